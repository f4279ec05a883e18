/*
 * Shows a caption made by putting one string into the patrol_people string resource.
 * setVariable(14, ...) stores the text and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings formats the text and sets the caption when either bit is set. The container,
 * line view and caption views belong to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;

public class PatrolPeopleBinding extends TextBinding {
    //region binding
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion
    static {
        // Only the line view is found by id, into slot 2; slots 0 and 1 come from binding tags.
        viewIdMap.put(R.id.line, 2);
    }

    public PatrolPeopleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private PatrolPeopleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slot 0 is the container, slot 2 the line view and slot 1 the caption, in the base
        // constructor's order.
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[0],
                (View) bindings[2],
                (TextView) bindings[1]);
        this.container.setTag(null);
        this.caption.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textText = this.mText;
        String textTextJavaLangStringFormatTo = null;

        if ((dirtyFlags & 3L) != 0) {

            // The resource string is the format pattern; a null text is still formatted, and if
            // the pattern uses %s it prints "null".
            textTextJavaLangStringFormatTo = String.format(caption.getResources().getString(R.string.patrol_people), textText);

        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.caption, textTextJavaLangStringFormatTo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 2 so the caption is rebuilt on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any id other than 14 returns false and leaves the text unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id of the bound text variable
        if (14 == variableId) {
            this.mText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

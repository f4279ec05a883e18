/*
 * Shows a State as an icon and a title, both given as resource ids. setVariable(15, ...) stores
 * the state and sets bit 1, and invalidateAll sets bit 2. executeBindings resolves the icon
 * drawable and the title string when either bit is set. An id of 0 means no icon or no title.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dratavia.dolphin.vo.State;

public class StateIconBinding extends StateBinding {
    //region binding
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion


    public StateIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Three tagged slots: the root, the status icon passed to the base class, and the title.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private StateIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[1]);
        this.statusIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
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
        State stateBean = this.mState;
        Drawable statusIconJavaLangObjectGetRootGetContextGet = null;
        int titleTextReadTitleRes = 0;
        int stateIcon = 0;
        int stateName = 0;

        // Without a state both ids stay 0, so the icon is cleared and the title is set to null.
        if ((dirtyFlags & 3L) != 0) {

            // getIcon and getName return int resource ids, not text or drawables.
            if (stateBean != null) {
                // read state.icon
                stateIcon = stateBean.getIcon();
                // read state.name
                stateName = stateBean.getName();
            }

            // read state.icon
            statusIconJavaLangObjectGetRootGetContextGet = stateIcon != 0 ? this.getRoot().getContext().getDrawable(stateIcon) : null;
            // read state.name, a string resource id
            titleTextReadTitleRes = stateName;
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null drawable clears any icon left from an earlier state.
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconJavaLangObjectGetRootGetContextGet);
            // setText(int) looks the id up as a string resource; 0 is not a valid resource id, so
            // it is sent to setText(null) instead.
            if (titleTextReadTitleRes != 0) {
                this.titleText.setText(titleTextReadTitleRes);
            } else {
                this.titleText.setText(null);
            }
        }
    }

    /**
     * True until executeBindings clears the flags.
     */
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
     * Overwrites the flags with 2 so icon and title are resolved again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any id other than 15 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the bound state variable
        if (15 == variableId) {
            this.mState = (State) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds an Agency to a list row. setVariable stores the agency under variable id 15 and marks it
 * dirty, and executeBindings then copies its thumbnail URL into avatarImage and its name into
 * nameView. The setters, invalidateAll and executeBindings share dirtyFlags under this object's
 * monitor, so bits can be set from any thread while executeBindings reads and clears them in one
 * locked step. The constructor calls invalidateAll so that the first pass binds even if no agency
 * is ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Agency;

public class AgencyItemBinding2 extends AgencyItemBinding {

    /**
     * Gives slots 3 and 4 of the bindings array to views found by id only; the root, avatar and
     * name fill slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view110, 3);
        viewIds.put(R.id.guideline9, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;

    /**
     * Bit 0x1 marks a new agency and bit 0x2 marks a full rebind. The starting value of -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public AgencyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                viewIds));
    }

    private AgencyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[4], (ImageView) bindings[1],
                (View) bindings[3]);
        // The tags used to locate views are cleared once the views are mapped.
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.agency = (Agency) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Agency agency = this.agency;
        String avatarUrl = null;
        String name = null;
        // Mask 3 covers both bits, so either a new agency (0x1) or a full invalidate (0x2)
        // refreshes both views. With a null agency, nameView gets null text and loadFitUrl gets a
        // null URL together with the error drawable.
        if ((dirtyFlags & 3) != 0) {
            if (agency != null) {
                avatarUrl = agency.getThumbnail();
                name = agency.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadFitUrl(this.avatarImage, avatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x2 by itself already forces every view to
            // rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

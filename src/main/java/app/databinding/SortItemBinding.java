/*
 * Binds a Sort to a row: it shows the name, picks the text colour from the status, and shows the
 * arrow icon only when the status is true. setVariable with id 15 stores the sort and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings applies all three view updates when either
 * bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Sort;

public class SortItemBinding extends ItemSortBinding {

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView sortNameText;

    public SortItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed because every view carries an expression: slot 0 is the root, slot 1
        // the name text and slot 2 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SortItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.arrowIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortNameText = (android.widget.TextView) bindings[1];
        this.sortNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask, so the first bind after construction applies
                // the name, colour and arrow.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the sort variable; other ids return false.
        if (15 == variableId) {
            this.sort = (Sort) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a sort set during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Sort sort = this.sort;
        java.lang.String sortName = null;
        boolean sortStatus = false;
        int sortNameTextColorColorSelectedColorUnSelected = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sort leaves the name null and the status false, which gives the
                // unselected colour and hides the arrow.
                if (sort != null) {
                    // read sort.name
                    sortName = sort.getName();
                    // read sort.status
                    sortStatus = sort.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(sortStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read sort.status ? @color/colorSelected : @color/colorUnSelected
                sortNameTextColorColorSelectedColorUnSelected = androidx.databinding.ViewDataBinding.getColorFromResource(sortNameText, sortStatus ? R.color.colorSelected : R.color.colorUnSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisibleGone(this.arrowIcon, sortStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortNameText, sortName);
            this.sortNameText.setTextColor(sortNameTextColorColorSelectedColorUnSelected);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // flag mapping
    //   flag 0 (0x1L): sort
    //   flag 1 (0x2L): invalidate all
}

/*
 * Fills a row with a vacancy's name, its value followed by a percent sign, and an icon chosen by
 * count. count and vacant each have their own dirty bit. executeBindings recomputes only what
 * depends on the changed bits: the icon under 0x5 and the two texts under 0x6, and both masks
 * include the full-rebind bit 0x4.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Vacant;

public class VacantItemBinding extends VacantBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    // 0x1: count changed, 0x2: vacant changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public VacantItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon, label and the percent text; no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VacantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the label from slot 2 before the icon from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Each branch sets one bit and requests a pass; ids other than 20 and 15 return false.
        if (20 == variableId) {
            this.count = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.vacant = (Vacant) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // count
        java.lang.Integer count = this.count;
        // vacant
        com.dratavia.dolphin.vo.Vacant vacant = this.vacant;
        // vacant.getValue() + '%'
        java.lang.String nameText = null;
        // vacant.getName()
        java.lang.String vacantGetName = null;
        // icon picked by count
        Drawable countDrawable = null;

        // 0x5 is the count bit 0x1 plus the full bit 0x4. Counts 0 to 3 each pick one drawable,
        // and a null count unboxes to 0 and picks the first. Any other count leaves countDrawable
        // null. For example, count 2 gives the third icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safe unbox count
            int countInt = ViewDataBinding.safeUnbox(count);
            // Drawables are loaded through the root's context, so they resolve against that
            // context's theme.
            Context viewGetContext = getRoot().getContext();
            if (countInt == 0) {
                countDrawable = viewGetContext.getDrawable(R.drawable.bg_empty_first_icon);
            }
            else if (countInt == 1) {
                countDrawable = viewGetContext.getDrawable(R.drawable.bg_empty_second_icon);
            }
            else if (countInt == 2) {
                countDrawable = viewGetContext.getDrawable(R.drawable.bg_empty_third_icon);
            }
            else if (countInt == 3) {
                countDrawable = viewGetContext.getDrawable(R.drawable.bg_empty_fourth_icon);
            }
        }
        // 0x6 is the vacant bit 0x2 plus the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vacant != null) {
                // read vacant.getValue()
                nameText = vacant.getValue();
                // read vacant.getName()
                vacantGetName = vacant.getName();
            }
            // The sign is appended to the value text; for example, a value of "40" is shown as
            // "40%".
            nameText = nameText + '%';
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, nameText);
            TextViewBindingAdapter.setText(this.label, vacantGetName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null drawable removes the icon left from the previous count.
            ImageViewBindingAdapter.setImageDrawable(this.icon, countDrawable);
        }
    }
}

/*
 * Shows an area record in a constraint-layout root with two text views. The record's name goes
 * into the inherited name view. Its value is passed through two CommonUtils helpers, with the
 * square-metre string resource, and the result goes into the second text view. Setting variable id
 * 15 stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the object lock, then writes both texts when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.util.CommonUtils;

import com.dratavia.dolphin.rg.R;

public class AreaInfoBinding3 extends AreaInfoBinding2  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public AreaInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout: slot 0 is the root, slot 1 is the
        // name view handed to the superclass, and slot 2 is the size text view. No id table is
        // passed because every slot is a bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AreaInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass writes both texts even before any record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit 0x2. That bit is
                // enough because every update in executeBindings tests the mask 0x3.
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
        // Any other id returns false and leaves the stored record and the flags untouched.
        if (15 == variableId) {
            this.mAreaInfo = (com.dratavia.dolphin.vo.AreaInfo) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set by setVariable while views
            // are being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.AreaInfo areaInfo = this.mAreaInfo;
        java.lang.String areaInfoValue = null;
        java.lang.String areaInfoName = null;
        java.lang.String areaSizeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null, so newStringBuilder receives null and
                // the name view is given null text.
                if (areaInfo != null) {
                    // read areaInfo.value
                    areaInfoValue = areaInfo.getValue();
                    // read areaInfo.name
                    areaInfoName = areaInfo.getName();
                }



                // read CommonUtils.newStringBuilder(areaInfo.value)
                java.lang.StringBuilder areaInfoValueBuilder = CommonUtils.newStringBuilder(areaInfoValue);


                // read CommonUtils.appendViewString(mboundView2, R.string.meter_square, CommonUtils.newStringBuilder(areaInfo.value))
                areaSizeText = CommonUtils.appendViewString(mboundView2, R.string.meter_square, areaInfoValueBuilder);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, areaSizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, areaInfoName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows an inspection image and a line built from the handling user found in the item's
 * inspection-detail LiveData. The image gets a click listener whose callback writes 1 into the
 * item's inspection status. Setting variable id 31 stores the item and sets dirty bit 0x2. A
 * change in the observed LiveData arrives through onFieldChange and sets bit 0x1. The full-refresh
 * bit 0x4 both rewrites the text and attaches the click listener. executeBindings re-registers the
 * LiveData observer on every pass that touches the item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.util.CommonUtils;
import app.listener.PositionClickListener;
import inspection.InspectionViewModel;

import com.dratavia.dolphin.rg.R;

public class InspectionDetailBinding4 extends ImageItemBinding implements PositionClickListener.ItemClickListener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView dealUserText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback25;

    public InspectionDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InspectionDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateLiveDataRegistration(0, ...) below
        // fills with the inspection-detail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dealUserText = (android.widget.TextView) bindings[2];
        this.dealUserText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new PositionClickListener(this, 1);
        // The click callback already exists when this first full refresh is requested, so that
        // pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x4. The text update tests 0x7 (all three bits), while the
                // listener only tests 0x4.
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
        // Any other id returns false and leaves the stored item and the flags unchanged.
        if (31 == variableId) {
            this.mItem = (inspection.InspectionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings, so its changes are routed
        // here. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemInspectionDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.InspectionDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemInspectionDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.InspectionDetail> ItemInspectionDetail, int fieldId) {
        // Field id 0 signals that the whole LiveData value changed. That sets bit 0x1 and returns
        // true so a rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        inspection.InspectionViewModel item = this.mItem;
        com.dratavia.dolphin.vo.InspectionDetail itemInspectionDetailValue = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.InspectionDetail> itemInspectionDetail = null;
        java.lang.String dealUser = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.inspectionDetail
                    itemInspectionDetail = item.getInspectionDetail();
                }
                // Registration runs on every pass, so a new item or a new LiveData instance moves
                // the observer. Passing null when the item is null drops the old registration.
                updateLiveDataRegistration(0, itemInspectionDetail);


                // read item.inspectionDetail.getValue()
                itemInspectionDetailValue = (itemInspectionDetail != null) ? itemInspectionDetail.getValue() : null;


                if (itemInspectionDetailValue != null) {
                    // read item.inspectionDetail.getValue().getDealUser()
                    dealUser = itemInspectionDetailValue.getDealUser();
                }


                // read CommonUtils.appendResourceString(dealUserText, R.string.inspection_person, new StringBuilder(), item.inspectionDetail.value.dealUser)
                dealUser = CommonUtils.appendResourceString(
                    dealUserText,
                    R.string.inspection_person,
                    new java.lang.StringBuilder(),
                    dealUser);
        }
        // Bit 0x4 comes only from invalidateAll, so changing the item does not reattach the
        // listener. The callback reads mItem at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealUserText, dealUser);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        inspection.InspectionViewModel item = this.mItem;



        // With no item set, a click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // The status is written with setValue, which LiveData requires to run on the main
            // thread, where view clicks are delivered.
            item.getInspectionStatus().setValue(1);

        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.inspectionDetail
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Shows a view model's device LiveData in three text views. titleText gets the device address,
 * timeText gets the building and floor names joined by DisplayFormatUtils.joinNonBlank, and
 * contentText gets the device name. setMessageItem and device LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits and recomputes all three
 * strings whenever any bit is set. The remaining views are only located by id and passed to the
 * parent class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;
import inspection.InspectionReportViewModel;
import app.util.DisplayFormatUtils;

public class FloorLocateBindingImpl extends MessageListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions go to slots 4 to 10. The three bound text views take slots 1
        // to 3, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_locate, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView108, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView109, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FloorLocateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 11 slots; null means this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FloorLocateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: the device LiveData with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x4 lies within the 0x7 mask, so invalidating recomputes all three texts.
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
        // Only variable id 32 is accepted; the value is stored through setMessageItem into
        // mMessageData.
        if (32 == variableId) {
            setMessageItem((InspectionReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable InspectionReportViewModel MessageItem) {

        // Flag 0x2 forces a reread and moves the device registration to the new view model.
        this.mMessageData = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the device LiveData, is observed; all other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeMMessageItemDevice((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.DeviceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeMMessageItemDevice(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.DeviceBean> MMessageItemDevice, int fieldId) {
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
            // Reading and clearing under the lock keeps any change that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionReportViewModel messageItem = mMessageData;
        java.lang.String devicePositionFloorNameMDeviceName = null;
        java.lang.String mDeviceIt = null;
        java.lang.String deviceNamePara = null;
        com.dratavia.dolphin.vo.DeviceBean MMessageItemDeviceGetValue = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.DeviceBean> MMessageItemDevice = null;
        java.lang.String devicePositionFloorNamePara;
        java.lang.String devicePositionName;

        // 0x7 covers every flag this class sets, so any pending change recomputes all three texts
        // together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (messageItem != null) {
                    // read MessageItem.device
                    MMessageItemDevice = messageItem.getDevice();
                }
                // A null view model or device LiveData drops the previous observer instead of
                // keeping it.
                updateLiveDataRegistration(0, MMessageItemDevice);


                if (MMessageItemDevice != null) {
                    // read MessageItem.device.getValue()
                    MMessageItemDeviceGetValue = MMessageItemDevice.getValue();
                }


                // All four strings come from the same DeviceBean snapshot, so the three texts stay
                // consistent with each other.
                if (MMessageItemDeviceGetValue != null) {
                    // read MessageItem.device.getValue().deviceName
                    deviceNamePara = MMessageItemDeviceGetValue.getDeviceName();
                    // read MessageItem.device.getValue().buildingName
                    devicePositionName = MMessageItemDeviceGetValue.getBuildingName();
                    // read MessageItem.device.getValue().deviceAddr
                    mDeviceIt = MMessageItemDeviceGetValue.getDeviceAddr();
                    // read MessageItem.device.getValue().floorName
                    devicePositionFloorNamePara = MMessageItemDeviceGetValue.getFloorName();
                }
                else {

                    // With no device value, all four strings are null, and setText receives null
                    // for the title and content.
                    deviceNamePara = null;
                    devicePositionName = null;
                    mDeviceIt = null;
                    devicePositionFloorNamePara = null;
                }


                // read DisplayFormatUtils.joinNonBlank(buildingName, floorName)
                devicePositionFloorNameMDeviceName = DisplayFormatUtils.joinNonBlank(devicePositionName, devicePositionFloorNamePara);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name and address are shown in swapped-looking fields: the address goes into
            // titleText and the name into contentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mDeviceIt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, devicePositionFloorNameMDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, deviceNamePara);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MessageItem.device
        flag 1 (0x2L): MessageItem
        flag 2 (0x4L): null
    flag mapping end*/
}

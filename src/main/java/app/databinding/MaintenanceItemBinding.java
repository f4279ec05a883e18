/*
 * Binds one maintenance record to a row: its device name goes to a label, and its status decides
 * the visibility of a content group and whether the row itself is clickable. Two click callbacks,
 * one on the row and one on the divider view, both route through onItemClick to a listener, which
 * receives the record read at tap time. setVariable stores the record (bit 0x1) or the listener
 * (bit 0x2); executeBindings touches views only for the record bit or a full invalidation (0x4).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

public class MaintenanceItemBinding extends MaintenanceBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView34, 4);
        sViewsWithIds.put(R.id.rv_item, 5);
        sViewsWithIds.put(R.id.tv_view, 6);
        sViewsWithIds.put(R.id.view32, 7);
    }
    /**
     * Bits: 0x1 record, 0x2 listener, 0x4 full invalidation; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 goes on the root layout and mCallback2 on the divider view; onItemClick turns 1
     * into the listener's onItemClick and 2 into its onItemDetail.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public MaintenanceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, the tagged label, divider and group at 1 to 3, and the four ids
        // in sViewsWithIds at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MaintenanceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.contentGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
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
        if (15 == variableId) {
            this.mMaintenance = (com.dratavia.dolphin.vo.Maintenance) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.mDetail = (app.adapter4.MaintenanceAdapter.MaintenanceListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            // The listener bit is not tested in executeBindings, so this rebind changes no view;
            // the listener is read when a tap arrives.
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
        int maintenanceStatus = 0;
        com.dratavia.dolphin.vo.Maintenance Maintenance = mMaintenance;
        boolean statusEQUpkeepValue = false;
        boolean maintenanceStatusEQUpkeepValue = false;
        java.lang.String maintenanceDeviceName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record the status stays 0 and the name null, so both comparisons
                // below come out false.
                if (Maintenance != null) {
                    // read maintenance.status
                    maintenanceStatus = Maintenance.getStatus();
                    // read maintenance.deviceName
                    maintenanceDeviceName = Maintenance.getDeviceName();
                }


                // read maintenance.status == 10
                statusEQUpkeepValue = maintenanceStatus == 10;
                // read maintenance.status == 30
                maintenanceStatusEQUpkeepValue = maintenanceStatus == 30;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The divider callback is set only on full invalidation and does not depend on the
            // status.
            this.divider.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The group receives true only for status 10.
            BindingAdapters.setVisibleGone(this.contentGroup, statusEQUpkeepValue);
            // The library adapter sets the listener and makes the root clickable only when the
            // third argument is true. Example: status 30 enables the row tap; status 10 or 0
            // leaves it unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, mCallback1, maintenanceStatusEQUpkeepValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, maintenanceDeviceName);
        }
    }

    @Override
    public final void onItemClick(int itemPosition, android.view.View view) {
        switch(itemPosition) {
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // maintenance
                com.dratavia.dolphin.vo.Maintenance maintenance = mMaintenance;
                // listener
                app.adapter4.MaintenanceAdapter.MaintenanceListener listener = mDetail;



                // The record may still be null if none was set; it is passed to the listener as it
                // is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemDetail(maintenance);
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // maintenance
                com.dratavia.dolphin.vo.Maintenance maintenance = mMaintenance;
                // listener
                app.adapter4.MaintenanceAdapter.MaintenanceListener listener = mDetail;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(maintenance);
                }
                break;
            }
        }
    }
}

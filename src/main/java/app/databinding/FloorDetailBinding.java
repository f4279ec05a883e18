/*
 * Binds a building and a floor into a floor summary. The summary holds the floor name, area and
 * room count, a combined building/floor line, and either a room-list group or an empty label.
 * setBuilding and setFloor each store their value, set a dirty bit (0x1 for building, 0x2 for
 * floor; invalidateAll uses 0x4) and request a rebind. executeBindings recomputes only the values
 * whose inputs changed. It also adds two local bits to its snapshot, 0x8 and 0x10, to record
 * whether the building was null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class FloorDetailBinding extends FloorInfoBinding {

    /**
     * Maps ids of views that have no expression to slots 7 to 10, which go straight to the
     * superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view116, 7);
        sViewsWithIds.put(R.id.textView197, 8);
        sViewsWithIds.put(R.id.rv_state, 9);
        sViewsWithIds.put(R.id.rv_room, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final TextView labelView;
    public long mDirtyFlags = -1L;

    public FloorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, expression-bound views at 1 to 6 and id-only views at 7 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FloorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView = (TextView) bindings[6];
        this.labelView.setTag(null);
        this.tvFloorName.setTag(null);
        this.tvArea.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBuilding(@Nullable com.dratavia.dolphin.vo.BuildingInfo Building) {
        this.mBuilding = Building;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFloor(@Nullable com.dratavia.dolphin.vo.FloorDetail Floor) {
        this.mFloor = Floor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so setters called meanwhile queue another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.BuildingInfo building = mBuilding;
        com.dratavia.dolphin.vo.FloorDetail floor = mFloor;
        int buildingNotNull = 0;
        int roomListSize = 0;
        boolean floorRoomListNull = false;
        boolean floorRoomListNotNull = false;
        boolean tvStatusVisible = false;
        java.lang.String buildingBuildingName = null;
        java.lang.String floorFloorName = null;
        java.lang.String tvCountJavaLangStringValueOfRoomListSize = null;
        java.lang.String appUtilCommonUtilsConcatBuildingBuildingName = null;
        java.util.List<com.dratavia.dolphin.vo.RoomInfo> floorRoomList = null;
        java.lang.String floorFloorArea = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (building != null) {
                // read building != null
                buildingNotNull = 1;
            } else {
                // read building != null
                buildingNotNull = 0;
            }
            // These bits exist only in the local snapshot: 0x10 means the building is non-null and
            // 0x8 means it is null. The later floor check reads 0x10.
            if ((dirtyFlags & 0x7L) != 0) {
                if (buildingNotNull != 0) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


            if (building != null) {
                // read building.buildingName
                buildingBuildingName = building.getBuildingName();
            }
            // The floor name is read outside the 0x6 block because the building/floor line needs
            // it even when only the building changed.
            if (floor != null) {
                // read floor.floorName
                floorFloorName = floor.getFloorName();
            }
            // building name, '/' and floor name
            appUtilCommonUtilsConcatBuildingBuildingName = app.common.util.CommonUtils.appendToString(app.common.util.CommonUtils.concat(buildingBuildingName, '/'), floorFloorName);

            // Area, room list and room count depend only on the floor, so a change to the building
            // alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (floor != null) {
                    // read floor.floorArea
                    floorFloorArea = floor.getFloorArea();
                    // read floor.roomList
                    floorRoomList = floor.getRoomList();
                }
                java.lang.StringBuilder floorAreaBuilder = app.common.util.CommonUtils.newBuilder(floorFloorArea);
                floorFloorArea = app.common.util.CommonUtils.appendRes(tvArea, R.string.meter_square, floorAreaBuilder);
                floorRoomListNull = floorRoomList == null;
                floorRoomListNotNull = floorRoomList != null;
                // A null room list counts as zero. For example, four rooms make the builder start
                // as "4" before it goes to appendRes with the room_unit string.
                roomListSize = floorRoomList != null ? floorRoomList.size() : 0;
                java.lang.StringBuilder roomCountBuilder = new java.lang.StringBuilder().append(roomListSize);
                tvCountJavaLangStringValueOfRoomListSize = app.common.util.CommonUtils.appendRes(tvCount, R.string.room_unit, roomCountBuilder);
            }
        }
        // the building/floor line is shown only when both are set
        boolean floorNotNull = (dirtyFlags & 0x10L) != 0 ? floor != null : false;
        // tvStatusVisible becomes true only when both are non-null. A non-null building sets 0x10,
        // which enables the floor check, while a null building leaves the value false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (buildingNotNull != 0) {
                tvStatusVisible = floorNotNull;
            }
        }
        // The group gets true and the label gets false when a room list exists, and the reverse
        // when it is null, so exactly one of the two receives true.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.BindingAdapters.setVisibleGone(this.group, floorRoomListNotNull);
            app.binding.BindingAdapters.setVisibleGone(this.labelView, floorRoomListNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloorName, floorFloorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, floorFloorArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountJavaLangStringValueOfRoomListSize);
        }
        // The building/floor line depends on both variables, so any pending bit refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.BindingAdapters.setVisibleGone(this.tvStatus, tvStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, appUtilCommonUtilsConcatBuildingBuildingName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x7 and 0x6 masks, so a full refresh rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the building variable, 9 the floor variable
        if (2 == variableId) {
            // Delegates to the setters so that the dirty bits and property notifications are
            // applied the same way as a direct setter call.
            setBuilding((com.dratavia.dolphin.vo.BuildingInfo) variable);
        }
        else if (9 == variableId) {
            setFloor((com.dratavia.dolphin.vo.FloorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

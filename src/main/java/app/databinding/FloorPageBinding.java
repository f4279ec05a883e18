/*
 * Binds the floor page, which has a scroll view holding an asset-area binding and a floor-info
 * binding, plus an included loading-state view, all driven by one FloorViewModel and an
 * ActionCallback. Bit flags in mDirtyFlags record what has changed: setters and LiveData callbacks
 * set bits, and executeBindings takes and clears them under a lock. It then re-reads only the
 * affected LiveData and forwards the values to the included bindings. LiveData is observed through
 * updateLiveDataRegistration with local ids 0, 1, 4 and 6, and changes come back through
 * onFieldChange. The loading view's progress-state callback reaches the page model through
 * onPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import presenters.ActionCallback;
import app.listener.PositionAction;
import app.viewmodel5.FloorViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.AssetArea;
import com.dratavia.dolphin.vo.BuildingInfo;
import com.dratavia.dolphin.vo.FloorDetail;
import com.dratavia.dolphin.vo.Resource;

public class FloorPageBinding extends PageHeaderBinding implements PositionAction.PositionCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x200
     * alone. The bits are: 0x1 resource LiveData, 0x2 floor, 0x4 area binding, 0x8 floor binding,
     * 0x10 building, 0x20 loading binding, 0x40 area, 0x80 pageModel, 0x100 itemModel and 0x200
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Action handed to the loading view; it is created once in the constructor, with this binding
     * as the callback and 1 as its id.
     */
    @Nullable
    public final ActionCallback mCallback16;

    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes loading_state as binding 5, and the LinearLayout at index 2
        // includes item_area_info and item_room_info as bindings 3 and 4.
        sIncludes.setIncludes(0, new String[] {"loading_state"}, new int[] {5}, new int[] {R.layout.loading_state});
        sIncludes.setIncludes(2, new String[] {"item_area_info", "item_room_info"}, new int[] {3, 4}, new int[] {R.layout.item_area_info, R.layout.item_room_info});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, as binding 6; the other views are found through their
        // layout tags.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
    }

    public FloorPageBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 7 views in one pass over the tree. The array order decides which cast below
        // gets which view, so the indices here and in the static block must match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FloorPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (AssetAreaBinding) bindings[3]
                , (FloorInfoBinding) bindings[4]
                , (LoadingStateBinding) bindings[5]
                , (Toolbar) bindings[6]
                );
        // Attaches each included binding to this one as its parent, so their pending work runs
        // through this binding's executeBindings.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        setContainedBinding(this.content);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback16 = new PositionAction(this, 1);
        // Runs last, after every view field and mCallback16 exist, because the first
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        ActionCallback pageModel = this.pageModel;
        if (pageModel != null) {
            pageModel.onAction();
        }
    }

    @Override
    public void setPageModel(@Nullable ActionCallback PageModel) {
        this.pageModel = PageModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable FloorViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the 0x200 bit alone already matches every mask in
            // executeBindings, so any earlier bits would add nothing.
            mDirtyFlags = 512L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in this binding or in any included one counts; the included bindings
        // are only checked after this binding's own flags read zero.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPageModel((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setItemModel((FloorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The included bindings are handed the same owner. LiveData used in binding expressions is
        // not observed without a lifecycle owner.
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
        footer.setLifecycleOwner(owner);
        content.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData resourceData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData floorData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                AssetAreaBinding areaBinding = (AssetAreaBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                FloorInfoBinding floorBinding = (FloorInfoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData buildingData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LoadingStateBinding loadingBinding = (LoadingStateBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData areaData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while bindings run then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FloorViewModel itemModel = this.itemModel;
        // the scroll content is shown only once the resource carries data
        boolean hasData = false;
        Resource resource;
        FloorDetail floorDetail;
        BuildingInfo buildingInfo;
        AssetArea assetArea;
        // 0x353 is the union of the four LiveData masks below. When none of them match, all four
        // values stay null and none of the setters that use them runs.
        if ((dirtyFlags & 0x353L) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData resourceData = itemModel != null ? itemModel.dataResult : null;
                // Registering a null LiveData drops the observer held in slot 0, so swapping the
                // view model for null also stops watching the old data.
                updateLiveDataRegistration(0, resourceData);
                resource = resourceData != null ? (Resource) resourceData.getValue() : null;
                String data;
                if (resource != null) {
                    // The resource payload is cast to String; only a non-null payload sets
                    // hasData.
                    data = (String) resource.getData();
                } else {
                    resource = null;
                    data = null;
                }
                if (data != null) {
                    hasData = true;
                }
            } else {
                resource = null;
            }
            // Example: if only the floor LiveData fires, dirtyFlags is 0x2. 0x2 & 0x353 enters the
            // outer block, but only the 0x302 test passes. The other three values stay null, and
            // their setters below are skipped because their masks fail too.
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData floorData = itemModel != null ? itemModel.getFloorDetailLiveData() : null;
                updateLiveDataRegistration(1, floorData);
                floorDetail = floorData != null ? (FloorDetail) floorData.getValue() : null;
            } else {
                floorDetail = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData buildingData = itemModel != null ? itemModel.getSelectedBuildingLiveData() : null;
                updateLiveDataRegistration(4, buildingData);
                buildingInfo = buildingData != null ? (BuildingInfo) buildingData.getValue() : null;
            } else {
                buildingInfo = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData areaData = itemModel != null ? itemModel.getAreaLiveData() : null;
                updateLiveDataRegistration(6, areaData);
                assetArea = areaData != null ? (AssetArea) areaData.getValue() : null;
            } else {
                assetArea = null;
            }
        } else {
            resource = null;
            floorDetail = null;
            buildingInfo = null;
            assetArea = null;
        }
        // Each setter uses the same mask that loaded its value, so a value left null by a skipped
        // branch is never pushed to the included views.
        if ((dirtyFlags & 0x340L) != 0L) {
            header.setAssetArea(assetArea);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            footer.setBuilding(buildingInfo);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            footer.setFloor(floorDetail);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Only a full rebind (0x200) hands over the callback, since mCallback16 never changes
            // after construction.
            content.setProgressState(mCallback16);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            content.setResource(resource);
            // Shares the resource mask, so the scroll view's visibility follows the latest
            // resource.
            BindingAdapters.setVisible(mboundView1, hasData);
        }
        // Runs the included bindings' pending work now, as part of this pass.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(content);
    }
}

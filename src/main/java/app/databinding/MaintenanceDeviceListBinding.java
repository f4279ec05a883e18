/*
 * Binds a list screen whose app-bar area is an included item layout. The constructor maps the
 * root's views once, hands them to the base binding and adopts the included binding as a child.
 * Setting the view model ORs a dirty bit and schedules a rebind, and executeBindings then reads
 * the view model's device and passes it to the included binding before running that child's own
 * pending work. Dirty bits in mDirtyFlags are shared state guarded by this object's lock: 0x1
 * means the included binding changed, 0x2 means the view model was set, and 0x4 means a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.maintenance.MaintenanceDeviceViewModel2;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.MaintenanceDevice;

public class MaintenanceDeviceListBinding extends AppBarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, so the
     * first pass sees only the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight binding slots in all: the ConstraintLayout in slot 1 hosts the include, and the
        // include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"item_maintenance_device"},
                new int[]{2},
                new int[]{R.layout.item_maintenance_device});
        // Views with plain ids instead of binding tags are found through this map, and they take
        // slots 3 to 7 after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view40, 4);
        sViewsWithIds.put(R.id.view42, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }

    public MaintenanceDeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the eight-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor
    private MaintenanceDeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, watched
        // through onFieldChange.
        super(bindingComponent, root, 1
                , (MaintenanceDeviceBinding) bindings[2]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (Toolbar) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        // Makes the included binding a child of this one. hasPendingBindings, invalidateAll and
        // executeBindings below also reach into it.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MaintenanceDevice itemDevice = null;
        MaintenanceDeviceViewModel2 item = bindingItem;
        // 0x6 covers a new view model (0x2) and a full rebind (0x4). A change reported only by the
        // included binding (0x1) skips setDevice and reaches just the child's own bindings below.
        long itemDirty = dirtyFlags & 0x6L;
        if (itemDirty != 0L && item != null) {
            itemDevice = item.getDevice();
        }
        if (itemDirty != 0L) {
            // With a null view model the included binding receives a null device.
            this.appBar.setDevice(itemDevice);
        }
        executeBindingsOn(appBar);
    }

    public void setBindingItem(@Nullable MaintenanceDeviceViewModel2 Item) {
        this.bindingItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 31 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or if the included binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: earlier bits are dropped because 0x4 alone already selects every
            // step of executeBindings.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, as counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceBinding((MaintenanceDeviceBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setBindingItem((MaintenanceDeviceViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeDeviceBinding(MaintenanceDeviceBinding DeviceBinding, int fieldId) {
        // Only field id 0, a change to the whole included binding, marks 0x1; returning true asks
        // the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public final ConstraintLayout mboundView1;

}

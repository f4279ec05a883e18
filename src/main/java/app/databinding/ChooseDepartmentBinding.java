/*
 * Binds the department picker from model and listener. The departments LiveData in slot 0 decides
 * emptyText's visibility. The dataResult LiveData in slot 1 feeds the included loading_state
 * binding, toolbarInclude. Each slot's emit sets its own bit through onFieldChange, while setModel
 * sets 0x4, which refreshes both. A full rebind also hands toolbarInclude the retry callback, and
 * a retry comes back through onPosition to the listener in place at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The department picker: the route bar and the department list of model, with emptyText shown
 * when the department list is empty.
 */
public class ChooseDepartmentBinding extends DualListBinding implements app.listener.PositionAction.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: loading_state is included in the root, and its binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {2},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by this id rather than by a tag, and placed at index 5 of the
        // bindings array.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
    }

    // Dirty bits: 0x1 departments, 0x2 toolbarInclude, 0x4 model, 0x8 listener, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final presenters.ActionCallback retryCallback;

    public ChooseDepartmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChooseDepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the department list and 1 for dataResult.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                , (app.databinding.LoadingStateBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.gridView.setTag(null);
        this.emptyText.setTag(null);
        // Makes toolbarInclude a contained binding, so its rebind requests run as part of this
        // binding's pass.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Wraps this class as the PositionCallback with id 1. It must exist before the full rebind
        // that passes it to toolbarInclude.
        this.retryCallback = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending bits; every branch in executeBindings
            // checks 0x10.
            mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding is clean.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((app.menu.PhoneBookViewModel) variable);
        } else if (3 == variableId) {
            setListener((presenters.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.menu.PhoneBookViewModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Sets 0x8 and requests a rebind, but the listener takes effect through onPosition, which
     * reads it when a retry fires.
     */
    @Override
    public void setListener(@Nullable presenters.ActionCallback value) {
        this.listener = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 maps to 0x1 and slot 1 to 0x2. Returning true makes the framework schedule a
        // rebind; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData can be observed as well.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.menu.PhoneBookViewModel model = this.model;
        // The department bit, the model bit or a full rebind refreshes emptyText. For example, an
        // emitted list gives 0x1, and 0x1 & 0x15 is nonzero.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<? extends java.util.List<?>> departments = model != null ? model.getDepartments() : null;
            // Registering on each pass follows the model's current LiveData; a null model
            // unregisters the slot.
            updateLiveDataRegistration(0, departments);
            java.util.List<?> list = departments != null ? departments.getValue() : null;
            // A null list counts as empty just like an empty one, so with no model or before the
            // first value arrives, the empty state is passed to setVisibleGone.
            boolean empty = list == null || list.isEmpty();
            app.binding.BindingAdapters.setVisibleGone(this.emptyText, empty);
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<String>> result = model != null ? model.dataResult : null;
            updateLiveDataRegistration(1, result);
            // A null model or a null value passes null to the loading state.
            this.toolbarInclude.setResource(result != null ? result.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on a full rebind: the callback is final, so handing it over once after
            // construction or invalidateAll is enough.
            this.toolbarInclude.setProgressState(this.retryCallback);
        }
        // The child's own bindings run last, after its resource was set above.
        executeBindingsOn(toolbarInclude);
    }

    /**
     * Retry from the loading state: hands on to the screen's callback, if one is set.
     */
    @Override
    public final void onPosition(int position) {
        // The position is not used. The listener is read at call time, so one set after the last
        // rebind still receives the retry.
        presenters.ActionCallback callback = this.listener;
        if (callback != null) {
            callback.onAction();
        }
    }
}

/*
 * Binds the floor list layout to a floor list view model and a screen callback. The view model's
 * floor LiveData sets the visibility flag of recyclerView, and the included loading state binding
 * gets a retry callback once, on a full rebind. A retry from that included layout comes back to
 * onPosition, which reads the current listener at that moment, so changing the listener needs no
 * rebinding of the callback. Setters and LiveData changes only set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears them under a lock and updates only the parts they
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The company floor list: the floors of the view model fill recyclerView, and the included
 * loading state retries through the listener.
 */
public class RefreshToolbarListBinding2Impl extends RefreshToolbarListBinding2 implements app.listener.PositionAction.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views: 0 the root, 1 the container, 2 the included loading_state, 3 the list,
        // 4 the refresh layout and 5 the toolbar, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {2},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
    }

    // Dirty bits: 0x1 floors, 0x2 includedBar, 0x4 mViewModel, 0x8 mListener, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final presenters.ActionCallback retryCallback;

    public RefreshToolbarListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshToolbarListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the floor LiveData at id 0 and the included binding at id 1.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                , (app.databinding.LoadingStateBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        // One fixed callback object serves the whole life of the binding; it hands retries to
        // onPosition with this binding as the target.
        this.retryCallback = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any other pending bits, because 0x10 alone makes every branch
            // below run.
            mDirtyFlags = 0x10L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 takes the view model and id 3 the listener; any other id returns false and changes
        // nothing.
        if (31 == variableId) {
            setViewModel((app.account.FloorListViewModel) variable);
        } else if (3 == variableId) {
            setListener((presenters.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.account.FloorListViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable presenters.ActionCallback value) {
        this.mListener = value;
        synchronized (this) {
            // Sets 0x8, which no branch of executeBindings tests, because onPosition reads
            // mListener directly when a retry happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, reported as field id 0, count; case 0 is the floor LiveData
        // and case 1 the included binding.
        if (fieldId != 0) {
            return false;
        }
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
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step keeps any change made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.account.FloorListViewModel model = this.mViewModel;
        // Runs for a floor change, a new view model or a full rebind; a missing view model gives a
        // null LiveData and a null list.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<? extends java.util.List<?>> items = model != null ? model.getFloors() : null;
            // Keeps local id 0 observing the current view model's floors and drops the old
            // LiveData when the view model changes.
            updateLiveDataRegistration(0, items);
            java.util.List<?> list = items != null ? items.getValue() : null;
            // The list shows only once it holds rows; an empty or missing list hides it.
            app.binding.BindingAdapters.setVisibleGone(this.recyclerView, list != null && !list.isEmpty());
        }
        // The retry callback is handed over only on a full rebind, which the constructor triggers,
        // since the callback object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includedBar.setProgressState(this.retryCallback);
        }
        executeBindingsOn(includedBar);
    }

    /**
     * Retry from the loading state: hands on to the screen's callback, if one is set.
     */
    @Override
    public final void onPosition(int position) {
        // The listener is read at retry time, so a listener set or cleared after binding takes
        // effect at once; with none set, the retry does nothing.
        presenters.ActionCallback callback = this.mListener;
        if (callback != null) {
            callback.onAction();
        }
    }
}

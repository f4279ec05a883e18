/*
 * Binds the alarm list layout to its view model and presenter: setters mark dirty bits and request
 * a rebind, and executeBindings later reads networkState to switch between the list and the empty
 * text. The included loading_state binding gets retryCallback once, on a full rebind, and its
 * retries reach onPosition, which calls whichever presenter is set at that moment. Dirty flags are
 * read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The alarm list screen: the paged alarms fill recyclerView, emptyText shows when the list is
 * empty, and the included loading state retries through the presenter.
 */
public class AlarmListBinding extends ListPageBinding3 implements app.listener.PositionAction.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0, the root, includes loading_state, whose binding goes to slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {2},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and placed in slot 6.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
    }

    // Dirty bits: 0x1 networkState, 0x2 includedBar, 0x4 mModel, 0x8 mPresenter, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final presenters.ActionCallback retryCallback;

    public AlarmListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AlarmListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed local fields that onFieldChange handles; slots 1 to 8
        // become the superclass's views.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (app.databinding.LoadingStateBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        ((View) bindings[8]).setTag(null);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        // Built with this binding and position 1 and kept for the binding's lifetime, so it needs
        // setting only on a full rebind.
        this.retryCallback = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone makes every binding in executeBindings run.
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, since its bindings run within this binding's
        // executeBindings.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (31 == variableId) {
            setModel((alarm.AlarmListViewModel) variable);
        } else if (3 == variableId) {
            setPresenter((presenters.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable alarm.AlarmListViewModel value) {
        this.mModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        // Only schedules a pass; executeBindings applies the new model later.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable presenters.ActionCallback value) {
        // The presenter is read only when a retry happens, so its 0x8 bit triggers no binding.
        this.mPresenter = value;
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
        // The include needs the owner too, or its LiveData bindings would not observe.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        alarm.AlarmListViewModel model = this.mModel;
        androidx.lifecycle.LiveData<network.state.NetworkState> networkState = null;
        boolean empty = false;
        // Recomputed when the state value, the model or everything changed.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            if (model != null) {
                networkState = model.getNetworkState();
            }
            // Observes the new LiveData, or drops the old one when model is null; its later
            // changes come back as local field 0.
            updateLiveDataRegistration(0, networkState);
            // The paged list arrives before its first page is loaded: the load's EMPTY state tells
            // an empty result.
            empty = networkState != null && network.state.NetworkState.EMPTY.equals(networkState.getValue());
            // Example: EMPTY shows emptyText and hides recyclerView; any other state, or no model,
            // shows the list and hides the text.
            app.binding.BindingAdapters.setVisibleGone(this.emptyText, empty);
            app.binding.BindingAdapters.setVisibleGone(this.recyclerView, !empty);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.includedBar.setProgressState(this.retryCallback);
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includedBar);
    }

    /**
     * Retry from the loading state: hands on to the screen's callback, if one is set.
     */
    @Override
    public final void onPosition(int position) {
        // The position is ignored; with no presenter set the retry does nothing.
        presenters.ActionCallback callback = this.mPresenter;
        if (callback != null) {
            callback.onAction();
        }
    }
}

/*
 * Binds a list screen. It watches two LiveData values of the phone book list view model, shows the
 * second list only when the phone book list has rows, and passes the load result and a retry
 * callback to the included loading state. Setters and live data changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. A retry in the loading state comes back through
 * onPosition and goes to the callback that setState last stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The park phone book: the route bar and the phone book list of the view model; the included
 * loading state retries through the state callback.
 */
public class LinearListBindingImpl extends LinearListBinding implements app.listener.PositionAction.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped. The layout at index 0 includes the loading state layout, and
        // that binding lands in slot 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {2},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id rather than by a binding tag, and it lands in slot 5.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
    }

    // Dirty bits: 0x1 phoneBooks, 0x2 headerInfo, 0x4 mListData, 0x8 mState, 0x10 full rebind,
    // 0x20 dataResult.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final presenters.ActionCallback retryCallback;

    public LinearListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-slot array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LinearListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for observed values, and executeBindings uses slots 0
        // and 2 for the two LiveData values.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[1]
                , (app.databinding.LoadingStateBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to find the views, so they are cleared once the views
        // are mapped.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.titleText.setTag(null);
        // Registers the included loading state binding as a child of this one.
        setContainedBinding(this.headerInfo);
        setRootTag(root);
        // The retry callback carries id 1 and calls back onPosition on this binding. It is created
        // once and handed to the loading state on every full rebind.
        this.retryCallback = new app.listener.PositionAction(this, 1);
        // Starts with a full rebind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any partial bits. That is enough because
            // the full-rebind bit makes every block of executeBindings run.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same pass.
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading state also counts as pending here.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 carries the view model and id 3 the retry callback. Any other id is left unset and
        // reported with false.
        if (31 == variableId) {
            setListData((app.phonebook.viewmodel.PhoneBookListViewModel) variable);
        } else if (3 == variableId) {
            setState((presenters.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListData(@Nullable app.phonebook.viewmodel.PhoneBookListViewModel value) {
        this.mListData = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable presenters.ActionCallback value) {
        this.mState = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) marks anything dirty, and changes to single
        // properties are ignored.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 is the phone book LiveData and 2 is the load result LiveData, matching the
        // registrations in executeBindings. Each case only sets its dirty bit and returns true so
        // that a rebind gets scheduled.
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
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData inputs follow the same
        // lifecycle.
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the same lock the setters use. A change that arrives
            // during binding therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.phonebook.viewmodel.PhoneBookListViewModel model = this.mListData;
        // Example: setListData sets 0x4, so both this block and the next one run. A new phone book
        // list value sets only 0x1, so only the visibility is recomputed.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<? extends java.util.List<?>> items = model != null ? model.getPhoneBooks() : null;
            // Slot 0 is registered on whatever LiveData the current model returns, so changes to
            // that list come back through onFieldChange as local field 0.
            updateLiveDataRegistration(0, items);
            java.util.List<?> list = items != null ? items.getValue() : null;
            // The list shows only once it holds rows; an empty or missing list hides it.
            app.binding.BindingAdapters.setVisibleGone(this.secondList, list != null && !list.isEmpty());
        }
        if ((dirtyFlags & (0x4L | 0x10L | 0x20L)) != 0) {
            androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<String>> result = model != null ? model.dataResult : null;
            updateLiveDataRegistration(2, result);
            // the included loading state shows the view model's load result
            this.headerInfo.setResource(result != null ? result.getValue() : null);
        }
        // The retry callback never changes, so it is handed over only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerInfo.setProgressState(this.retryCallback);
        }
        // Runs the included binding's pending updates in this same pass, right after its inputs
        // were set.
        executeBindingsOn(headerInfo);
    }

    /**
     * Retry from the loading state: hands on to the screen's callback, if one is set.
     */
    @Override
    public final void onPosition(int position) {
        // The callback is read at retry time, so a later setState takes effect without waiting for
        // a rebind. The position argument is not used.
        presenters.ActionCallback callback = this.mState;
        if (callback != null) {
            callback.onAction();
        }
    }
}

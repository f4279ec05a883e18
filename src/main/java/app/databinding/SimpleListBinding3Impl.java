/*
 * Binds the star company list layout. It gives the included loading state a retry callback and
 * gives the toolbar's text view a click listener, both once, on a full rebind. Both callbacks come
 * back into this binding, so onPosition and onItemClick read the current presenter and model at
 * tap time and need no rebinding when those change. The list itself gets no values here. The
 * setters only set dirty bits, and executeBindings takes and clears them under a lock before
 * binding the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The star company list: the included loading state retries through the presenter; the list
 * itself is filled by the screen.
 */
public class SimpleListBinding3Impl extends SimpleListBinding3 implements app.listener.PositionAction.PositionCallback, app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views: 0 the root, 1 the included loading_state, 2 the list, 3 the toolbar
        // found by its id, and 4 the toolbar's text entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {1},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
    }

    // Dirty bits: 0x1 includedBar, 0x2 mModel, 0x4 mPresenter, 0x8 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final presenters.ActionCallback retryCallback;
    /** The toolbar's entry to all companies: a tap sets model.openAllCompanies, which opens CompanyActivity. */
    @NonNull
    public final android.widget.TextView mboundView4;

    public SimpleListBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SimpleListBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included binding.
        super(bindingComponent, root, 1
                , (app.databinding.LoadingStateBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        // A fixed callback that routes the included layout's retry into onPosition.
        this.retryCallback = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces the pending bits; 0x8 is the only bit executeBindings tests.
            mDirtyFlags = 0x8L;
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
        // Id 31 is the model and id 3 the presenter; any other id returns false.
        if (31 == variableId) {
            setModel((app.viewmodel6.StarCompanyViewModel) variable);
        } else if (3 == variableId) {
            setPresenter((presenters.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.viewmodel6.StarCompanyViewModel value) {
        this.mModel = value;
        synchronized (this) {
            // Sets 0x2, which no binding step tests; the model is only read when the text view is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable presenters.ActionCallback value) {
        this.mPresenter = value;
        synchronized (this) {
            // Sets 0x4, which no binding step tests; onPosition reads the presenter when a retry
            // happens.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are set only on a full rebind, first from the constructor, because
        // neither depends on the model or presenter values.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedBar.setProgressState(this.retryCallback);
            // Source id 2 tags this view for onItemClick, which does not read it since this is the
            // only click source.
            this.mboundView4.setOnClickListener(new app.listener.PositionClickListener(this, 2));
        }
        executeBindingsOn(includedBar);
    }

    /**
     * Retry from the loading state: hands on to the screen's callback, if one is set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Sets openAllCompanies to true on whichever model is current at tap time; with no model
        // the tap does nothing.
        app.viewmodel6.StarCompanyViewModel model = this.mModel;
        if (model != null) {
            model.openAllCompanies.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPosition(int position) {
        // With no presenter set, the retry is dropped; a presenter set later serves the next
        // retry.
        presenters.ActionCallback callback = this.mPresenter;
        if (callback != null) {
            callback.onAction();
        }
    }
}

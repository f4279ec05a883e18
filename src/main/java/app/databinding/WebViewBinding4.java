/*
 * Binds a page layout's included loading_state to an app.notice.DetailViewModel. executeBindings
 * passes the include the value of model.resourceData and, on a full rebind, the listener built
 * over onPosition. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings
 * takes and clears them, re-reads resourceData, re-registers its observer and then runs the
 * include's bindings. Clicks that reach onPosition go to whichever presenter is held at that
 * moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding4 extends WebPageBinding4 implements app.listener.PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, binding index 0, holds the loading_state include, whose binding lands in slot
        // 1; toolbar and webView are found by id at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"loading_state"},
            new int[] {1},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.webView, 3);
    }
    /**
     * Bits: 0x1 resourceData, 0x2 includedBar, 0x4 presenter, 0x8 model, 0x10 full rebind. The
     * constructor's invalidateAll replaces the initial all-set value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final presenters.ActionCallback backClickListener;

    public WebViewBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, id 0 for resourceData and id 1 for the include, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.LoadingStateBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Makes this binding the container of the include, so a rebind the include requests goes
        // through this binding.
        setContainedBinding(this.includedBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which is in both masks of executeBindings, so one full pass
                // follows.
                mDirtyFlags = 0x10L;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 selects the presenter and 32 the model; any other id returns false.
            if (3 == variableId) {
                setPresenter((presenters.ActionCallback) variable);
            }
            else if (32 == variableId) {
                setModel((app.notice.DetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable presenters.ActionCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is not tested in executeBindings; onPosition reads mPresenter on each click
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable app.notice.DetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in mask 0x19, so a new model re-reads resourceData and registers the observer
            // on the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelResourceData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource>) object, fieldId);
            case 1 :
                return onChangeIncludedBar((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResourceData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource> ModelResourceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(app.databinding.LoadingStateBinding IncludedBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is not tested in executeBindings either; executeBindingsOn at the
                        // end still rebinds the include.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during the pass starts
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.notice.DetailViewModel model = this.mModel;
        com.dratavia.dolphin.vo.Resource modelResourceDataGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {

                    // read model.resourceData
                    androidx.lifecycle.LiveData modelResourceData = null;
                    if (model != null) {
                        // resourceData is read as a field on each pass; a missing model leaves the
                        // LiveData null.
                        modelResourceData = model.resourceData;
                    }
                    // Local field id 0, so changes come back through onChangeModelResourceData.
                    updateLiveDataRegistration(0, modelResourceData);
                    if (modelResourceData != null) {
                        // read model.resourceData.getValue()
                        modelResourceDataGetValue = (com.dratavia.dolphin.vo.Resource) modelResourceData.getValue();
                    }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only on a full rebind, since the same object is used for the
            // life of the binding.
            this.includedBar.setProgressState(backClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The include gets null when there is no model or no value yet.
            this.includedBar.setResource(modelResourceDataGetValue);
        }
        // The include's own bindings run after it has been given the resource.
        executeBindingsOn(includedBar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onPosition(int index) {
        // localize variables for thread safety
        // presenter
        presenters.ActionCallback presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set the click is dropped.
        if (presenterJavaLangObjectNull) {


            presenter.onAction();
        }
    }
}

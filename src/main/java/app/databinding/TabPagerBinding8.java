/*
 * Binds a tab-and-pager page to a model and an action callback, with an included loading_state
 * layout. The model's dataResult LiveData drives both the included loading state, which receives
 * the raw Resource, and contentLayout's visibility, which follows whether the status is SUCCESS.
 * The callback is passed to the loading state as its progress action. Setters and change callbacks
 * only set bits in mDirtyFlags; executeBindings snapshots them, recomputes the affected groups and
 * then runs the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dratavia.dolphin.rg.R;

public class TabPagerBinding8 extends TabPagerDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0 includes loading_state into slot 2, slot 1 is the tagged
        // content layout, and slots 3 to 5 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {2}
            , new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.view72, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public TabPagerBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: the model's dataResult at id 0 and the included loading
        // state at id 1.
        super(bindingComponent, root, 2
            , (app.databinding.LoadingStateBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.loadingState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 dataResult changed, 0x2 loading state changed, 0x4 callback set, 0x8
                // model set, 0x10 full invalidation. Masks 0x19 and 0x14 both contain 0x10, so a
                // full invalidation reaches every view update.
                mDirtyFlags = 0x10L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setViewModel as an ActionCallback and id 32 goes to setModel;
        // other ids return false.
        if (3 == variableId) {
            setViewModel((presenters.ActionCallback) variable);
        }
        else if (32 == variableId) {
            setModel((app.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable presenters.ActionCallback listener) {
        this.viewModel = listener;
        synchronized(this) {
            // 0x4 is only in mask 0x14, so a new callback reaches the loading state without
            // re-reading dataResult.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable app.menu.MenuViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x8 is in mask 0x19, so a new model re-reads dataResult and moves the observer onto
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataResult(androidx.lifecycle.MutableLiveData ModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(app.databinding.LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Resource modelDataResultValue = null;
        presenters.ActionCallback listener = this.viewModel;
        boolean modelDataResultValueStatusSUCCESS = false;
        com.dratavia.dolphin.vo.Status modelDataResultValueStatus = null;
        app.base2.LoginViewModel model = this.model;
        androidx.lifecycle.LiveData modelDataResult = null;

        if ((dirtyFlags & 0x19L) != 0) {


                if (model != null) {
                    // read model.dataResult
                    modelDataResult = model.dataResult;
                }
                // Passing null removes the observer on a previous model's dataResult.
                updateLiveDataRegistration(0, modelDataResult);


                if (modelDataResult != null) {
                    // read model.dataResult.getValue()
                    modelDataResultValue = (com.dratavia.dolphin.vo.Resource) modelDataResult.getValue();
                }


                // read model.dataResult.getValue() == null ? null : model.dataResult.getValue().getStatus()
                modelDataResultValueStatus = (modelDataResultValue) == (null) ? null : modelDataResultValue.getStatus();


                // read model.dataResult.getValue().getStatus() == com.dratavia.dolphin.vo.Status.SUCCESS
                modelDataResultValueStatusSUCCESS = modelDataResultValueStatus == com.dratavia.dolphin.vo.Status.SUCCESS;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The callback is passed as is, null included.
            this.loadingState.setProgressState(listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingState.setResource(modelDataResultValue);
            app.binding.BindingAdapters.setVisibleGone(this.contentLayout, modelDataResultValueStatusSUCCESS);
        }
        // Applies the included binding's pending values right after its inputs are set, in the
        // same pass.
        executeBindingsOn(loadingState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

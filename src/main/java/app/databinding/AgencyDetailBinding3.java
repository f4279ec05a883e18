/*
 * Binds an agency detail screen: a view model's two LiveData values drive an included
 * loading-state layout, an included top-detail layout and the coordinator's visibility, while a
 * listener receives actions from a callback object held by this binding. Setters and LiveData
 * changes only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, reads the view model, and pushes values into the views and includes, choosing
 * what to update by bit masks. The included bindings share this binding's lifecycle owner and
 * invalidation, and they are executed at the end of every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AgencyDetailBinding3 extends AppBarTabBinding implements app.listener.PositionAction.PositionCallback {

    /**
     * Tells mapBindings which included layouts go where: there are 9 binding slots, the root at
     * slot 0 includes loading_state as binding 4, and slot 2 includes agency_detail_top as binding
     * 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, placed at binding indices 5 to 8 after the
     * tagged views 0 to 2 and the includes 3 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sIncludes.setIncludes(2, 
            new String[] {"agency_detail_top"},
            new int[] {3},
            new int[] {com.dratavia.dolphin.rg.R.layout.agency_detail_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tab, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final presenters.ActionCallback mCallback12;

    /**
     * Maps the inflated tree into 9 binding slots, then hands the array to the private
     * constructor.
     */
    public AgencyDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AgencyDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (app.databinding.LoadingStateBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (app.databinding.AgencyDetailBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.toolbarInclude);
        // Clears the tags that mapBindings used to find these views.
        this.coordinator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.emptyState);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new app.listener.PositionAction(this, 1);
        // Field initialisation already set every dirty bit; this narrows the flags to 0x40, which
        // every mask in executeBindings contains, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40 because that bit alone selects every branch of executeBindings;
     * both includes are invalidated too, so their views also rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        emptyState.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either include still has unapplied changes, and reads its
     * own flags under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 3 goes to the listener and 31 to the view model; any other id
     * returns false so the caller knows it was not taken here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((presenters.ActionCallback) variable);
        }
        else if (31 == variableId) {
            setViewModel((app.viewmodel6.AgencyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings tests, so no view changes; onPosition simply
     * reads the new listener the next time it fires.
     */
    @Override
    public void setListener(@Nullable presenters.ActionCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both the 0x61 and 0x62 masks, so a new view model rereads and re-registers
     * both LiveData values.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel6.AgencyDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot 0 is the resource LiveData, slot 1 the agency detail LiveData, and slots 2 and 3 the
     * included bindings. Each handler marks its bit only when fieldId is 0 and returns true to
     * report the change; other fieldIds return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResourceLiveData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelAgencyDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.AgencyDetail>) object, fieldId);
            case 2 :
                return onChangeTopView((app.databinding.AgencyDetailBinding) object, fieldId);
            case 3 :
                return onChangeLoadingState((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResourceLiveData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ViewModelResourceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgencyDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.AgencyDetail> ViewModelAgencyDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 from the includes appear in no mask of executeBindings; the includes are
     * updated instead by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeTopView(app.databinding.AgencyDetailBinding TopView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(app.databinding.LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both includes, so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResourceLiveDataData = null;
        com.dratavia.dolphin.vo.Resource<java.lang.String> viewModelResourceLiveDataValue = null;
        boolean viewModelResourceLiveDataDataNull = false;
        app.viewmodel6.AgencyDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> viewModelResourceLiveData = null;
        com.dratavia.dolphin.vo.AgencyDetail viewModelAgencyDetailData = null;
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.AgencyDetail> viewModelAgencyDetail = null;

        // Mask 0x61 covers invalidateAll, the view model and the resource LiveData. Example: if
        // only the agency detail LiveData changed, the flags are 0x2. Then 0x2 & 0x61 is 0 and
        // this block is skipped, while 0x2 & 0x62 is 0x2 and the next block runs.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.resourceLiveData
                    viewModelResourceLiveData = viewModel.dataResult;
                }
                // Observes the current resource LiveData in slot 0, replacing any earlier
                // registration, so its later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelResourceLiveData);


                if (viewModelResourceLiveData != null) {
                    // read ViewModel.resourceLiveData.getValue()
                    viewModelResourceLiveDataValue = viewModelResourceLiveData.getValue();
                }


                // Despite its name, the flag computed below is true only when the view model,
                // LiveData, resource and its data are all non-null; any null along the chain
                // leaves it false.
                if (viewModelResourceLiveDataValue != null) {
                    // read ViewModel.resourceLiveData.getValue().getData()
                    viewModelResourceLiveDataData = viewModelResourceLiveDataValue.getData();
                }


                // read ViewModel.resourceLiveData.getValue().getData() != null
                viewModelResourceLiveDataDataNull = (viewModelResourceLiveDataData) != (null);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.agencyDetail
                    viewModelAgencyDetail = viewModel.getAgencyDetail();
                }
                // Slot 1 tracks the agency detail LiveData in the same way that slot 0 tracks the
                // resource.
                updateLiveDataRegistration(1, viewModelAgencyDetail);


                if (viewModelAgencyDetail != null) {
                    // read ViewModel.agencyDetail.getValue()
                    viewModelAgencyDetailData = viewModelAgencyDetail.getValue();
                }
        }
        // The callback instance never changes, so it is handed to the include only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbarInclude.setProgressState(mCallback12);
        }
        // The resource goes to the include even when it is null, and the coordinator's visibility
        // follows whether that resource carries data.
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbarInclude.setResource(viewModelResourceLiveDataValue);
            app.binding.BindingAdapters.setVisible(this.coordinator, viewModelResourceLiveDataDataNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.emptyState.setAgencyDetail(viewModelAgencyDetailData);
        }
        // Included bindings run their pending work after their variables were set above, in the
        // same pass.
        executeBindingsOn(emptyState);
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    @Override
    public final void onPosition(int callbackArg_0) {
        // localize variables for thread safety
        // listener.onAction()
        boolean listenerJavaLangObjectNull = false;
        // listener
        presenters.ActionCallback listener = this.listener;

        // Reads the listener field once into a local, so the null check and the call use the same
        // object; the position argument is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resourceLiveData
        flag 1 (0x2L): viewModel.agencyDetail
        flag 2 (0x4L): topView
        flag 3 (0x8L): loadingState
        flag 4 (0x10L): listener
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

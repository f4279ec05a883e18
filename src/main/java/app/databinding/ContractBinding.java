/*
 * Binds a contract detail screen from a view model that exposes two LiveData values. The resource
 * LiveData drives an included loading-state layout and the scroll view's visibility, and a
 * contract id text LiveData fills the title. Three included chart layouts each receive the whole
 * view model, and a listener gets actions through a callback object held here. Setters and
 * LiveData changes set bits in mDirtyFlags and ask for a rebind; executeBindings takes and clears
 * the bits, updates only the parts whose mask matches, then executes every include. Lifecycle
 * owner, invalidation and pending checks are passed down to all four includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContractBinding extends app.databinding.ScrollDetailBinding implements app.listener.PositionAction.PositionCallback {

    /**
     * Eight binding slots: the root at slot 0 includes loading_state as binding 7, and the
     * LinearLayout at slot 3 includes three layouts as bindings 4, 5 and 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {7},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sIncludes.setIncludes(3, 
            new String[] {"item_contract_number", "item_contract_amount", "item_contract_area"},
            new int[] {4, 5, 6},
            new int[] {com.dratavia.dolphin.rg.R.layout.item_contract_number,
                com.dratavia.dolphin.rg.R.layout.item_contract_amount,
                com.dratavia.dolphin.rg.R.layout.item_contract_area});
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    public final presenters.ActionCallback mCallback10;

    public ContractBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are reached by id alone, so the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private ContractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, two LiveData values and four included bindings, matching the six
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (app.databinding.LineChartBinding) bindings[5]
            , (app.databinding.LineChartBinding2) bindings[6]
            , (app.databinding.LoadingStateBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (app.databinding.FragmentLineChartBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each include is linked to this binding as its container, here and for the footer below.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.bodyInclude);
        setContainedBinding(this.toolbarInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.footerInclude);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new app.listener.PositionAction(this, 1);
        // Narrows the initial all-ones flags to 0x100, which every mask in executeBindings
        // contains, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * All four includes are invalidated with this one, so their views rebind in the next pass too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        bodyInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns on the first source of pending changes found: this binding's own flags first, then
     * each include in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 3 selects the listener and id 31 the view model; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((presenters.ActionCallback) variable);
        }
        else if (31 == variableId) {
            setModel((app.viewmodel5.ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in none of the masks in executeBindings; the new listener takes effect only when
     * onPosition next reads it.
     */
    @Override
    public void setListener(@Nullable presenters.ActionCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in the 0x181, 0x184 and 0x180 masks, so a new model re-registers both
     * LiveData values and is passed again to the three chart includes.
     */
    @Override
    public void setModel(@Nullable app.viewmodel5.ContractViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slots 0 and 2 are the model's LiveData values, and slots 1, 3, 4 and 5 are included
     * bindings. Each handler marks its bit only when fieldId is 0 and returns false otherwise.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelResourceLiveData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeContractAmount((app.databinding.LineChartBinding) object, fieldId);
            case 2 :
                return onChangeModelContractIdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContractArea((app.databinding.LineChartBinding2) object, fieldId);
            case 4 :
                return onChangeContractNumber((app.databinding.FragmentLineChartBinding) object, fieldId);
            case 5 :
                return onChangeLoadingState((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResourceLiveData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ModelResourceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x8, 0x10 and 0x20 from the includes are tested by no mask; those includes are
     * updated by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeContractAmount(app.databinding.LineChartBinding ContractAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContractIdText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelContractIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractArea(app.databinding.LineChartBinding2 ContractArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractNumber(app.databinding.FragmentLineChartBinding ContractNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(app.databinding.LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        bodyInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during the pass set
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContractIdTextData = null;
        boolean modelResourceLiveDataDataNull = false;
        com.dratavia.dolphin.vo.Resource<java.lang.String> modelResourceLiveDataValue = null;
        app.viewmodel5.ContractViewModel model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelContractIdText = null;
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> modelResourceLiveData = null;
        java.lang.String modelResourceLiveDataDataValue = null;

        // Mask 0x181 covers invalidateAll, the model and the resource LiveData. Example: a new
        // contract id text gives flags 0x4. Then 0x4 & 0x181 is 0 and 0x4 & 0x184 is 0x4, so only
        // the title text is reread and set.
        if ((dirtyFlags & 0x181L) != 0) {



                if (model != null) {
                    // read model.resourceLiveData
                    modelResourceLiveData = model.dataResult;
                }
                // Observes the current resource LiveData in slot 0, replacing any earlier
                // registration, so its changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, modelResourceLiveData);


                if (modelResourceLiveData != null) {
                    // read model.resourceLiveData.getValue()
                    modelResourceLiveDataValue = modelResourceLiveData.getValue();
                }


                // modelResourceLiveDataDataNull ends up true only when the model, LiveData,
                // resource and its data are all non-null.
                if (modelResourceLiveDataValue != null) {
                    // read model.resourceLiveData.getValue().getData()
                    modelResourceLiveDataDataValue = modelResourceLiveDataValue.getData();
                }


                // read model.resourceLiveData.getValue().getData() != null
                modelResourceLiveDataDataNull = (modelResourceLiveDataDataValue) != (null);
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (model != null) {
                    // read model.contractIdText
                    modelContractIdText = model.getContractIdText();
                }
                // Slot 2 observes the contract id text, so a new value marks bit 0x4.
                updateLiveDataRegistration(2, modelContractIdText);


                if (modelContractIdText != null) {
                    // read model.contractIdText.getValue()
                    modelContractIdTextData = modelContractIdText.getValue();
                }
        }
        // The three chart includes receive the model object itself, so they are reset only when
        // the model is replaced or everything is invalidated, not on the LiveData changes seen
        // here.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerInclude.setChartData(model);
            this.bodyInclude.setLineData(model);
            this.footerInclude.setViewModel(model);
        }
        // The callback instance is fixed, so it is passed to the include only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.toolbarInclude.setProgressState(mCallback10);
        }
        // The resource is passed even when it is null, and the scroll view's visibility follows
        // whether that resource carries data.
        if ((dirtyFlags & 0x181L) != 0) {

            this.toolbarInclude.setResource(modelResourceLiveDataValue);
            app.binding.BindingAdapters.setVisible(this.scrollView, modelResourceLiveDataDataNull);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null model, LiveData or value passes null to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelContractIdTextData);
        }
        // Includes execute after their variables were set above, within the same pass.
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(bodyInclude);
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

        // The listener is copied into a local once, so the check and the call see the same object;
        // the position argument is not used.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.resourceLiveData
        flag 1 (0x2L): contractAmount
        flag 2 (0x4L): model.contractIdText
        flag 3 (0x8L): contractArea
        flag 4 (0x10L): contractNumber
        flag 5 (0x20L): loadingState
        flag 6 (0x40L): listener
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}

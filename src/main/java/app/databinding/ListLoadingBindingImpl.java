/*
 * Binds a list screen in which a RecyclerView sits beside an included loading-state layout, held
 * as a ResourceBinding. The view model's dataResult LiveData is observed in slot 0. Each value is
 * handed to the included binding as its resource, and retryListener is given to it as its handler.
 * The detail callback is stored for onPosition, which runs it when called. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the included binding, so the two
 * bind as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

import app.base2.LoginViewModel;
import presenters.ActionCallback;
import app.viewmodel.PatrolPlanViewModel2;

public class ListLoadingBindingImpl extends ItemListBinding2 implements app.listener.PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout, slot 0, includes loading_state_no_loading, whose binding goes into slot
        // 1 of the three-slot array. Slot 2 is the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_no_loading"},
            new int[] {1},
            new int[] {R.layout.loading_state_no_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final ActionCallback retryListener;

    public ListLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: ids 0 and 1, which onFieldChange handles.
        super(bindingComponent, root, 2
            , (ResourceBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.resourceBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // retryListener is created once and is final, so executeBindings passes it to the included
        // binding only on a full rebind.
        retryListener = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are rebound together with
        // this one.
        resourceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's pass runs from
        // this executeBindings.
        if (resourceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDetail((ActionCallback) variable);
        }
        else if (32 == variableId) {
            this.item = (PatrolPlanViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable ActionCallback Detail) {
        this.detail = Detail;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so a new detail rebinds nothing; onPosition
            // reads the field at the moment it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included binding observe LiveData with the same lifecycle owner.
        resourceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is dataResult. A change sets bit 0x1, which mask 0x19 includes, so the new
            // value reaches the included binding.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        com.dratavia.dolphin.vo.Resource viewModelDataResult = null;
        LiveData viewModelDataResult1 = null;
        app.base2.LoginViewModel viewModel = this.item;

        // Mask 0x19 combines the data, view model and full-rebind bits. Example: a new dataResult
        // value sets 0x1. Because 0x1 & 0x19 is nonzero, the resource is read and pushed; because
        // 0x1 & 0x10 is 0, the handler is not set again.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelDataResult1 = viewModel.dataResult;
                }
                // Moves the slot 0 observer onto the current LiveData. A null view model leaves
                // nothing to observe.
                updateLiveDataRegistration(0, viewModelDataResult1);

                if (viewModelDataResult1 != null) {
                    viewModelDataResult = (Resource) viewModelDataResult1.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                this.resourceBinding.setHandler(retryListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.resourceBinding.setResource(viewModelDataResult);
        }
        // Runs the included binding's pending work in this same pass, after its handler and
        // resource have been set.
        executeBindingsOn(resourceBinding);
    }

    @Override
    public final void onPosition(int arg0) {
        ActionCallback detail = this.detail;
        boolean detailJavaLangObjectNull = false;

        // A null detail makes this callback do nothing; arg0 is not used.
        detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {

            detail.onAction();
        }
    }
    // Dirty bits: 0x1 data LiveData, 0x2 loading state, 0x4 detail, 0x8 view model, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

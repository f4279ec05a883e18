/*
 * Binds a toolbar-and-list layout to an item-state view model and a page ActionCallback, both of
 * which feed an included loading-state layout. pageState is passed directly to the included layout
 * as its progress state, so replacing it rebinds that call. The view model's dataResult LiveData
 * is observed as local field 0, and its current value becomes the included layout's resource. The
 * layout has no click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;

public class ToolbarListBinding4 extends ToolbarListBinding3 {

    /**
     * One included loading_state layout sits at slot 1 of a 4-slot array; slots 2 and 3 hold the
     * toolbar and the list, found by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                        new String[] {"loading_state"},
                        new int[] {1},
                        new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    public final ConstraintLayout mRoot;


    public ToolbarListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables: dataResult (0) and the included binding (1).
        super(bindingComponent, root, 2
            , (app.databinding.LoadingStateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.includedBinding);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both the 0x14 and 0x19 masks, so every binding runs again.
                mDirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is handled inline rather than through a setter. It sets bit 0x4, which mask 0x14
        // includes, so the included layout gets the new callback on the next pass.
        if (3 == variableId) {
            this.pageState = (presenters.ActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (32 == variableId) {
            setItemState((employeecheck.viewmodel.ListController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemState(@Nullable employeecheck.viewmodel.ListController ItemState) {
        this.itemState = ItemState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemStateDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStateDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ItemStateDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LoadingStateBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        presenters.ActionCallback pageState = this.pageState;
        app.base2.LoginViewModel itemState = (app.base2.LoginViewModel) this.itemState;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> itemStateDataResult = null;
        com.dratavia.dolphin.vo.Resource<java.lang.String> itemStateDataResultGetValue = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemState != null) {
                        // read itemState.dataResult
                        itemStateDataResult = itemState.dataResult;
                    }
                    // Registering null when no item state is set drops the observer on the old
                    // dataResult.
                    updateLiveDataRegistration(0, itemStateDataResult);


                    if (itemStateDataResult != null) {
                        // read itemState.dataResult.getValue()
                        itemStateDataResultGetValue = itemStateDataResult.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                this.includedBinding.setProgressState(pageState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.includedBinding.setResource(itemStateDataResultGetValue);
        }
        // The included layout's pending bindings run here, after its progress state and resource
        // were set above.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemState.dataResult
        flag 1 (0x2L): includedBinding
        flag 2 (0x4L): pageState
        flag 3 (0x8L): itemState
        flag 4 (0x10L): null
    flag mapping end*/
}

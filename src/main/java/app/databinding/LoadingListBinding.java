/*
 * Binds a page whose list area swaps with an included loading_state layout, based on an item
 * model's dataResult LiveData. setItemModel and changes to dataResult set dirty bits.
 * executeBindings reads the Resource in dataResult and passes it to the included emptyState
 * binding. It shows or hides the RecyclerView depending on whether the resource carries data, then
 * runs the include's own bindings. A refresh action from the include arrives in onPosition, which
 * forwards to pageModel.onAction when a page model is set. The lifecycle owner is passed down to
 * the include so its LiveData observers work too.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingListBinding extends PageListBinding implements app.listener.PositionAction.PositionCallback {

    /**
     * Four binding slots; the root (slot 0) includes the loading_state layout, whose binding is
     * placed in slot 2 and becomes emptyState.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sIdMap;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {2},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sIdMap = new android.util.SparseIntArray();
        sIdMap.put(com.luck.picture.lib.R.id.toolbar, 3);
    }

    /**
     * Dirty bits: 0x1 means dataResult emitted, 0x2 means emptyState changed, 0x4 means
     * setPageModel was called, 0x8 means setItemModel was called, and 0x10 means invalidateAll was
     * called.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final presenters.ActionCallback refreshClickListener;

    public LoadingListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sIdMap));
    }
    private LoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is itemModel.dataResult and slot 1 is the included
        // emptyState binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.LoadingStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the include as a child so its rebinds are tied to this binding's lifecycle.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // listeners
        this.refreshClickListener = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the include, since hasPendingBindings and executeBindingsOn
                // rely on the child's own dirty state.
                mDirtyFlags = 0x10L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending for the whole page.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPageModel((presenters.ActionCallback) variable);
        }
        else if (31 == variableId) {
            setItemModel((app.deal.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable presenters.ActionCallback PageModel) {
        this.pageModel = PageModel;
        synchronized(this) {
            // No mask in executeBindings checks 0x4, because pageModel is read only at click time
            // in onPosition, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable app.deal.OrderDetailViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelDataResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEmptyState((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelDataResult(androidx.lifecycle.MutableLiveData ItemModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(app.databinding.LoadingStateBinding EmptyState, int fieldId) {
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
        com.dratavia.dolphin.vo.Resource itemModelDataResultValue = null;
        boolean boolean_ = false;
        app.base2.LoginViewModel itemModel = this.itemModel;
        androidx.lifecycle.LiveData itemModelDataResult = null;
        java.lang.Object dataDataValue2ItemModelDataResultValueData = null;

        // Mask 0x19 (0x1, 0x8, 0x10) re-reads dataResult on an emit, on a new item model, or on a
        // full invalidation; an emptyState change (0x2) alone does not.
        if ((dirtyFlags & 0x19L) != 0) {


            if (itemModel != null) {
                // read itemModel.dataResult
                itemModelDataResult = itemModel.dataResult;
            }
            updateLiveDataRegistration(0, itemModelDataResult);


            if (itemModelDataResult != null) {
                // read itemModel.dataResult.getValue()
                itemModelDataResultValue = (com.dratavia.dolphin.vo.Resource) itemModelDataResult.getValue();
            }


            // read itemModel.dataResult.getValue().data
            if (itemModelDataResultValue != null) {
                dataDataValue2ItemModelDataResultValueData = itemModelDataResultValue.getData();
            }


            // read (((itemModel.dataResult.getValue().data) != (null)) ? (true) : (false))
            boolean_ = ((dataDataValue2ItemModelDataResultValueData) != (null));
        }
        // Bit 0x10 is set only by invalidateAll, so the include gets the refresh listener once per
        // full invalidation rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyState.setProgressState(this.refreshClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyState.setResource(itemModelDataResultValue);
            app.binding.BindingAdapters.setVisibleGone(this.recyclerView, boolean_);
        }
        // Runs the include's pending bindings now, after setResource has handed it the latest
        // Resource, so both layouts update in the same pass.
        executeBindingsOn(emptyState);
    }

    @Override
    public final void onPosition(int position) {
        // pageModel != null
        boolean pageModelJavaLangObjectNull = false;
        // pageModel
        presenters.ActionCallback pageModel = this.pageModel;



        // The position argument is ignored; a null page model makes the refresh a no-op.
        pageModelJavaLangObjectNull = (pageModel) != (null);
        // pageModel != null
        if (pageModelJavaLangObjectNull) {
            pageModel.onAction();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without passing the owner down, LiveData used inside the included layout would not be
        // observed.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds a list screen layout to an InventoryRefreshViewModel and an ActionCallback presenter, with
 * an included loading-state binding. Setters and LiveData observers set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, and updates
 * only the parts whose bits are set. The included binding receives the current Resource and a
 * click listener, and that listener's onPosition forwards clicks to the presenter. The refresh
 * layout is passed to setVisibleGone with whether the resource holds non-null data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class LoadingListBinding2 extends ListTabBinding implements app.listener.PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0 and fills slot 2 of the bindings array. The
        // array has 9 slots, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {2},
            new int[] {R.layout.loading_state});
        // Maps each view id to its slot in the bindings array, and the constructor casts those
        // slots to the superclass view fields; for example, rv goes to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
        sViewsWithIds.put(R.id.view34, 5);
        sViewsWithIds.put(R.id.view_search, 6);
        sViewsWithIds.put(R.id.textView165, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    /**
     * Bits: 0x1 means the dataResult LiveData changed, 0x2 the included binding changed, 0x4 the
     * presenter was set, 0x8 the item model was set, and 0x10 a full invalidate. The initial
     * all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final presenters.ActionCallback listClickListener;

    public LoadingListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.LoadingStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.loadingState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        listClickListener = new app.listener.PositionAction(this, 1);
        // Schedules the first full bind, which also installs the click listener on the included
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full bind needs only bit 0x10, because that
                // bit opens both the 0x10 block and every 0x19 block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so both rebind in one pass.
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
        // Pending work in the included binding counts as pending here.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is read only at click time in onPosition, so bit 0x4
        // updates no view.
        if (3 == variableId) {
            this.viewModel = (presenters.ActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (32 == variableId) {
            setItemModel((app.assets.viewmodel.InventoryRefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.assets.viewmodel.InventoryRefreshViewModel ItemModel) {
        // Only the reference is stored here. dataResult is read and observed in executeBindings,
        // so a new model takes effect on the next rebind.
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the dataResult LiveData registered in executeBindings, and id 1 is the included
        // binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeConstraintLayout((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> itemModelDataResult, int fieldId) {
        // Field id 0 marks a changed value. Other ids return false, reporting that no rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintLayout(app.databinding.LoadingStateBinding ConstraintLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls outside every mask in executeBindings, so only
                    // executeBindingsOn at the end reacts to it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner, or its own LiveData fields would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelDataResultDataJavaLangObjectNull1 = null;
        boolean itemModelDataResultDataJavaLangObjectNull = false;
        com.dratavia.dolphin.vo.Resource<java.lang.String> itemModelDataResultGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> itemModelDataResult = null;
        app.assets.viewmodel.InventoryRefreshViewModel itemModel = this.itemModel;

        // Mask 0x19 covers a dataResult change, a new item model and a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {


                if (itemModel != null) {
                    // read itemModel.dataResult
                    itemModelDataResult = itemModel.dataResult;
                }
                // Re-registers the observer on the current LiveData. Passing null when there is no
                // model drops the old registration.
                updateLiveDataRegistration(0, itemModelDataResult);


                if (itemModelDataResultGetValue == null && itemModelDataResult != null) {
                    // read itemModel.dataResult.getValue()
                    itemModelDataResultGetValue = itemModelDataResult.getValue();
                }


                // Example: a value whose getData() returns "x" gives true. No model, no value, or
                // null data all give false.
                if (itemModelDataResultGetValue != null) {
                    // read itemModel.dataResult.getValue().getData()
                    itemModelDataResultDataJavaLangObjectNull1 = itemModelDataResultGetValue.getData();
                }


                // read itemModel.dataResult.getValue().getData() != null
                itemModelDataResultDataJavaLangObjectNull = (itemModelDataResultDataJavaLangObjectNull1) != (null);
        }
        // The listener is final, so it is handed over only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.loadingState.setProgressState(this.listClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The included binding gets the Resource itself, or null when there is no model or
            // value.
            this.loadingState.setResource(itemModelDataResultGetValue);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, itemModelDataResultDataJavaLangObjectNull);
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(loadingState);
    }
    // callback impls
    @Override
    public final void onPosition(int arg0) {
        // localize variables for thread safety
        // presenter
        presenters.ActionCallback presenter = this.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // With a null presenter the click does nothing, and the position argument is never
            // used.
            presenter.onAction();
        }
    }
}

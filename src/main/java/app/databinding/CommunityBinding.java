/*
 * Binds a community list screen to a CommunityItemModel. The model's dataResult LiveData feeds an
 * included loading-state binding and decides what the refresh layout is shown with, and the
 * divider's click listener marks the model as submitting. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes values to the views. The included emptyState binding shares this binding's lifecycle
 * owner, pending check and rebind pass, so it is invalidated, checked and executed together with
 * this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;

public class CommunityBinding extends ListBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Describes one included layout, loading_state, placed under the root (index 0) and stored at
     * slot 3 of the 8-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots 4 to 7; the private
     * constructor hands those slots to the superclass by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"loading_state"},
            new int[] { 3},
            new int[] { R.layout.loading_state });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_community, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public CommunityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommunityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for listModel.dataResult and slot
        // 1 for the loading state, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (LoadingStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Attaches the included loading-state binding to this binding as its container.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 already covers everything:
                // executeBindings tests 0xd (0x1|0x4|0x8) and 0x8, so this one bit makes both
                // blocks run.
                mDirtyFlags = 0x8L;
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
        // The included binding can still need a pass even when this one has no dirty bits.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 (listModel) is accepted; any other id returns false and leaves state
        // unchanged.
        if (32 == variableId) {
            setListModel((app.menu.CommunityItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable app.menu.CommunityItemModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
                // 0x4 marks the model as replaced, so the next pass rereads dataResult and moves
                // the LiveData registration to the new model's instance.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListModelDataResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelDataResult(androidx.lifecycle.MutableLiveData ListModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside the 0xd mask, so a loading-state change alone sets a bit that
                    // no block of executeBindings acts on; it only keeps hasPendingBindings true
                    // until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData, so it must use the same lifecycle owner
        // as this one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so changes arriving while views are updated set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listModelDataResultGetValueBoolean = false;
        androidx.lifecycle.LiveData listModelDataResult = null;
        app.menu.CommunityItemModel listModel = this.listModel;
        com.dratavia.dolphin.vo.Status listModelDataResultDataStatusGetValue = null;
        com.dratavia.dolphin.vo.Resource listModelDataResultGetValue = null;

        // Runs when dataResult changed (0x1), the model was replaced (0x4) or everything was
        // invalidated (0x8); 0xd is 1+4+8.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step of the chain model, dataResult, value, status is null-guarded; a null
                // anywhere leaves the later values null and the boolean false, e.g. no model gives
                // setResource(null) and false for refreshLayout.
                if (listModel != null) {
                    // read listModel.dataResult
                    listModelDataResult = listModel.dataResult;
                }
                // Called even with null, so the registration in slot 0 always follows the current
                // model's LiveData and its changes arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, listModelDataResult);


                if (listModelDataResult != null) {
                    // read listModel.dataResult.getValue()
                    listModelDataResultGetValue = (com.dratavia.dolphin.vo.Resource) listModelDataResult.getValue();
                }


                if (listModelDataResultGetValue != null) {
                    // read listModel.dataResult.getValue().getStatus()
                    listModelDataResultDataStatusGetValue = listModelDataResultGetValue.getStatus();
                }


                // read listModel.dataResult.getValue().getStatus() == Status.SUCCESS
                listModelDataResultGetValueBoolean = (listModelDataResultDataStatusGetValue) == (com.dratavia.dolphin.vo.Status.SUCCESS);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyState.setResource(listModelDataResultGetValue);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, listModelDataResultGetValueBoolean);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.divider.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work in this same pass, after its resource was set
        // above.
        executeBindingsOn(emptyState);
    }
    @Override
    public final void onItemClick(int position, android.view.View rootView) {
        // localize variables for thread safety
        // listModel
        app.menu.CommunityItemModel listModel = this.listModel;
        // listModel != null
        boolean listModelJavaLangObjectNull = false;

        // The field is read once into a local, so setListModel running concurrently cannot null it
        // between this check and the call below.
        listModelJavaLangObjectNull = (listModel) != (null);
        if (listModelJavaLangObjectNull) {


            // With no model bound, a click does nothing.
            listModel.isSubmitting().setValue(true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel.dataResult
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): listModel
        flag 3 (0x8L): null
    flag mapping end*/
}

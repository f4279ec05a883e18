/*
 * Shows a menu page whose scroll content is visible only when the view model's load state holds a
 * resource with SUCCESS status, and passes that resource to an included loading-state layout.
 * setModel stores the model and marks bit 0x4. executeBindings then reads model.loadState,
 * registers it as observed LiveData at local id 0, and unpacks its value and status. Later
 * LiveData changes come back through onFieldChange and set bit 0x1 for another pass. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

import app.binding.BindingAdapters;
import app.viewmodel4.HomeViewModel;

public class MenuPageBinding extends TabListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Eight slots in the array; the root in slot 0 holds one include, the loading_state
        // layout, placed at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {2},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.view60, 4);
        sViewsWithIds.put(R.id.rv_most, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.rv_menu, 7);
    }
    /**
     * Bits: 0x1 load-state LiveData changed, 0x2 included binding changed, 0x4 model, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public MenuPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observed local fields: the LiveData at id 0 and the
        // include at id 1.
        super(bindingComponent, root, 2
            , (LoadingStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Marks this binding as the container of the included binding.
        this.setContainedBinding(this.toolbarInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so callers see this binding as dirty when only
        // the include is.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes through setModel so both paths set the same bit; other ids return false.
        if (32 == variableId) {
            setModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeModelLoadState((MutableLiveData) object, fieldId);
            case 1 :
                return onFieldChangeToolbarInclude((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeModelLoadState(MutableLiveData ModelLoadState, int fieldId) {
        // Only field id 0, a change of the whole value, marks the load state dirty; returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeToolbarInclude(LoadingStateBinding ToolbarInclude, int fieldId) {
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
        // Passes the owner on so the include can observe LiveData as well; LiveData bindings need
        // an owner before they update.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource resource = null;
        boolean statusSuccessScrollViewVisible = false;
        Status status = null;
        HomeViewModel Model = model;
        LiveData modelLoadState = null;

        // 0xd is 0x1, 0x4 and 0x8; the include bit 0x2 is left out because the include redraws
        // itself in executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read model.loadState
                    modelLoadState = Model.getLoadState();
                }
                // Called even with a null LiveData, which drops any earlier registration, so an
                // old model's load state stops triggering rebinds.
                updateLiveDataRegistration(0, modelLoadState);


                if (modelLoadState != null) {
                    // read model.loadState.getValue()
                    resource = (Resource) modelLoadState.getValue();
                }


                if (resource != null) {
                    // read model.loadState.getValue().status
                    status = resource.getStatus();
                }


                // read model.loadState.getValue().status == SUCCESS
                statusSuccessScrollViewVisible = status == Status.SUCCESS;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

                this.toolbarInclude.setResource(resource);
            // Example: a null model, a null value or any status other than SUCCESS gives false for
            // the scroll view; only SUCCESS gives true.
            BindingAdapters.setVisibleGone(this.scrollView, statusSuccessScrollViewVisible);
        }
        // Runs the include's pending bindings after its resource has been set above.
        executeBindingsOn(toolbarInclude);
    }
}

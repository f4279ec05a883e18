/*
 * Binds the random inspection screen to an InspectionListViewModel. The resource data decides
 * whether the refresh layout shows and is forwarded to the loading_state include, and the
 * inspection types list decides whether the divider accepts clicks. Setters and LiveData callbacks
 * only set bits in mDirtyFlags; executeBindings copies and clears them and runs the blocks whose
 * masks match. Three callbacks built in the constructor route back into this class: clicks on the
 * hint text and divider become LiveData writes in onItemClick, and reports from the include become
 * presenter.onAction in onPosition.
 */
package databinding;

import app.databinding.TabListBinding3;
import app.databinding.LoadingStateBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

import app.binding.BindingAdapters;
import app.inspection.viewmodel.InspectionListViewModel;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;

import java.util.List;

public class ActivityRandomInspectionBinding extends TabListBinding3 implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots; the root at slot 0 holds the loading_state include at slot 4, which the
        // constructor casts to LoadingStateBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[]{"loading_state"},
                new int[]{4},
                new int[]{R.layout.loading_state});
        // Views found only by id take slots 5 to 9, after the tagged ones.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.luck.picture.lib.R.id.toolbar, 5);
        VIEW_IDS.put(R.id.textView165, 6);
        VIEW_IDS.put(R.id.tabLayout, 7);
        VIEW_IDS.put(R.id.tabLayout_item, 8);
        VIEW_IDS.put(R.id.rv, 9);
    }

    /**
     * Built with id 1 and attached to hintText on the first pass.
     */
    @Nullable
    public final View.OnClickListener refreshClickListener;
    /**
     * Built with id 2 and attached to the divider, whose clickability follows the inspection
     * types.
     */
    @Nullable
    public final View.OnClickListener retryClickListener;
    /**
     * Handed to the include on the first pass; its reports reach onPosition.
     */
    @Nullable
    public final ActionCallback pageCallback;
    @NonNull
    public final ConstraintLayout root;
    /* dirty flags
        0x1: filterModel.inspectionTypes
        0x2: filterModel.resourceData
        0x4: headerBinding
        0x8: presenter
        0x10: filterModel
        0x20: initial binding
    */
    public long mDirtyFlags = -1L;

    public ActivityRandomInspectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ActivityRandomInspectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching localFieldIds 0 to 2 in onFieldChange; slot
        // indexes must match INCLUDES and VIEW_IDS.
        super(bindingComponent, root, 3
                , (LoadingStateBinding) bindings[4]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[3]
                , (TabLayout) bindings[7]
                , (TabLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (Toolbar) bindings[5]
                , (View) bindings[2]
        );
        setContainedBinding(this.headerBinding);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.refreshLayout.setTag(null);
        this.hintText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // These ids are what the callbacks switch on: 1 sets isLoading (opens the records), 2 sets
        // isEmpty (opens the search), and
        // 3 calls the presenter.
        retryClickListener = new PositionClickListener(this, 2);
        pageCallback = new PositionAction(this, 3);
        refreshClickListener = new PositionClickListener(this, 1);
        // Runs after all three callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeFilterModelInspectionTypes(MutableLiveData FilterModelInspectionTypes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeFilterModelResourceData(MutableLiveData FilterModelResourceData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Sets 0x4, which no block in executeBindings tests; the pass it triggers only re-executes the
     * include.
     */
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterModelInspectionTypes((MutableLiveData) object, fieldId);
            case 1:
                return onChangeFilterModelResourceData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((ActionCallback) variable);
        } else if (31 == variableId) {
            setFilterModel((InspectionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable InspectionListViewModel FilterModel) {
        this.filterModel = FilterModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets changes during this pass schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InspectionListViewModel filterModel = this.filterModel;
        boolean filterModelResourceDataHasData = false;
        Resource filterModelResourceDataValue = null;
        boolean filterModelInspectionTypesLoaded = false;

        if ((dirtyFlags & 0x33L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData filterModelInspectionTypes = null;
                if (filterModel != null) {
                    filterModelInspectionTypes = filterModel.getInspectionTypes();
                }
                updateLiveDataRegistration(0, filterModelInspectionTypes);
                // Loaded means only that the list value is non-null; an empty list still counts,
                // so the divider turns clickable once any value is set.
                filterModelInspectionTypesLoaded = (filterModelInspectionTypes != null ? (List) filterModelInspectionTypes.getValue() : null) != null;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData filterModelResourceData = null;
                if (filterModel != null) {
                    filterModelResourceData = filterModel.dataResult;
                }
                updateLiveDataRegistration(1, filterModelResourceData);
                if (filterModelResourceData != null) {
                    filterModelResourceDataValue = (Resource) filterModelResourceData.getValue();
                }
                String filterModelResourceDataData = null;
                if (filterModelResourceDataValue != null) {
                    // The payload is cast to String; the refresh layout shows for any non-null
                    // payload, an empty string included, and hides when the resource or its data
                    // is null.
                    filterModelResourceDataData = (String) filterModelResourceDataValue.getData();
                }
                if (filterModelResourceDataData != null) {
                    filterModelResourceDataHasData = true;
                }
            }
        }

        // Attached on the initial pass only; onItemClick and onPosition read their fields when
        // they fire, so new models need no reattachment.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.headerBinding.setProgressState(pageCallback);
            this.hintText.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.headerBinding.setResource(filterModelResourceDataValue);
            BindingAdapters.setVisibleGone(this.refreshLayout, filterModelResourceDataHasData);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The retry listener is attached either way; the last argument only sets whether the
            // divider accepts clicks.
            ViewBindingAdapter.setOnClick(this.divider, retryClickListener, filterModelInspectionTypesLoaded);
        }

        // The include runs its pending bindings after receiving the new resource.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        if (position != 1) {
            if (position == 2) {
                InspectionListViewModel filterModel = this.filterModel;
                if (filterModel != null) {
                    filterModel.isEmpty().setValue(Boolean.TRUE);
                }
            }
        } else {
            InspectionListViewModel filterModel = this.filterModel;
            if (filterModel != null) {
                filterModel.isLoading().setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onPosition(int position) {
        ActionCallback presenter = this.presenter;
        if (presenter != null) {
            presenter.onAction();
        }
    }
}

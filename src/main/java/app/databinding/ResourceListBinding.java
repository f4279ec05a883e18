/*
 * Binds a toolbar list screen that includes a loading-state layout to a DealLogViewModel and an
 * ActionCallback. The model's getLoading LiveData drives emptyGroup visibility, and its dataResult
 * LiveData is passed to the included stateLayout. Retry clicks from stateLayout come back through
 * a PositionAction to onPosition and on to the click handler. Dirty bits are 0x1 loading, 0x2
 * result, 0x4 stateLayout, 0x8 click handler, 0x10 view model and 0x20 initial pass.
 * executeBindings clears them under the lock, applies the dirty setters, then runs the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

import ai.alarm.viewmodel.DealLogViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionAction;
import presenters.ActionCallback;

public class ResourceListBinding extends ToolbarListBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Seven binding slots; the loading_state layout included in the root, slot 0, gets its
        // binding in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"loading_state"}, new int[]{2}, new int[]{R.layout.loading_state});
        viewIdIndexMap = new SparseIntArray();
        // Views with no binding expressions are placed by id into slots 3 to 6.
        viewIdIndexMap.put(com.luck.picture.lib.R.id.toolbar, 3);
        viewIdIndexMap.put(R.id.rv, 4);
        viewIdIndexMap.put(R.id.imageView82, 5);
        viewIdIndexMap.put(R.id.error_msg, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    @Nullable
    public final ActionCallback retryClickListener;

    public ResourceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexMap));
    }

    private ResourceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field ids: 0 loading LiveData, 1 result LiveData, 2 stateLayout.
        super(bindingComponent, root, 3, (TextView) bindings[6], (Group) bindings[1], (ImageView) bindings[5],
                (LoadingStateBinding) bindings[2], (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        // All bits set until invalidateAll at the end of the constructor replaces them with 0x20.
        dirtyFlags = -1L;

        this.emptyGroup.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding((ViewDataBinding) this.stateLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.retryClickListener = new PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable ActionCallback clickHandler) {
        super.mClickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 3 is the same variable id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DealLogViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 31 is the same variable id that setVariable routes here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 loading LiveData, 1 result LiveData, 2 stateLayout;
        // only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelResultData((MutableLiveData<Resource>) object, fieldId);
            case 2:
                return onChangeStateLayout((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> DealLogViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultData(MutableLiveData<Resource> DealLogViewModelResultData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateLayout(LoadingStateBinding StateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so changes during the pass trigger another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        DealLogViewModel viewModel = this.mViewModel;
        LiveData<? extends Resource> viewModelResultData = null;
        LiveData<Boolean> viewModelEmpty = null;
        Resource viewModelResultDataGetValue = null;
        // 0x33 covers loading, result, the view model and the initial pass.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelEmpty);

                // A null LiveData or a null value unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // The result LiveData is read from the dataResult field, and id 1 is
                    // registered so later changes set bit 0x2.
                    viewModelResultData = viewModel.dataResult;
                }
                updateLiveDataRegistration(1, viewModelResultData);

                if (viewModelResultData != null) {
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The model's getLoading value, false when null, is passed to
            // BindingAdapters.setVisibleGone.
            BindingAdapters.setVisibleGone(this.emptyGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The retry listener is handed over only on the initial pass.
            this.stateLayout.setProgressState(this.retryClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passed even when null, so the included layout also receives a cleared result.
            this.stateLayout.setResource(viewModelResultDataGetValue);
        }

        // Runs the included binding's pending work now, after the values above are set on it.
        ViewDataBinding.executeBindingsOn(stateLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included binding is invalidated too, so both perform a full first pass.
            dirtyFlags = 0x20L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Also reports work that is still pending in the included binding.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the included layout is observed with the same
        // lifecycle.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable ids 3 and 31 are accepted; any other returns false.
        if (3 == variableId) {
            setClickHandler((ActionCallback) variableValue);
        } else if (31 == variableId) {
            setViewModel((DealLogViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onPosition(int sourceId) {
        // sourceId is not checked; the handler's onAction runs only when a click handler is set.
        ActionCallback cu = mClickHandler;
        boolean suc = cu != null;
        if (suc) {
            cu.onAction();
        }
    }
}

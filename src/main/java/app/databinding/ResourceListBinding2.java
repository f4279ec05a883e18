/*
 * Binds a list layout that includes a loading_state layout, held as toolbarInclude, to a
 * ServiceTypeViewModel and an ActionCallback. The view model's dataResult LiveData is observed on
 * slot 0 and handed to toolbarInclude.setResource. The include's progress callback comes back
 * through onPosition, and a click on statusText through onItemClick. Setters and observers set
 * bits in mDirtyFlags, which executeBindings consumes, and each pass also runs the include's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the include as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.LoginViewModel;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.viewmodel6.ServiceTypeViewModel;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

public class ResourceListBinding2 extends SimpleListBinding implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray what;
    @Nullable
    public final View.OnClickListener mboundView1;
    @Nullable
    public final ActionCallback mboundView2;
    /**
     * Bits: 0x1 dataResult, 0x2 include change, 0x4 handler, 0x8 view model, 0x10 full rebind.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Places the included loading_state layout in slot 2, nested under the root in slot 0.
        includedLayouts.setIncludes(0, new String[]{"loading_state"}, new int[]{2}, new int[]{R.layout.loading_state});
        what = new SparseIntArray();
        what.put(com.luck.picture.lib.R.id.toolbar, 3);

        what.put(R.id.rv, 4);
    }

    public ResourceListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, what));
    }

    private ResourceListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for dataResult and 1 for the included binding.
        super(bindingComponent, root, 2

            , (LoadingStateBinding) bindings[2], (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        // Registers the include as a child of this binding.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);

        // Given to toolbarInclude on a full rebind; its events arrive at onPosition.
        this.mboundView2 = new PositionAction(this, 2);

        this.mboundView1 = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean callbackNotNull1 = false;


        // Only one click listener exists, so the id is not checked.
        ServiceTypeViewModel viewModel = this.listModel;


        callbackNotNull1 = (viewModel != null);
        if (callbackNotNull1) {


            viewModel.getLoading().setValue(true);
        }
    }

    @Override
    public final void onPosition(int i) {
        boolean callbackNotNull1 = false;


        // The handler is read at event time, so a handler set later takes effect without a rebind.
        ActionCallback callback = this.handler;


        callbackNotNull1 = (callback != null);
        if (callbackNotNull1) {


            callback.onAction();
        }
    }

    /**
     * 0x4 is outside the 0x19 and 0x10 masks, so changing the handler updates no view.
     */
    public void setHandler(@Nullable ActionCallback callback) {
        this.handler = callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        LoginViewModel viewModel = this.listModel;

        Resource dataResultGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.dataResult

        LiveData dataResultLiveData = null;
        // 0x19 covers a dataResult change, a new view model, or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                dataResultLiveData = viewModel.dataResult;
            }
            // Keeps dataResult observed on slot 0. When there is no view model, null is passed,
            // which drops the previous observer.
            updateLiveDataRegistration(0, dataResultLiveData);


            if (dataResultLiveData != null) {
                dataResultGetValue = (Resource) dataResultLiveData.getValue();
            }
        }

        // 0x10 marks a full rebind: the listeners are attached only then
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbarInclude.setProgressState(this.mboundView2);
            this.statusText.setOnClickListener(this.mboundView1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The include receives null when there is no view model or no value.
            this.toolbarInclude.setResource(dataResultGetValue);
        }
        // Runs the include's pending bindings now, after setResource, so it shows the new value in
        // the same pass.
        executeBindingsOn(toolbarInclude);
    }

    public void setListModel(@Nullable ServiceTypeViewModel viewModel) {
        this.listModel = viewModel;
        synchronized (this) {
            // 0x8 is in the 0x19 mask, so the next pass re-reads dataResult from the new model.
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The include must also rebind fully, because this pass only forwards values to it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is dataResult; fieldId 0 signals a value change.
                return onChangeViewModelDataResult((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataResult(MutableLiveData ViewModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so the LiveData it observes follows the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both ids go through their setters so that dirty bits and notifications stay in step.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        } else if (31 == variableId) {
            setListModel((ServiceTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

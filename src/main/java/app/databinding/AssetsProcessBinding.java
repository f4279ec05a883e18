/*
 * Binds a layout in which a viewmodel's two LiveData values drive an included loading-state layout
 * plus a title and status text, while clicks reported by the loading state are forwarded to a
 * handler. Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and refreshes just the views whose bits
 * are set. Bit 0x1 is the resource LiveData, 0x2 the process-result LiveData, 0x4 the included
 * layout, 0x8 the handler, 0x10 the viewmodel and 0x20 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.viewmodel.DealViewModel;
import app.listener.PositionAction;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.AssetsProcessBean;
import com.dratavia.dolphin.vo.Resource;
import presenters.ActionCallback;

public class AssetsProcessBinding extends ListToolbarBinding  implements PositionAction.PositionCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Ten view slots in total; slot 0 is the root, which includes the loading_state layout
        // into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"loading_state"}, new int[] {3}, new int[] {R.layout.loading_state});
        // Maps view ids met while walking the hierarchy to fixed slots 4 through 9, which the
        // private constructor then casts by index.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.luck.picture.lib.R.id.toolbar, 4);
        viewIdMap.put(R.id.cl_main, 5);
        viewIdMap.put(R.id.view_top, 6);
        viewIdMap.put(R.id.imageView89, 7);
        viewIdMap.put(R.id.rv, 8);
        viewIdMap.put(R.id.ll_empty, 9);
    }

    @Nullable
    public final ActionCallback listener;

    public AssetsProcessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the view tree once to fill the ten-slot array, then hands it to the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    private AssetsProcessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
            Object[] bindings) {
        // These slot indexes must match the include table and viewIdMap above, or a cast fails or
        // the wrong view is wired. The 3 is the number of observed local fields that onFieldChange
        // handles.
        super(bindingComponent, view, 3, (ConstraintLayout) bindings[5], (ImageView) bindings[7],
                (LinearLayout) bindings[9], (LoadingStateBinding) bindings[3], (RecyclerView) bindings[8],
                (Toolbar) bindings[4], (View) bindings[6]);
        setContainedBinding(loadingState);
        rootLayout = (ConstraintLayout)bindings[0];
        // Slots 0 to 2 have no entry in viewIdMap; their tags are cleared once each view has been
        // captured.
        rootLayout.setTag(null);
        titleText = (TextView)bindings[1];
        titleText.setTag(null);
        statusText = (TextView)bindings[2];
        statusText.setTag(null);
        setRootTag(view);
        // listeners
        listener = new PositionAction(this,1);
        // The PositionAction built above calls back onPosition; invalidateAll then sets bit 0x20
        // so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void onPosition(int i) {
        // The position argument is ignored. A click does nothing until setHandler supplies a
        // callback, and the handler is read at click time, so no rebind is needed to pick it up.
        boolean result = mHandler != null;
        if (result) {
            mHandler.onAction();
        }
    }

    /**
     * Pending-change bits, read and cleared by executeBindings under the binding's own lock; the
     * constructor's invalidateAll replaces this start value with 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    @Override
    public void setHandler(@Nullable ActionCallback handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x8 lies outside every mask tested in executeBindings, so a new handler
            // schedules a pass but changes no view.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DealViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is inside both the 0x31 and 0x32 masks, so a new viewmodel re-reads and
            // re-registers both of its LiveData values.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can have pending work of its own even when this binding's bits are
        // clear.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier pending bits are replaced. That is
            // enough because 0x20 falls inside both masks, e.g. 0x20 & 0x31 = 0x20, so every
            // branch of executeBindings runs.
            dirtyFlags = 32L;
        }
        // The included binding is invalidated too, so its views are redrawn in the same pass.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (32 == variableId) {
            setViewModel((DealViewModel) variable);
        }
        else {
            // Any id other than 3 (handler) or 32 (viewmodel) is reported as not belonging to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the resource LiveData and 1 the process result, both registered in
        // executeBindings; 2 stands for the included layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResource((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProcessResult((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResource(MutableLiveData viewModelResource, int fieldId) {
        // fieldId 0 signals that the whole observed object changed; only that case sets bit 0x1
        // and counts as handled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessResult(MutableLiveData viewModelProcessResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealViewModel viewModel = this.mViewModel;
        Resource viewModelResourceValue = null;
        String viewModelProcessResultGetOperateTypeDesc = null;
        int viewModelProcessResultGetAuditTypeColorD = 0;
        String viewModelProcessResultGetAuditType = null;
        String viewModelProcessResultGetAuditTypeDesc = null;
        AssetsProcessBean viewModelProcessResultValue = null;
        LiveData<?> viewModelResource = null;
        LiveData<?> viewModelProcessResult = null;

        // 0x33 covers both LiveData bits, the viewmodel bit and full invalidation; a pass with
        // only 0x4 or 0x8 set reads no values.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            viewModelResource = viewModel.dataResult;
                        }
                        // Points the slot-0 observer at the current LiveData, so later value
                        // changes come back through onFieldChange as local field 0.
                        updateLiveDataRegistration(0, viewModelResource);


                        if (viewModelResource != null) {
                            // With no viewmodel or no value yet, the resource stays null and is
                            // still passed to the loading state below.
                            viewModelResourceValue = (Resource) viewModelResource.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            viewModelProcessResult = viewModel.getProcessResult();
                        }
                        // Same as slot 0, but for the process-result LiveData, reported as local
                        // field 1.
                        updateLiveDataRegistration(1, viewModelProcessResult);


                        if (viewModelProcessResult != null) {
                            viewModelProcessResultValue = (AssetsProcessBean) viewModelProcessResult.getValue();
                        }


                // When the process result is absent, all three strings stay null, so both texts
                // are cleared and the null audit type picks the waiting colour.
                if (viewModelProcessResultValue != null) {
                    viewModelProcessResultGetOperateTypeDesc = viewModelProcessResultValue.getOperateTypeDesc();
                    viewModelProcessResultGetAuditType = viewModelProcessResultValue.getAuditType();
                    viewModelProcessResultGetAuditTypeDesc = viewModelProcessResultValue.getAuditTypeDesc();
                }

                    // audit type "0" is green, none or "1" is waiting, any other is the record colour
                    viewModelProcessResultGetAuditTypeColorD = ContextCompat.getColor(getRoot().getContext(), viewModelProcessResultGetAuditType == null ? R.color.colorStateWait : viewModelProcessResultGetAuditType.equals("0") ? R.color.colorGreen : viewModelProcessResultGetAuditType.equals("1") ? R.color.colorStateWait : R.color.colorRecord);
            }
        }
        // The listener field is fixed at construction, so it is pushed to the loading state only
        // on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
                this.loadingState.setProgressState(listener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.loadingState.setResource(viewModelResourceValue);
        }
        // For example, an audit type of "0" shows its description in green, and "1" shows it in
        // the waiting colour.
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, viewModelProcessResultGetAuditTypeDesc);
                TextViewBindingAdapter.setText(this.titleText, viewModelProcessResultGetOperateTypeDesc);
                this.statusText.setTextColor(viewModelProcessResultGetAuditTypeColorD);
        }
        // Runs the included layout's pending bindings right after this one's, so it reflects the
        // resource just set.
        executeBindingsOn(loadingState);
    }
}

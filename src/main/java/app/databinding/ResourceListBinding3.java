/*
 * Binds a refreshable list screen whose loading_state include (emptyLayout) and swipe-refresh
 * layout follow the view model's dataResult LiveData. setViewModel and LiveData changes raise bits
 * in dirtyFlags and request a rebind. executeBindings snapshots and clears those bits, updates the
 * loading binding and the refresh layout's visibility, and on a full invalidate attaches the click
 * listener to dividerView. The listener is built around this binding as its ItemClickListener, and
 * onItemClick sets the view model's loading value to true.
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
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.BindCompanyViewModel;
import app.base2.LoginViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

/**
 * ResourceListBinding3
 */
public class ResourceListBinding3 extends RefreshListBinding12 implements PositionClickListener.ItemClickListener {
    
    /**
     * Slot 0 (the root) includes loading_state into slot 3.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    
    /**
     * Places the toolbar, list, image and text views in slots 4 to 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    /**
     * Bits: 0x1 dataResult LiveData, 0x2 loading binding, 0x4 view model, 0x8 full invalidate. The
     * field starts at -1 until the constructor's invalidateAll sets 0x8, and it is only changed
     * inside synchronized(this).
     */
    public long dirtyFlags = -1;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @Nullable
    public final View.OnClickListener clickListener;
    
    static {
        // Eight slots: 0 root, 1 swipe-refresh layout, 2 divider view, 3 loading binding, and 4 to
        // 7 from viewIdMap.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"loading_state"}, new int[]{3}, new int[]{R.layout.loading_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.luck.picture.lib.R.id.toolbar, 4);
        viewIdMap.put(R.id.rv, 5);
        viewIdMap.put(R.id.imageView27, 6);
        viewIdMap.put(R.id.textView91, 7);
    }
    
    public ResourceListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }
    
    private ResourceListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 2 local fields: 0 is the dataResult LiveData and 1 is the loading binding.
        super(bindingComponent, view, 2,
                (ImageView) bindings[6],
                (LoadingStateBinding) bindings[3],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[7],
                (Toolbar) bindings[4],
                (View) bindings[2]);
        setContainedBinding(this.emptyLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass has a listener to attach.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(int pos, View item) {
        // pos and item are ignored. mViewModel is read once, and nothing happens when no view
        // model is set.
        BindCompanyViewModel viewModel = this.mViewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.getLoading().setValue(true);
        }
    }
    
    @Override
    public void setViewModel(@Nullable BindCompanyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 32 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelDataResultNullJavaLangStringJavaLangObjectNull = false;
        LoginViewModel viewModel = this.mViewModel;
        LiveData<Resource<String>> viewModelDataResult = null;
        Resource<String> viewModelDataResultGetValue = null;
        String viewModelDataResultGetValueGetData = null;
        // 0xd is 0x8|0x4|0x1. Example: a post to dataResult sets 0x1, and 0x1 & 0xd is nonzero, so
        // the value is re-read. A change in the loading binding sets only 0x2 and skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.dataResult
                viewModelDataResult = viewModel.dataResult;
            }
            // Registers under local field 0. With no view model it passes null, which drops any
            // old observation.
            updateLiveDataRegistration(0, viewModelDataResult);
            if (viewModelDataResult != null) {
                // read viewModel.dataResult.getValue()
                viewModelDataResultGetValue = viewModelDataResult.getValue();
            }
            if (viewModelDataResultGetValue != null) {
                // read viewModel.dataResult.getValue().getData()
                viewModelDataResultGetValueGetData = viewModelDataResultGetValue.getData();
            }
            // False whenever any link from the view model to the data is null.
            viewModelDataResultNullJavaLangStringJavaLangObjectNull = (viewModelDataResultGetValueGetData) != (null);
        }
        // Same mask as the reads above, so the values passed on were read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayout.setResource(viewModelDataResultGetValue);
            BindingAdapters.setVisibleGone(this.refreshLayout, viewModelDataResultNullJavaLangStringJavaLangObjectNull);
        }
        // Bit 0x8 is set only by invalidateAll, so the final listener is attached once per full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dividerView.setOnClickListener(this.clickListener);
        }
        // Lets the loading binding apply what was just set on it.
        executeBindingsOn(emptyLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the loading binding has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because both masks in executeBindings include it, so the next
            // pass redoes every part.
            dirtyFlags = 0x8L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field: 0 is the dataResult LiveData and 1 is the loading binding.
        // Returning true signals that a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataResult((MutableLiveData<Resource<String>>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelDataResult(MutableLiveData<Resource<String>> ViewModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeEmptyLayout(LoadingStateBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Also hands the owner to the loading binding so its LiveData observations share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted. Any other id returns false and sets nothing.
        switch(variableId) {
            case 32 :
                setViewModel((BindCompanyViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}

/*
 * Binds a company detail screen: a root layout holding a coordinator with a collapsing toolbar,
 * tab strip and pager, plus two included layouts, the loading_state binding (held in
 * toolbarBinding) and the company_detail_top binding (held in includedLayout). Setters store the
 * view model or presenter, raise a bit in dirtyFlags and request a rebind, and LiveData changes
 * arrive through onFieldChange and raise their own bits. executeBindings snapshots and clears
 * those bits, then updates only the parts whose bits are set: resultData drives the loading
 * binding and the coordinator's visibility, and detail drives the top layout. The click listener
 * is built around this binding as its PositionCallback, and onPosition forwards to whatever
 * presenter is set when it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.viewmodel6.CompanyDetailViewModel;
import presenters.ActionCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.CompanyDetail;
import com.dratavia.dolphin.vo.Resource;

/**
 * CompanyDetailBinding2
 */
public class CompanyDetailBinding2 extends TabPagerBinding6 implements PositionAction.PositionCallback {
    
    /**
     * Tells mapBindings where layouts are included: slot 0 (the root) includes loading_state into
     * slot 4, and slot 2 (the collapsing toolbar) includes company_detail_top into slot 3.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    
    /**
     * Places the toolbar, app bar, tab strip and pager views in slots 5 to 8 of the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    /**
     * Pending-change bits: 0x1 resultData LiveData, 0x2 top layout binding, 0x4 detail LiveData,
     * 0x8 loading binding, 0x10 presenter, 0x20 view model, 0x40 full invalidate. The field starts
     * at -1, but the constructor's invalidateAll replaces that with 0x40. Every read and write of
     * it happens inside synchronized(this).
     */
    public long dirtyFlags = -1;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    
    /**
     * Built once in the constructor. It is final, so only a full invalidate needs to hand it to
     * the loading binding.
     */
    @Nullable
    public final ActionCallback clickListener;
    
    static {
        // Nine slots: 0 root, 1 coordinator, 2 collapsing toolbar, 3 and 4 the included bindings,
        // and 5 to 8 the views from viewIdMap.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"loading_state"}, new int[]{4}, new int[]{R.layout.loading_state});
        includedLayouts.setIncludes(2, new String[]{"company_detail_top"}, new int[]{3}, new int[]{R.layout.company_detail_top});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.luck.picture.lib.R.id.toolbar, 5);
        viewIdMap.put(R.id.appBarLayout, 6);
        viewIdMap.put(R.id.tab, 7);
        viewIdMap.put(R.id.viewPager, 8);
    }
    
    public CompanyDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }
    
    private CompanyDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The 4 is the number of local fields watched through onFieldChange, ids 0 to 3. The casts
        // decide which slot feeds each superclass field.
        super(bindingComponent, view, 4, 
                (AppBarLayout) bindings[6],
                (LoadingStateBinding) bindings[4],
                (CoordinatorLayout) bindings[1],
                (TabLayout) bindings[7],
                (Toolbar) bindings[5],
                (CompanyDetailBinding) bindings[3],
                (ViewPager2) bindings[8]);
        setContainedBinding(this.toolbarBinding);
        // Clears the tags that mapBindings used to locate these views.
        this.coordinator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.includedLayout);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // Created before invalidateAll, so the first pass, which sees bit 0x40, hands a non-null
        // listener to the loading binding.
        this.clickListener = new PositionAction(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onPosition(int position) {
        // The position is ignored. mPresenter is read into a local once, so the null check and the
        // call see the same object, and nothing happens when no presenter is set.
        ActionCallback presenter = this.mPresenter;
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.onAction();
        }
    }
    
    @Override
    public void setPresenter(@Nullable ActionCallback presenter) {
        // The new presenter takes effect when onPosition next runs. The masks tested in
        // executeBindings (0x65, 0x61, 0x64, 0x40) leave out bit 0x10, so this rebind changes no
        // views for it.
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 3 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // updated then sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelResultDataNullJavaLangStringJavaLangObjectNull = false;
        LiveData<Resource<String>> viewModelResultData = null;
        Resource<String> viewModelResultDataGetValue = null;
        CompanyDetailViewModel viewModel = this.mViewModel;
        CompanyDetail viewModelDetailGetValue = null;
        String viewModelResultDataGetValueGetData = null;
        LiveData<CompanyDetail> viewModelDetail = null;
        boolean viewModelResultDataNullJavaLangStringJavaLangObjectNull1 = false;
        // 0x65 is 0x40|0x20|0x4|0x1. A full invalidate, a new view model or a change in either
        // LiveData means something must be read from the view model.
        if ((dirtyFlags & 0x65L) != 0) {
            // 0x61 is invalidate, view model and resultData change. Example: a post to resultData
            // sets only 0x1, so this block runs and the detail block (0x64) is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultData = viewModel.dataResult;
                }
                // Observes this LiveData under local field 0 and replaces any earlier one. With no
                // view model it passes null, which drops the old observation. Later changes come
                // back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelResultData);
                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }
                if (viewModelResultDataGetValue != null) {
                    // read viewModel.resultData.getValue().getData()
                    viewModelResultDataGetValueGetData = viewModelResultDataGetValue.getData();
                }
                // True only when the view model, its LiveData, the Resource and its data are all
                // non-null; any null on that chain leaves it false.
                viewModelResultDataNullJavaLangStringJavaLangObjectNull = (viewModelResultDataGetValueGetData) != (null);
                // read viewModel.resultData.getValue().getData() != null
                viewModelResultDataNullJavaLangStringJavaLangObjectNull1 = viewModelResultDataNullJavaLangStringJavaLangObjectNull;
            }
            // 0x64 is invalidate, view model and detail change. A post to detail sets only 0x4, so
            // the resultData reads above are skipped.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // Local field 2; its changes return through onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelDetail);
                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.toolbarBinding.setProgressState(this.clickListener);
        }
        // Same mask as the read block, so the values passed here were read in this pass. When the
        // data is null, setVisibleGone gets false for the coordinator.
        if ((dirtyFlags & 0x61L) != 0) {
            this.toolbarBinding.setResource(viewModelResultDataGetValue);
            BindingAdapters.setVisibleGone(this.coordinator, viewModelResultDataNullJavaLangStringJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes null when the view model, the LiveData or its value is null.
            this.includedLayout.setCompany(viewModelDetailGetValue);
        }
        // Runs the included bindings' own pending work after this binding has set their inputs.
        executeBindingsOn(includedLayout);
        executeBindingsOn(toolbarBinding);
    }
    
    @Override
    public void setViewModel(@Nullable CompanyDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 31 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        // The included bindings are reset too, so the next pass redraws them fully.
        this.includedLayout.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is resultData and 2 is detail, while 1 and 3
        // go to the included-binding handlers. Returning true marks the change as handled so that
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultData((MutableLiveData<Resource<String>>) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((CompanyDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((MutableLiveData<CompanyDetail>) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelResultData(MutableLiveData<Resource<String>> ViewModelResultData, int fieldId) {
        // Only field id 0, a new LiveData value, counts; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeIncludedLayout(CompanyDetailBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelDetail(MutableLiveData<CompanyDetail> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeToolbarBinding(LoadingStateBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData observed by the included bindings follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 31 are accepted. Any other id returns false and sets nothing.
        switch(variableId) {
            case 3 :
                setPresenter((ActionCallback) variable);
                break;
            case 31 :
                setViewModel((CompanyDetailViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}

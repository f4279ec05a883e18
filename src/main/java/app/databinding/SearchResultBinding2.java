/*
 * Binds a search result screen to a ServiceListViewModel. The search header comes from an included
 * layout bound as a child EditImageBinding. The parent forwards the view model into the header and
 * drives refreshLayout from whether the keyword LiveData holds text. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all cascade into the header, so parent
 * and child stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class SearchResultBinding2 extends app.databinding.RefreshListBinding7 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the root) includes view_search_on_new, whose binding is placed at slot 2 of the
        // 4-slot bindings array; rv is the only id-only view, at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_search_on_new"}
            , new int[] {2}
            , new int[] {R.layout.view_search_on_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
    }
    // runtime flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditImageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the header as a contained binding, so its changes and rebinds run through this
        // parent.
        setContainedBinding(this.header);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full refresh of this screen also redoes every header
        // binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers waiting on
        // hasPendingBindings also wait for the child.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((app.viewmodel6.ServiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel6.ServiceListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 is the header binding itself. Its field id 0 sets bit 0x2, which no mask
                // below tests, so its only effect is a rebind pass that reaches
                // executeBindingsOn(header).
                return onChangeHeader((EditImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(EditImageBinding Header, int fieldId) {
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
        java.lang.String viewModelKeywordValue = null;
        boolean viewModelKeywordValueViewModelKeywordValueLength = false;
        app.viewmodel6.ServiceListViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> androidXLifecycleMutableLiveDataViewModelKeyword = null;

        // 0xd is keyword, view model or all; the header-only bit 0x2 skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    androidXLifecycleMutableLiveDataViewModelKeyword = viewModel.getKeyword();
                }
                // Observer slot 0; a null view model unregisters the previous keyword LiveData.
                updateLiveDataRegistration(0, androidXLifecycleMutableLiveDataViewModelKeyword);


                if (androidXLifecycleMutableLiveDataViewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordValue = androidXLifecycleMutableLiveDataViewModelKeyword.getValue();
                }


                // read (viewModel.keyword.getValue()).length() > 0
                viewModelKeywordValueViewModelKeywordValueLength = (viewModelKeywordValue != null ? viewModelKeywordValue.length() : 0) > 0;
        }

        // 0xc is view model or all, so the header receives the current view model, null included,
        // on every new assignment and every full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
                header.setItemModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // refreshLayout gets true only when the keyword has at least one character; a null or
            // empty keyword passes false.
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, viewModelKeywordValueViewModelKeywordValueLength);
        }
        // Runs after the parent's own views, so the header binds against the view model just
        // handed to it.
        executeBindingsOn(header);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same lifecycle owner to observe its own LiveData fields.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a search screen to a FreeChargingPileViewModel in both directions through its keyword
 * LiveData. Changes to keyword fill the search box and pass a non-empty test to setVisibleGone for
 * the clear icon and the refresh layout. Text typed into the box flows back into keyword through
 * searchTextChanged. Tapping the clear icon reaches onItemClick, which sets keyword to an empty
 * string; that change returns through the observer and blanks the box while both visibility calls
 * receive false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class SearchBinding10 extends RefreshListBinding15 implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slots 4 to 7 are views found by id; slots 0 to 3 are the tagged root, search input,
        // clear icon and refresh layout.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.cl_search, 4);
        sViewIds.put(R.id.imageView3, 5);
        sViewIds.put(R.id.tv_cancel, 6);
        sViewIds.put(R.id.rv, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivClear;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    // writes the typed search text back into viewModel.keyword
    public androidx.databinding.InverseBindingListener searchTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            app.charge.viewmodel.FreeChargingPileViewModel viewModel = mViewModel;
            // If the view model or its keyword LiveData is null, the typed text is dropped.
            // Otherwise setValue triggers a rebind that writes the same text back, and
            // TextViewBindingAdapter.setText leaves the box unchanged when the text already
            // matches.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(callbackArg_0);
                }
            }
        }
    };

    public SearchBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private SearchBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the keyword LiveData at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[2];
        this.ivClear.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // click listener that clears the keyword
        mCallback10 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 keyword value changed, 0x2 view model set, 0x4 full invalidation; only
                // 0x4 attaches the text watcher and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the view model, is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((app.charge.viewmodel.FreeChargingPileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.charge.viewmodel.FreeChargingPileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean viewModelKeywordValueLengthGt0 = false;
        androidx.lifecycle.LiveData viewModelKeyword = null;
        app.charge.viewmodel.FreeChargingPileViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any dirty state re-reads keyword and re-registers its
        // observer.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Passing null here removes the observer on a previous view model's keyword.
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordValue = (java.lang.String) viewModelKeyword.getValue();
                }


                // read viewModel.keyword.getValue().length() > 0
                viewModelKeywordValueLengthGt0 = (viewModelKeywordValue != null ? viewModelKeywordValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordValue);
            app.binding.BindingAdapters.setVisibleGone(this.ivClear, viewModelKeywordValueLengthGt0);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, viewModelKeywordValueLengthGt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text-changed listener is set; the before and on-change slots stay
            // null. This is done only on full invalidation because the listener object never
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextChanged);
            this.ivClear.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        app.charge.viewmodel.FreeChargingPileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getKeyword().setValue("");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

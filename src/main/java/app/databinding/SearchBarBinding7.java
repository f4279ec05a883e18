/*
 * Binds a search bar and result list to a PatrolPointSearchViewModel with two-way text. The
 * keyword LiveData is observed and pushed into the EditText. Its length decides what the clear
 * button and refresh layout pass to setVisibleGone. Edits in the EditText flow back into keyword
 * through textWatcher. A click on the clear button reaches onItemClick and empties keyword, which
 * the next rebind writes back into the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import patrol.PatrolPointSearchViewModel;

import com.dratavia.dolphin.rg.R;

public class SearchBarBinding7 extends SearchListBinding12 implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 4 to 7 of the 8-slot array. Slots 0 to 3 (root, search input, clear
        // button, refresh layout) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    /**
     * Bits: 0x1 means keyword changed, 0x2 the view model was set, and 0x4 a full invalidate,
     * which also installs the text watcher and clear listener.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.ImageView clearButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies it into viewModel.keyword. With no model,
        // or no keyword LiveData, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            PatrolPointSearchViewModel viewModel = SearchBarBinding7.this.viewModel;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The keyword LiveData is fetched at edit time, so a model swapped in by
                // setViewModel receives the text at once, even before the next rebind.
                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                // Setting the value notifies the observer registered in executeBindings. That
                // observer sets 0x1 and schedules a rebind, which writes the same text back.
                if (viewModelKeywordJavaLangObjectNull) {
                    // invoke setter for viewModel.keyword
                    viewModelKeyword.setValue(callbackArg0);
                }
            }
        }
    };


    public SearchBarBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchBarBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the keyword LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.searchInput.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate covers the 0x7 mask and the listener block in executeBindings.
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
        if (32 == variableId) {
            setViewModel((patrol.PatrolPointSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatrolPointSearchViewModel ViewModel) {
        // A new model only gets its keyword observed on the next executeBindings.
        this.viewModel = ViewModel;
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
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword, int fieldId) {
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
        java.lang.String viewModelKeywordGetValue = null;
        boolean androidDataBindingAdaptersViewSetVisibleGoneViewModelKeywordGetValueLength0Pl0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        PatrolPointSearchViewModel viewModel = this.viewModel;

        // Mask 0x7 covers a keyword change, a new model and a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Moves the observer to the current model's keyword, and null unregisters it.
                updateLiveDataRegistration(0, viewModelKeyword);


                // Example: a keyword of "ab" has length 2, giving true. An empty string, a null
                // value or no model counts as length 0, giving false.
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }


                // read (viewModel.keyword.getValue().length()) > 0
                androidDataBindingAdaptersViewSetVisibleGoneViewModelKeywordGetValueLength0Pl0 = ((viewModelKeywordGetValue!=null?viewModelKeywordGetValue.length():0)) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips the update when the text is unchanged, which stops the
            // watcher-to-keyword round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
            // The clear button and refresh layout share one flag, so both follow whether keyword
            // is non-empty.
            app.binding.BindingAdapters.setVisibleGone(this.clearButton, androidDataBindingAdaptersViewSetVisibleGoneViewModelKeywordGetValueLength0Pl0);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, androidDataBindingAdaptersViewSetVisibleGoneViewModelKeywordGetValueLength0Pl0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three plain text callbacks are null, and only textWatcher is attached. It is
            // installed once per full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.clearButton.setOnClickListener(this.clearClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int arg0, android.view.View arg1) {
        // localize variables for thread safety
        // viewModel
        PatrolPointSearchViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // This empties keyword rather than the EditText. The observer then triggers a rebind
            // that clears the field and passes false for the clear button and list. A null model
            // ignores the click.
            if(viewModelJavaLangObjectNull) {

                    // viewModel.keyword.setValue("")
                    viewModel.getKeyword().setValue(((java.lang.String) ""));
            }
    }
}

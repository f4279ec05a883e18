/*
 * Binds a visitor search screen to a VisitorSearchViewModel. searchInput is two-way bound to the
 * keyWord LiveData: typing writes through the inverse listener, and keyWord changes set bit 0x1
 * and push the text back. The keyword length drives three visibility flags: for the empty group,
 * the clear button and the refresh list. Clicks on clearButton and imageView reach onItemClick
 * through PositionClickListener ids 1 and 2. They either clear the keyword or launch a
 * VisitorDataLoader in the view model's coroutine scope.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import java.util.Objects;

public class TagInputBinding extends app.databinding.FlowSearchBinding2 implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 6 to 14 for id-only views. Slots 0 to 5 come from the layout's tagged views,
        // and the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view9, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.imageView9, 9);
        sViewsWithIds.put(R.id.view11, 10);
        sViewsWithIds.put(R.id.view10, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.flow_layout, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text into keyWord whenever searchInput changes. With no view model or
        // no keyWord LiveData, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            app.visitor.viewmodel.VisitorSearchViewModel viewModel = TagInputBinding.this.viewModel;
            // viewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;

            if (viewModel != null) {
                // read viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();
                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
                    viewModelKeyWord.setValue(callbackArg0);
                }
            }
        }
    };
    // runtime flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearButton;
    /**
     * mCallback4 reports source id 2 for imageView and mCallback3 source id 1 for clearButton;
     * both are attached once, in the invalidate-all pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public TagInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private TagInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: slot 0 is viewModel.keyWord.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.searchInput.setTag(null);
        this.emptyGroup.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listener.PositionClickListener(this, 2);
        mCallback3 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; it alone attaches the text watcher and both click listeners.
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
        // This layout takes its view model under id 32; other ids return false.
        if (32 == variableId) {
            setViewModel((app.visitor.viewmodel.VisitorSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.visitor.viewmodel.VisitorSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so a new view model re-reads keyWord and moves the observer to
            // its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.String> androidXLifecycleMutableLiveDataViewModelKeyWord = null;
        app.visitor.viewmodel.VisitorSearchViewModel viewModel = this.viewModel;
        boolean viewModelKeyWordValueLengthGreaterThanZero = false;
        boolean viewModelKeyWordValueLengthEqualsZero = false;
        int viewModelKeyWordValueLength = 0;
        java.lang.String viewModelKeyWordValue = null;

        // 0x7 spans the keyWord, view model and all bits, so any dirty pass recomputes the text
        // and every visibility flag together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyWord
                    androidXLifecycleMutableLiveDataViewModelKeyWord = viewModel.getKeyWord();
                }
                updateLiveDataRegistration(0, androidXLifecycleMutableLiveDataViewModelKeyWord);


                if (androidXLifecycleMutableLiveDataViewModelKeyWord != null) {
                    // read viewModel.keyWord.getValue()
                    viewModelKeyWordValue = androidXLifecycleMutableLiveDataViewModelKeyWord.getValue();
                }


                // A null keyWord value keeps the length at 0, so it is treated the same as an
                // empty string.
                if (viewModelKeyWordValue != null) {
                    // read viewModel.keyWord.getValue().length()
                    viewModelKeyWordValueLength = viewModelKeyWordValue.length();
                }


                // read ((viewModel.keyWord.getValue().length()) == (0))
                viewModelKeyWordValueLengthEqualsZero = viewModelKeyWordValueLength == 0;


                // read ((viewModel.keyWord.getValue().length()) > (0))
                viewModelKeyWordValueLengthGreaterThanZero = viewModelKeyWordValueLength > 0;
        }
        // The two booleans are always opposite. With "ab" (length 2), the clear button and refresh
        // list get true and the empty group false; with "" or null it is the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            // Setting text from keyWord fires the watcher, and the inverse listener writes the
            // same value back; the adapter's equal-text check ends the cycle on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordValue);
            app.binding.BindingAdapters.setVisibleGone(this.emptyGroup, viewModelKeyWordValueLengthEqualsZero);
            app.binding.BindingAdapters.setVisibleGone(this.clearButton, viewModelKeyWordValueLengthGreaterThanZero);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, viewModelKeyWordValueLengthGreaterThanZero);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            this.imageView.setOnClickListener(mCallback4);
            this.clearButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.visitor.viewmodel.VisitorSearchViewModel viewModel = this.viewModel;



        switch(sourceId) {
            // Source id 2 comes from imageView. It starts a VisitorDataLoader for the current view
            // model inside that view model's viewModelScope, so the work is cancelled when the
            // view model is cleared.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Objects.requireNonNull(viewModel);
                    // starts the loader in the view model's scope
                    app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new app.visitor.viewmodel.VisitorDataLoader(viewModel).invoke(continuation), 3, null);
                }
                break;
            }
            // Source id 1 comes from clearButton. Setting keyWord to "" makes the next pass
            // compute length 0, which shows the empty group and hides the clear button and list.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.keyWord.setValue("")
                    viewModel.getKeyWord().setValue("");
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

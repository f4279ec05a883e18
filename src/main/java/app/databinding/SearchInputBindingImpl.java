/*
 * Binds a visitor search screen with two-way text: the EditText shows the view model's keyWord
 * LiveData, and textChangeListener writes each edit back into it. The keyword's length decides
 * visibility, passing true to the empty group when the keyword is empty and to the clear button
 * and hint when it is not. Two PositionClickListener objects route clicks to onItemClick, which
 * either clears the keyword or launches a DetailCountLoader in the view model's scope. Clearing
 * the keyword fires the slot 0 observer, which sets bit 0x1 and rebinds the text and the
 * visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;
import app.util.CoroutineUtils;
import app.visitor.viewmodel.DetailCountLoader;
import app.visitor.viewmodel.VisitorSearchViewModel2;

public class SearchInputBindingImpl extends FragmentFlowRefreshBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Nine views are found by layout id and placed at slots 6 to 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearButton;
    @Nullable
    public final android.view.View.OnClickListener clearListener;
    @Nullable
    public final android.view.View.OnClickListener searchListener;
    // Writes the edited text back into viewModel.keyWord
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String. If the view model or its keyWord is
            // null, the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            VisitorSearchViewModel2 viewModel = SearchInputBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
            boolean viewModelKeyWordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {

                    // Once keyWord is set, its observer sets bit 0x1 and the rebind writes the
                    // same text back. TextViewBindingAdapter.setText skips text that matches what
                    // the view already shows, so the loop ends there.
                    viewModelKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, tagged views at 1 to 5, and id-mapped views at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which is used for keyWord.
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
        this.clearArea.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        clearListener = new app.listener.PositionClickListener(this, 2);
        // onItemClick handles positions 1 and 2, the same numbers these two listeners are built
        // with. clearListener is attached to clearArea and searchListener to clearButton.
        searchListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemClick(int position, @NonNull View view) {
        VisitorSearchViewModel2 viewModel;
        boolean viewModelJavaLangObjectNull;
        switch (position) {
            case 1:
                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Sets an empty string rather than null. The rebind then passes true for the
                    // empty group and false for the clear button and hint.
                    viewModel.getKeyWord().setValue("");
                }
                break;
            case 2:

                viewModel = this.viewModel;
                // launches the detail count loading in the view model's scope
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModelScope ties the launched work to the view model, so the work is
                    // cancelled when the view model is cleared.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new DetailCountLoader(viewModel).load(continuation), 3, null);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((VisitorSearchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitorSearchViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7, so a new view model moves the slot 0 observer onto its
            // keyWord at the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit, 0x4, makes executeBindings attach the text watcher and
                // the click listeners, so they are set once rather than on every keyword change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is keyWord. A change sets 0x1, so the next pass rereads the text.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        java.lang.String viewModelKeyWordValue = null;
        boolean viewModelKeyWordTextIsEmpty = false;
        boolean viewModelKeyWordTextIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        app.visitor.viewmodel.VisitorSearchViewModel2 viewModel = this.viewModel;


        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                // Moves the slot 0 observer onto the current keyWord, or drops it when there is
                // none.
                updateLiveDataRegistration(0, viewModelKeyWord);

                if (viewModelKeyWord != null) {
                    viewModelKeyWordValue = viewModelKeyWord.getValue();
                }
                // A null keyword counts as length 0. Example: "ab" has length 2, so isEmpty is
                // false and isNotEmpty is true; null or "" gives the reverse.
                int viewModelKeyWordTextLength = 0;
                if (viewModelKeyWordValue != null) {
                    viewModelKeyWordTextLength = viewModelKeyWordValue.length();
                }
                viewModelKeyWordTextIsEmpty = (viewModelKeyWordTextLength) == (0);
                viewModelKeyWordTextIsNotEmpty = (viewModelKeyWordTextLength) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordValue);
            BindingAdapters.setVisible(this.emptyGroup, viewModelKeyWordTextIsEmpty);
            BindingAdapters.setVisible(this.clearButton, viewModelKeyWordTextIsNotEmpty);
            BindingAdapters.setVisible(this.hintView, viewModelKeyWordTextIsNotEmpty);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls. These setup steps
        // therefore run on the first pass and after any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.clearArea.setOnClickListener(clearListener);
            this.clearButton.setOnClickListener(searchListener);
        }
    }
    // Dirty bits: 0x1 keyword LiveData, 0x2 view model, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a search screen to an InventoryListViewModel through its keyword LiveData, in both
 * directions. executeBindings writes the keyword into searchInput and uses whether it is non-empty
 * as the visibility flag for both clearButton and refreshLayout. inputListener, attached as the
 * input's text watcher, writes typed text back into the keyword. Setters and the keyword observer
 * set bits in mDirtyFlags and cause a rebind, and executeBindings consumes those bits under the
 * object lock. A click on clearButton reaches onItemClick, which sets the keyword to an empty
 * string; through the observer, that empties the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.InventoryListViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;

public class SearchBinding8 extends ConstraintListBinding implements PositionClickListener.ItemClickListener {

    /**
     * Views found by id go to slots 4 to 7 of the mapBindings array; slots 0 to 3 are found from
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView clearButton;
    @Nullable
    public final View.OnClickListener clearClickListener;
    // Two-way binding: writes the search input text back into viewState.keyword
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text and viewState at the moment of the change; with no viewState or no
            // keyword LiveData, the typed text stays only in the view. Setting the keyword fires
            // the observer, and the rebind that follows writes the same text back.
            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // round trip does not loop.
            String viewStateViewModelKeywordTextViewGetTextString = TextViewBindingAdapter.getTextString(SearchBinding8.this.searchInput);
            InventoryListViewModel viewState = SearchBinding8.this.viewState;
            boolean viewStateNotNull = (viewState != null);
            if (viewStateNotNull) {
                MutableLiveData<String> viewStateKeyword = viewState.getKeyword();
                if (viewStateKeyword != null) {
                    viewStateKeyword.setValue(viewStateViewModelKeywordTextViewGetTextString);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a keyword LiveData change, 0x2 a new viewState and 0x4 a full invalidation.
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SearchBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the keyword LiveData, at id 0, is
        // watched.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[4],
                (EditText) bindings[1],
                (ImageView) bindings[5],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[3],
                (TextView) bindings[6]);
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId to onItemClick.
        this.clearClickListener = new PositionClickListener(this, 1);
        // The first full bind also attaches the text watcher and the clear listener, which
        // executeBindings sets only under bit 0x4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a change arriving during the
        // pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryListViewModel viewState = this.viewState;
        String viewStateViewModelKeywordValue = null;
        MutableLiveData<String> viewStateViewModelKeyword = null;
        boolean viewStateViewModelKeywordLengthGtJavaLangStringLengthOrGtViewStateViewModelKeywordLengthGtJavaLangStringLength0 = false;
        int viewStateViewModelKeywordValueLength0 = 0;

        // Mask 0x7 covers all three bits, so a keyword change, a new viewState or an invalidation
        // each recompute the text and both flags.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewState != null) {
                    // read viewState.keyword
                    viewStateViewModelKeyword = viewState.getKeyword();
                }
                // Moves the observer to the current keyword LiveData, or drops it when that is
                // null, so changes arrive in onFieldChange with id 0; this requires a lifecycle
                // owner on the binding.
                updateLiveDataRegistration(0, viewStateViewModelKeyword);

                if (viewStateViewModelKeyword != null) {
                    // read viewState.keyword.value
                    viewStateViewModelKeywordValue = viewStateViewModelKeyword.getValue();
                }

                // A null viewState, keyword LiveData or keyword value leaves the length at 0, so
                // the flag below is false. Example: the keyword "ab" gives length 2 and true,
                // while "" or null gives false.
                if (viewStateViewModelKeywordValue != null) {
                    // read viewState.keyword.value.length()
                    viewStateViewModelKeywordValueLength0 = viewStateViewModelKeywordValue.length();
                }

                // read viewState.keyword.value.length() > 0
                viewStateViewModelKeywordLengthGtJavaLangStringLengthOrGtViewStateViewModelKeywordLengthGtJavaLangStringLength0 = (viewStateViewModelKeywordValueLength0) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewStateViewModelKeywordValue);
            BindingAdapters.setVisibleGone(this.clearButton, viewStateViewModelKeywordLengthGtJavaLangStringLengthOrGtViewStateViewModelKeywordLengthGtJavaLangStringLength0);
            BindingAdapters.setVisibleGone(this.refreshLayout, viewStateViewModelKeywordLengthGtJavaLangStringLengthOrGtViewStateViewModelKeywordLengthGtJavaLangStringLength0);
        }
        // The watcher and listener are attached only on a full invalidation, not on each keyword
        // change, so typing does not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputListener);
            this.clearButton.setOnClickListener(this.clearClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still passes mask 0x7, so one pass writes the text, both flags
                // and the listeners.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 matches the id that setViewState passes to notifyPropertyChanged; any other id
        // returns false.
        if (32 == variableId) {
            setViewState((InventoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable InventoryListViewModel viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // Bit 0x2 lies within mask 0x7, so the next pass reads the keyword from the new view
            // model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateKeyword((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStateKeyword(MutableLiveData viewStateKeyword, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value; returning true makes the base
        // class schedule a rebind that re-reads the keyword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Clear button: empties the search keyword
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // With no viewState the click does nothing. Otherwise the empty keyword reaches the view
        // through the observer: the next pass writes "" into searchInput and passes false for
        // clearButton and refreshLayout.
        InventoryListViewModel viewState = this.viewState;
        boolean viewStateJavaLangObjectNull = (viewState) != (null);

        if(viewStateJavaLangObjectNull) {
            viewState.getKeyword().setValue("");
        }
    }
}

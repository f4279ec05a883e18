/*
 * Keeps a search screen in step with the keyword LiveData of an InspectionViewModel2. Setting the
 * view model, a keyword change or a full invalidation sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then writes the keyword into the search input and switches the empty
 * group, delete button and refresh layout between visible and gone. Text typed into the input
 * flows back into the keyword through searchTextListener. The two click callbacks route into
 * onItemClick, which clears the keyword or starts a load in the view model's scope.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;
import com.nex3z.flowlayout.FlowLayout;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import inspection.AlarmAdapter;
import inspection.InspectionViewModel2;

public class SearchBinding5 extends TagListBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the array index in which mapBindings stores each view found by id. Indexes 6–14
        // are listed here, and the constructor reads those same indexes; indexes 0–5 are the root
        // and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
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
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView del;
    @NonNull
    public final ImageView fun;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    // two-way binding: writes the edited text back into the view model's keyword
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            InspectionViewModel2 viewModel = SearchBinding5.this.tags;
            boolean viewModelKeyWordTookPlace = (((viewModel) != (null)));
            if (viewModelKeyWordTookPlace) {
                MutableLiveData<String> keyWord = viewModel.getKeyWord();
                boolean viewModelKeyWordTookPlace1 = (((keyWord) != (null)));
                if (viewModelKeyWordTookPlace1) {
                    keyWord.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the keyword value changed, 0x2 means the view model was replaced and 0x4
     * means full invalidation. The initial -1 is overwritten with 0x4 by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public SearchBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indexes 0–14, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SearchBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots (only the keyword, slot 0). The casts must
        // match the order of the superclass constructor's parameters.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (FlowLayout) bindings[13]
                , (Group) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[14]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (View) bindings[11]
                , (View) bindings[10]
                , (View) bindings[8]
                , (View) bindings[6]
        );
        // Clearing the tags that mapBindings used to find these views leaves them tag-free once
        // bound.
        this.searchInput.setTag(null);
        this.emptyGroup.setTag(null);
        this.fun = (ImageView) bindings[3];
        this.fun.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.del = (ImageView) bindings[2];
        this.del.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listener.PositionClickListener(this, 2);
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any pending bits are replaced by 0x4. That
            // bit alone passes both the 0x7 and the 0x4 checks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted. Any other id returns false so the caller knows the variable was
        // not set.
        if (31 == variableId) {
            setTags((InspectionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTags(@Nullable InspectionViewModel2 Tags) {
        // The field is stored before the bit is raised so that the rebind reads the new model. Bit
        // 0x2 falls inside the 0x7 mask, so the keyword is re-read and re-observed.
        this.tags = Tags;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // binding framework a rebind is needed; any other slot or fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                // viewModel.keyWord changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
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
        // The flags are copied and cleared under the lock, so a change arriving mid-binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InspectionViewModel2 viewModel = this.tags;
        java.lang.String viewModelKeyWordGetValue = null;
        boolean emptyGroupVisible = false;
        int KeyWordViewModelValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        boolean KeyWordViewModelValueLengthGreaterThan0 = false;

        // A null view model, a null LiveData or a null value each leave the length at 0. Example:
        // keyword "ab" gives length 2, so the empty group is gone and del and the refresh layout
        // are visible. A null or "" keyword gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                // This registration runs even with null, which stops observing a keyword from a
                // previously set view model.
                updateLiveDataRegistration(0, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.getValue()
                    viewModelKeyWordGetValue = viewModelKeyWord.getValue();
                }


                if (viewModelKeyWordGetValue != null) {
                    // read viewModel.keyWord.getValue().length()
                    KeyWordViewModelValueLength = viewModelKeyWordGetValue.length();
                }


                // read (viewModel.keyWord.getValue().length()) > (0)
                KeyWordViewModelValueLengthGreaterThan0 = (KeyWordViewModelValueLength) > (0);
                // read (viewModel.keyWord.getValue().length()) == (0)
                emptyGroupVisible = (KeyWordViewModelValueLength) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordGetValue);
            BindingAdapters.setVisibleGone(this.emptyGroup, emptyGroupVisible);
            BindingAdapters.setVisibleGone(this.del, KeyWordViewModelValueLengthGreaterThan0);
            BindingAdapters.setVisibleGone(this.refreshLayout, KeyWordViewModelValueLengthGreaterThan0);
        }
        // Only invalidateAll sets 0x4, so the text watcher and click listeners are attached on the
        // first pass and on later full invalidations, not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.fun.setOnClickListener(mCallback2);
            this.del.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg) {
        InspectionViewModel2 viewModel = this.tags;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(viewId) {
            // Setting the keyword to "" reaches onFieldChange, and the next binding shows the
            // empty group and hides del and the refresh layout. Nothing happens when no view model
            // is set.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getKeyWord().setValue("");
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // start the loader coroutine in the view model's scope
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new AlarmAdapter(viewModel).load(continuation), 3, null);
                }
                break;
            }
        }
    }
}

/*
 * Binds a MaintenanceViewModel's keyWord to a search screen: an EditText edits it in both
 * directions, and its length decides which views are visible. An empty keyword flags emptyGroup; a
 * non-empty one flags the clear icon and the refresh layout. Typing goes through
 * inverseBindingListener into detail.keyWord, whose change sets dirty bit 0x1 and leads
 * executeBindings to reread it. Two click listeners feed onItemClick: position 1, on mboundView2,
 * empties the keyword, and position 2, on imageView, launches a MaintenanceListLoader on the
 * model's viewModelScope. Bits 0x2 and 0x4 mark a new detail and a full rebind.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.rg.R;

import app.maintenance.MaintenanceListLoader;
import app.maintenance.MaintenanceViewModel;
import app.util.CoroutineUtils;

public class SearchHistoryBinding extends FlowFilterBinding implements PositionClickListener.ItemClickListener {

    /**
     * Nine id-only views occupy slots 6 to 14; slots 1 to 5 are the tagged views bound by
     * expressions and slot 0 is the root.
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
    // writes the edited text back into detail.keyWord
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(SearchHistoryBinding.this.keywordInput);
            MaintenanceViewModel detail = SearchHistoryBinding.this.detail;
            if (detail != null) {
                MutableLiveData<String> keyWord = detail.getKeyWord();
                if (keyWord != null) {
                    keyWord.setValue(textString);
                }
            }
        }
    };
    // runtime variable
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback89;
    @Nullable
    public final android.view.View.OnClickListener mCallback90;

    public SearchHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root, five tagged views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.keywordInput.setTag(null);
        this.emptyGroup.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new app.listener.PositionClickListener(this, 2);
        mCallback90 = new app.listener.PositionClickListener(this, 1);
        // Must run last so the first pass, with bit 0x4, binds the keyword and attaches the
        // watcher and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (31 == variableId) {
                setDetail((MaintenanceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable MaintenanceViewModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so a new detail rereads keyWord and refreshes all four
            // views, but the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                MaintenanceViewModel detail = this.detail;



                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {


                    // Setting an empty string fires the keyWord observer, so the next pass sees
                    // length 0 and passes true for emptyGroup and false for the clear icon and the
                    // refresh layout.
                    detail.getKeyWord().setValue("");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MaintenanceViewModel detail = this.detail;
                // detail != null
                boolean detailJavaLangObjectNull = false;



                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {
                    // reload the list on the model's scope
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(detail), null, null, (scope, continuation) -> new MaintenanceListLoader(detail).load(scope, continuation), 3, null);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is detail.keyWord, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> DetailKeyWord, int fieldId) {
        // Any other fieldId is ignored; returning true for 0 makes the caller schedule a rebind.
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
        boolean modelDetail0 = false;
        java.lang.String detailKeyWordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detailKeyWord = null;
        boolean detailKeyWordGetValueLength0 = false;
        int detailKeyWordGetValueJavaLangStringLength = 0;
        MaintenanceViewModel detail = this.detail;

        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (detail != null) {
                    // read detail.keyWord
                    detailKeyWord = detail.getKeyWord();
                }
                // Moves the slot 0 observer to the current detail's keyWord, or clears it when
                // detail is null.
                updateLiveDataRegistration(0, detailKeyWord);


                if (detailKeyWord != null) {
                    // read detail.keyWord.getValue()
                    detailKeyWordGetValue = detailKeyWord.getValue();
                }


                if (detailKeyWordGetValue != null) {
                    // read detail.keyWord.getValue().length()
                    detailKeyWordGetValueJavaLangStringLength = detailKeyWordGetValue.length();
                }


                // read detail.keyWord.getValue().length() > 0
                detailKeyWordGetValueLength0 = (detailKeyWordGetValueJavaLangStringLength) > (0);
                // read detail.keyWord.getValue().length() == 0
                modelDetail0 = (detailKeyWordGetValueJavaLangStringLength) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the echo of the user's own typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, detailKeyWordGetValue);
            app.binding.BindingAdapters.setVisibleGone(this.emptyGroup, modelDetail0);
            app.binding.BindingAdapters.setVisibleGone(this.mboundView2, detailKeyWordGetValueLength0);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, detailKeyWordGetValueLength0);
        }
        // The watcher and both click listeners are fixed objects, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
            this.imageView.setOnClickListener(mCallback89);
            this.mboundView2.setOnClickListener(mCallback90);
        }
    }
}

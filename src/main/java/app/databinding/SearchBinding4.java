/*
 * Binds a search screen to an OrderListViewModel, with two-way binding of its keyWord LiveData.
 * executeBindings writes the keyword into searchInput and shows or hides views by whether the
 * keyword is empty, while textChangeListener writes typed text back into keyWord. A keyword
 * change, a new view model or invalidateAll each set a dirtyFlags bit and request a rebind. Clicks
 * on clearIcon and imageView arrive as positions 1 and 2: the first clears the keyword and the
 * second starts LoadOrderTask in the view model's scope.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import app.deal.LoadOrderTask;
import app.deal.OrderListViewModel;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;

import com.dratavia.dolphin.rg.R;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Objects;

public class SearchBinding4 extends FlowSearchBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView clearIcon;

    @Nullable
    public final View.OnClickListener clearClickListener;

    @Nullable
    public final View.OnClickListener searchClickListener;

    // writes the typed text back into the view model's key word
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change from the watcher installed in executeBindings. Writing
            // keyWord triggers a rebind whose setText finds the same text, which
            // TextViewBindingAdapter.setText skips, so typing does not loop.
            String key = TextViewBindingAdapter.getTextString(SearchBinding4.this.searchInput);
            OrderListViewModel viewModel = SearchBinding4.this.bindingItem;
            if (viewModel != null) {
                // Nothing is written when no view model or no keyWord LiveData exists.
                if (viewModel.getKeyWord() != null) {
                    viewModel.getKeyWord().setValue(key);
                }
            }
        }
    };
    // field id for mutable live data
    private static final int FIELD_ID_KEYWORD = 0;
    /**
     * Bits: 0x1 keyWord LiveData, 0x2 bindingItem, 0x4 full invalidation; all bits are set until
     * the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.view9, 6);
        viewIds.put(R.id.tv_cancel, 7);
        viewIds.put(R.id.view2, 8);
        viewIds.put(R.id.imageView9, 9);
        viewIds.put(R.id.view11, 10);
        viewIds.put(R.id.view10, 11);
        viewIds.put(R.id.textView7, 12);
        viewIds.put(R.id.flow_layout, 13);
        viewIds.put(R.id.rv, 14);
    }

    public SearchBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private SearchBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        // The 1 is the number of local observable ids, the single one being FIELD_ID_KEYWORD.
        super(bindingComponent, root, 1, (EditText) mapBindings[1], (FlowLayout) mapBindings[13],
                (Group) mapBindings[4], (ImageView) mapBindings[3], (ImageView) mapBindings[9],
                (RecyclerView) mapBindings[14], (SwipeRefreshLayout) mapBindings[5], (TextView) mapBindings[12],
                (TextView) mapBindings[7], (View) mapBindings[11], (View) mapBindings[10], (View) mapBindings[8],
                (View) mapBindings[6]);

        this.searchInput.setTag(null);
        this.group.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) mapBindings[2];
        this.clearIcon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Positions 1 and 2 both reach onItemClick, which tells them apart by number.
        clearClickListener = new PositionClickListener(this, 1);
        searchClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void setBindingItem(@Nullable OrderListViewModel item) {
        this.bindingItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the id, 31, that setVariable maps to this setter.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int isClear = 0;
        String key = null;
        OrderListViewModel viewModel = this.bindingItem;
        boolean visual = false;
        boolean isEmpty = false;
        // Mask 7 covers the keyword, the view model and invalidation, so any one of them
        // recomputes the text and the visibility flags.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<String> keyWordLive = viewModel != null ? viewModel.getKeyWord() : null;
            // Moves observation slot 0 to the current keyWord LiveData, or clears it when no view
            // model is bound.
            updateLiveDataRegistration(FIELD_ID_KEYWORD, keyWordLive);

            if (keyWordLive != null) { key = keyWordLive.getValue(); }
            // isClear is the keyword length, 0 for null. Example: null or "" gives isEmpty true
            // and visual false, while "ab" gives isEmpty false and visual true.
            isClear= key !=null?key.length():0;
            isEmpty=isClear==0?true:false;
            visual=isClear>0?true:false;

        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, key);

            // group gets the empty flag, while clearIcon and refreshLayout get the opposite flag.
            BindingAdapters.setVisibleGone(this.group, isEmpty);
            BindingAdapters.setVisibleGone(this.clearIcon, visual);
            BindingAdapters.setVisibleGone(this.refreshLayout, visual);
        }
        // The watcher and click listeners do not depend on data, so they are set only on
        // invalidation, not on each keystroke.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangeListener);
            this.imageView.setOnClickListener(this.searchClickListener);

            this.clearIcon.setOnClickListener(this.clearClickListener);

        }
    }


    /**
     * Position 1 sets keyWord to "", which the next pass writes into the input; position 2 starts
     * LoadOrderTask in the view model's scope. With no view model bound, or any other position,
     * nothing happens.
     */
    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        OrderListViewModel viewModel = bindingItem;


        switch (position) {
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
                    Objects.requireNonNull(viewModel);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new LoadOrderTask(viewModel, null), 3, null);
                }
                break;
            }

        }
    }

    /**
     * There is no included binding, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with 0x4, which mask 7 also covers, so the data views and the listeners
     * are all set again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only FIELD_ID_KEYWORD is registered; any other local id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_ID_KEYWORD:
                return onFieldChangeViewModelKeyWord((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeViewModelKeyWord(MutableLiveData<String> viewModelKeyWord, int fieldId) {
        // Field id 0 is a change of the keyword value; the 0x1 bit sends the next pass through the
        // mask 7 branch.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 31 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (31 == variableId) {
            setBindingItem((OrderListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

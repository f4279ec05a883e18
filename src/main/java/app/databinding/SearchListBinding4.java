/*
 * Binds a search screen's text field to a keyword LiveData in both directions, and shows a clear
 * button and the result list only while the keyword is non-empty. Typing goes through an
 * inverse-binding listener into the keyword. The keyword's change then marks a dirty bit, and
 * executeBindings writes the value back to the field and updates both visibilities. The clear
 * button, wired through a position click listener, empties the keyword, which drives the same
 * path. Listeners are attached only on the full rebind that the constructor requests.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.viewmodel.PatrolPointSearchViewModel;
import com.dratavia.dolphin.rg.R;

public class SearchListBinding4 extends SearchListBinding2 implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    /**
     * Created with this binding as its ItemClickListener, so clicks on the clear button arrive in
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    // Writes the edited text back into item.keyword
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written back when the view model or its keyword LiveData is null.
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchInput);
            PatrolPointSearchViewModel patrolPointSearchVM = item;
            if (patrolPointSearchVM != null) {
                MutableLiveData<String> patrolPointSearchVMKeyword = patrolPointSearchVM.getKeyword();
                if (patrolPointSearchVMKeyword != null) {
                    // This marks 0x1 through onChangeItemKeyword and schedules a rebind that
                    // writes the same text back to the field.
                    patrolPointSearchVMKeyword.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 keyword LiveData changed, 0x2 view model set, 0x4 full rebind. It starts with all
     * bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 to 7 are found by view id, slots 0 to 3 come from binding tags, and this layout
        // has no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public SearchListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor
    private SearchListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 observed local field: field 0 is the keyword LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (EditText) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[6]
        );
        this.searchInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Clears the search keyword
        PatrolPointSearchViewModel patrolPointSearchVM = item;
        if (patrolPointSearchVM != null) {
            // Sets an empty string, not null. The rebind that follows finds length 0 and hides the
            // clear button and the refresh layout.
            patrolPointSearchVM.getKeyword().setValue("");
        }
    }

    @Override
    public void setItem(@Nullable PatrolPointSearchViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 32 is the variable id that setVariable routes here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a keyword change during this pass
        // schedules another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatrolPointSearchViewModel item = this.item;
        boolean hasKeyword = false;
        // 0x7 is every input bit: a keyword change, a new view model or a full rebind.
        long keywordDirty = dirtyFlags & 0x7L;
        String itemKeywordValue;
        if (keywordDirty != 0L) {
            LiveData<String> itemKeyword;
            if (item != null) {
                itemKeyword = item.getKeyword();
            } else {
                itemKeyword = null;
            }
            // Registers the keyword LiveData as local field 0 and replaces any earlier
            // registration, so each new value calls onFieldChange.
            updateLiveDataRegistration(0, itemKeyword);
            if (itemKeyword != null) {
                itemKeywordValue = itemKeyword.getValue();
            } else {
                itemKeywordValue = null;
            }
            // Example: keyword "ab" has length 2, so both views become visible; null or "" gives
            // 0, and both are gone.
            if ((itemKeywordValue != null ? itemKeywordValue.length() : 0) > 0) {
                hasKeyword = true;
            }
        } else {
            itemKeywordValue = null;
        }
        if (keywordDirty != 0L) {
            // TextViewBindingAdapter.setText does not set the text again when it is unchanged, so
            // writing back a value that came from typing leaves the field as it is.
            TextViewBindingAdapter.setText(this.searchInput, itemKeywordValue);
            BindingAdapters.setVisibleGone(this.mboundView2, hasKeyword);
            BindingAdapters.setVisibleGone(this.refreshLayout, hasKeyword);
        }
        // Listeners are attached only on a full rebind, because neither of them changes
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0L) {
            // The before, on and after watcher callbacks are null, and only the inverse listener
            // is told of each text change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x4 alone selects both the value updates and the listener
            // wiring.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((PatrolPointSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeItemKeyword(MutableLiveData<String> ItemKeyword, int fieldId) {
        // Only field id 0, the LiveData's value, marks 0x1; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

/*
 * Binds a community search screen to a view model's searchText LiveData in both directions.
 * executeBindings pushes the value into the search input and shows the clear button only for
 * non-empty text, while inputChangeListener writes typed text back. The text watcher and the clear
 * button's listener are attached once, on the initial pass, and read the current itemModel when
 * they fire. Clearing sets the text to an empty string, which flows back through the LiveData and
 * hides the button on the next pass.
 */
package databinding;

import app.databinding.EditListBinding;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;
import app.account.BaseCommunityViewModel;
import app.account.CommunityViewModel;
import app.listener.PositionClickListener;

public class ActivitySearchCommunityBinding extends EditListBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // No includes here; these three id-only views take slots 3 to 5 of the six.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView3, 3);
        VIEW_IDS.put(R.id.tv_cancel, 4);
        VIEW_IDS.put(R.id.rv_community, 5);
    }

    /**
     * Built with id 1; onItemClick ignores the id and always clears.
     */
    @Nullable
    public final View.OnClickListener clearClickListener;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView clearButton;
    // writes the typed text back into itemModel.searchText
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text; with no model or no searchText LiveData, the typed
            // text is not stored.
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivitySearchCommunityBinding.this.searchInput);
            BaseCommunityViewModel itemModel = ActivitySearchCommunityBinding.this.itemModel;
            if (itemModel != null) {
                MutableLiveData<String> itemModelSearchText = itemModel.getSearchText();
                if (itemModelSearchText != null) {
                    itemModelSearchText.setValue(callbackArg0);
                }
            }
        }
    };
    /* dirty flags
        0x1: itemModel.searchText
        0x2: itemModel
        0x4: initial binding
    */
    public long mDirtyFlags = -1L;

    public ActivitySearchCommunityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ActivitySearchCommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: searchText at localFieldId 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
        );
        this.searchInput.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        clearClickListener = new PositionClickListener(this, 1);
        // Runs after the click listener exists, since the first pass attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeItemModelSearchText(MutableLiveData ItemModelSearchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModelSearchText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The initial bit 0x4 lies inside the 0x7 mask, so the first pass sets the text, the
        // button visibility and both listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is the only variable this layout accepts; other ids return false.
        if (32 == variableId) {
            setItemModel((CommunityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable CommunityViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets edits made during this pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseCommunityViewModel itemModel = this.itemModel;
        boolean itemModelSearchTextNotEmpty = false;
        String itemModelSearchTextValue = null;
        // Every flag bit lies in this mask, so any change reruns the whole search-text block.
        long searchTextFlags = dirtyFlags & 0x7L;

        if (searchTextFlags != 0L) {
            LiveData itemModelSearchText = null;
            if (itemModel != null) {
                itemModelSearchText = itemModel.getSearchText();
            }
            updateLiveDataRegistration(0, itemModelSearchText);
            if (itemModelSearchText != null) {
                itemModelSearchTextValue = (String) itemModelSearchText.getValue();
            }
            // Example: "ab" has length 2 and shows the clear button; null or "" gives length 0 and
            // hides it.
            if ((itemModelSearchTextValue != null ? itemModelSearchTextValue.length() : 0) != 0) {
                itemModelSearchTextNotEmpty = true;
            }
        }

        if (searchTextFlags != 0L) {
            // setText leaves the view alone when the content is unchanged, so text that came from
            // inputChangeListener isn't written back over the cursor.
            TextViewBindingAdapter.setText(this.searchInput, itemModelSearchTextValue);
            BindingAdapters.setVisibleGone(this.clearButton, itemModelSearchTextNotEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only the after-change inverse listener is wired; the three per-event callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputChangeListener);
            this.clearButton.setOnClickListener(clearClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        BaseCommunityViewModel itemModel = this.itemModel;
        if (itemModel != null) {
            itemModel.getSearchText().setValue("");
        }
    }
}

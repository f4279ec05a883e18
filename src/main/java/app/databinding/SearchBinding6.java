/*
 * Binds a search bar and result list to a MonitorViewModel through its keyword LiveData, which
 * works in both directions. searchTextListener writes typed text into the keyword. executeBindings
 * reads the keyword back into searchInput and shows ivSearchIcon and refreshLayout only while it
 * is non-empty. Tapping ivSearchIcon reaches onItemClick, which empties the keyword. dirtyFlags
 * records what changed (0x1 keyword, 0x2 view model, 0x4 full rebind), and executeBindings
 * consumes those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import ui.monitor.MonitorViewModel;

public class SearchBinding6 extends SearchListBinding7 implements PositionClickListener.ItemClickListener {

    /**
     * Maps id-only views to slots 4 to 7 of the 8-entry bindings array; slots 0 to 3 are found by
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray includedViewIds;
    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final ImageView ivSearchIcon;
    // callbacks
    @Nullable
    public final View.OnClickListener clearClickListener;
    // inverse binding
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies searchInput's current text into the keyword LiveData. Nothing is stored while
            // no view model or keyword LiveData exists.
            String x =  TextViewBindingAdapter.getTextString(searchInput);
            MonitorViewModel viewModel = SearchBinding6.this.mViewModel;
            boolean notVMNull = (viewModel != null) ? true : false;
            if (notVMNull){
                boolean notLiveDateNull = viewModel.getKeyword() != null;
                if (notLiveDateNull){
                    viewModel.getKeyword().setValue(x);
                }
            }

        }
    };
    /**
     * Starts as all ones until invalidateAll in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        includedViewIds = new SparseIntArray();
        includedViewIds.put(R.id.cl_search, 4);
        includedViewIds.put(R.id.imageView3, 5);
        includedViewIds.put(R.id.tv_cancel, 6);
        includedViewIds.put(R.id.rv, 7);
    }

    public SearchBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, includedViewIds));
    }

    private SearchBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable field slots: only slot 0, the keyword LiveData.
        super(
                bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.EditText) bindings[1],
                (android.widget.ImageView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3],
                (android.widget.TextView) bindings[6]);
        this.searchInput.setTag(null);
        this.clSearch = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clSearch.setTag(null);
        this.ivSearchIcon = (android.widget.ImageView) bindings[2];
        this.ivSearchIcon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * ivSearchIcon is the only click source, so the position is ignored. Setting the keyword to ""
     * hides the icon and refreshLayout on the next pass.
     */
    @Override
    public final void onItemClick(int position, View view) {
        MonitorViewModel viewModel = this.mViewModel;
        boolean vmNotNull = (viewModel != null) ? true : false;
        if (vmNotNull){
            viewModel.getKeyword().setValue("");
        }
    }

    /**
     * Bit 0x2 is inside the 0x7 mask, so a new view model makes executeBindings reread and
     * register its keyword. 32 is the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable MonitorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so changes made during the pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String searchKeyword = null;
        boolean keywordHasValue = false;
        MonitorViewModel viewModel = this.mViewModel;

        if ((0x7L & dirtyFlags) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> keyword = null;
            if (viewModel != null) {
                // read viewModel.keyword
                keyword = viewModel.getKeyword();
            }

            // Observing slot 0 makes later keyword changes reach onFieldChange, which sets bit
            // 0x1. With no view model, null is passed.
            updateLiveDataRegistration(0, keyword);


            if (keyword != null) {
                // read viewModel.keyword.getValue()
                searchKeyword = keyword.getValue();
            }
            // read (viewModel.keyword.getValue().length() > 0)
            int keywordLength;
            if (searchKeyword == null){
                keywordLength = 0;
            }else {
                keywordLength = searchKeyword.length();
            }
            // Example: keyword "ab" gives length 2, so keywordHasValue is true; null or "" gives 0
            // and false.
            keywordHasValue = keywordLength > 0;
        }



        // Any of the three bits refreshes the icon, the list container and the input text
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.keyword.getValue().length() > 0
            // visibleGone(ivSearchIcon, boolean)
            BindingAdapters.setVisibleGone(this.ivSearchIcon, keywordHasValue);
            // visibleGone(refreshLayout, boolean)
            BindingAdapters.setVisibleGone(this.refreshLayout, (keywordHasValue) ? true : false);
            TextViewBindingAdapter.setText(this.searchInput, searchKeyword);
        }

        // The clear listener and the text watcher are attached only on a full rebind (bit 0x4),
        // not on keyword or view-model updates.
        if ((dirtyFlags & 4) != 0) {
            this.ivSearchIcon.setOnClickListener(this.clearClickListener);
            // inverse binding
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits with 0x4, which alone passes both checks in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32, the view model, is accepted; every other id returns false and changes
        // nothing.
        if (32 == variableId) {
            setViewModel((MonitorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword LiveData. For it, fieldId 0 sets bit 0x1 and asks for a rebind;
        // any other slot or field id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

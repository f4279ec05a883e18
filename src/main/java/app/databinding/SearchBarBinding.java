/*
 * Provides two-way binding between a search EditText and the keyword LiveData of a
 * CompanyViewModel, plus a clear button. executeBindings writes the keyword into searchInput and
 * shows clearIcon only when the keyword is non-empty. On a full invalidation it also attaches the
 * text watcher and the click listener. Typing goes back through searchTextListener into
 * keyword.setValue. That emit returns through onFieldChange as dirty bit 0x1, which schedules a
 * rebind. A click on clearIcon arrives in onItemClick, which sets the keyword to an empty string;
 * the same observer cycle then empties the field and hides the icon.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBarBinding extends SearchBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sIdMap;
    static {
        
        sIdMap = new android.util.SparseIntArray();
        sIdMap.put(com.dratavia.dolphin.rg.R.id.cl_search, 3);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.imageView3, 4);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.tv_cancel, 5);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 6);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.rv, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    /**
     * Dirty bits: 0x1 means the keyword LiveData emitted, 0x2 means setSearchModel was called, and
     * 0x4 means invalidateAll was called.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inverse side of the two-way binding: it copies the current EditText text into
     * searchModel.keyword, skipping silently when the model or its LiveData is null.
     */
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchModel.keyword.getValue()
            String searchModelKeywordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // searchModel
            app.account.CompanyViewModel searchModel = SearchBarBinding.this.searchModel;
            // searchModel.keyword.setValue(searchModelKeywordText)
            boolean searchModelJavaNull = false;
            searchModelJavaNull = (searchModel) != (null);
            if (searchModelJavaNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> searchModelKeyword = null;
                searchModelKeyword = searchModel.getKeyword();
                boolean searchModelKeywordJavaNull = false;
                searchModelKeywordJavaNull = (searchModelKeyword) != (null);
                if (searchModelKeywordJavaNull) {
                    // setValue must run on the main thread; the emit returns via onFieldChange,
                    // and the rebind's setText leaves the field alone when the text is unchanged,
                    // which stops the loop.
                    searchModelKeyword.setValue(searchModelKeywordText);
                }
            }
        }
    };

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sIdMap));
    }
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the keyword LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[2];
        this.clearIcon.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the watcher and click listener, so
                // invalidateAll must run before those work.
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
            setSearchModel((app.account.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable app.account.CompanyViewModel SearchModel) {
        this.searchModel = SearchModel;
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
                return onChangeSearchModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> SearchModelKeyword, int fieldId) {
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
        boolean searchModelKeywordLengthGreaterThanZero = false;
        java.lang.String searchModelKeywordValue = null;
        app.account.CompanyViewModel searchModel = this.searchModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchModelKeyword = null;

        // Mask 0x7 re-reads the keyword on an emit, on a new model or on a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if (searchModel != null) {
                // read searchModel.keyword
                searchModelKeyword = searchModel.getKeyword();
            }
            updateLiveDataRegistration(0, searchModelKeyword);


            if (searchModelKeyword != null) {
                // read searchModel.keyword.getValue()
                searchModelKeywordValue = searchModelKeyword.getValue();
            }


            // read searchModel.keyword.getValue().length() > 0
            searchModelKeywordLengthGreaterThanZero = (searchModelKeywordValue != null ? searchModelKeywordValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // cursor is not reset while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchModelKeywordValue);
            app.binding.BindingAdapters.setVisibleGone(this.clearIcon, searchModelKeywordLengthGreaterThanZero);
        }
        // Listeners are attached only on a full invalidation, because they read the model at event
        // time and need no rebinding when it changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
            this.clearIcon.setOnClickListener(clearClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // searchModel != null
        boolean searchModelJavaLangObjectNull = false;
        // searchModel
        app.account.CompanyViewModel searchModel = this.searchModel;



        // With no model set the click does nothing; otherwise the empty keyword flows back through
        // the observer and clears the field.
        searchModelJavaLangObjectNull = (searchModel) != (null);
        // searchModel != null
        if (searchModelJavaLangObjectNull) {


            // searchModel.keyword.setValue("")
            searchModel.getKeyword().setValue("");
        }
    }
}

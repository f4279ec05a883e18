/*
 * Binds a search bar with two-way text: the view model's keyword LiveData fills the search input,
 * and edits to the input are written back into that LiveData. Whether the keyword has any
 * characters decides the visibility of the image view at slot 2 and of the swipe-refresh layout.
 * That image view gets a click listener built around this binding, whose onItemClick callback sets
 * the keyword to an empty string, which then flows back through the LiveData observer. Setters and
 * LiveData changes set bits and request a rebind; executeBindings takes and clears the bits and
 * applies them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBinding3 extends SearchBarBinding2 implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Views that have ids but no binding expressions, placed at binding indices 4 to 7 after the
     * tagged views 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_search, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView3, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_cancel, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public SearchBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the keyword LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones flags to 0x4, which both masks in executeBindings
                // contain, so the first pass sets the text, visibility, text watcher and click
                // listener.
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

    /**
     * Only id 32 is accepted, for the model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModel((app.phonebook.viewmodel.PhoneBookListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in the 0x7 mask, so a new model re-registers its keyword LiveData and rereads it.
     */
    @Override
    public void setModel(@Nullable app.phonebook.viewmodel.PhoneBookListViewModel2 Model) {
        this.model = Model;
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
                return onChangeModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other ids return false.
     */
    private boolean onChangeModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean1 = false;
        int modelKeywordLength = 0;
        java.lang.String modelKeywordGetValue = null;
        app.phonebook.viewmodel.PhoneBookListViewModel2 model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyword = null;

        // Example: the keyword "abc" gives a length of 3, so boolean1 is true; a null model,
        // LiveData or value gives a length of 0, so boolean1 is false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                // Observes the current keyword LiveData in slot 0, so text written back into it by
                // the inverse listener also marks bit 0x1 and triggers a rebind.
                updateLiveDataRegistration(0, modelKeyword);


                if (modelKeyword != null) {
                    // read model.keyword.getValue()
                    modelKeywordGetValue = modelKeyword.getValue();
                }


                    // read model.keyword.getValue().length()
                    modelKeywordLength = ((modelKeywordGetValue)!= null)?(modelKeywordGetValue.length()):(0);


                // read model.keyword.getValue().length() > 0
                boolean1 = (modelKeywordLength) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelKeywordGetValue);
            app.binding.BindingAdapters.setVisible(this.mboundView2, boolean1);
            app.binding.BindingAdapters.setVisible(this.swipeRefresh, boolean1);
        }
        // The text watcher and click listener are attached only on a full invalidation, since
        // neither depends on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        app.phonebook.viewmodel.PhoneBookListViewModel2 model = this.model;



        // The model is copied into a local once, and with no model the call does nothing; neither
        // argument is used.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.getKeyword().setValue("");
        }
    }
    /**
     * Inverse side of the two-way text binding. The text watcher attached in executeBindings calls
     * onChange, which copies the input's current text into the keyword LiveData. With no model or
     * no keyword LiveData, the typed text is not stored.
     */
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword.getValue()
            //         is model.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model == null ? null : model.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyword = null;
            // model
            app.phonebook.viewmodel.PhoneBookListViewModel2 model = SearchBinding3.this.model;
            // model.keyword != null
            boolean modelKeywordValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelKeyword = model.getKeyword();

                modelKeywordValueJavaLangObjectNull = (modelKeyword) != (null);
                if (modelKeywordValueJavaLangObjectNull) {




                    modelKeyword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyword
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

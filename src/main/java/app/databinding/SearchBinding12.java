/*
 * Binds a search screen to an EmployeeCheckSearchViewModel held in model, with two-way binding
 * between the searchInput EditText and the model's keyword LiveData. Typed text flows back through
 * searchTextListener into keyword. A keyword change sets bit 0x1, and executeBindings then writes
 * the text back and passes the keyword's non-emptiness to the visibility adapter for the clear
 * button and refresh layout. The text watcher and the clear button's click listener are attached
 * only on full invalidation. onItemClick empties the keyword.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;

public class SearchBinding12 extends SearchEditBinding  implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Slots 4 to 7 of the 8-entry bindings array hold views found by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView clearButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads searchInput's text as a String and writes it into model.keyword; the edit is
        // dropped while model or keyword is null.
        @Override
        public void onChange() {
            // Inverse of model.keyword.getValue()
            java.lang.String modelKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // model
            final employeecheck.viewmodel.EmployeeCheckSearchViewModel model = SearchBinding12.this.model;
    
            if ((model) != (null)) {
                // model.keyword
                final androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyword = model.getKeyword();

                if ((modelKeyword) != (null)) {
                    // Setting the value notifies keyword's observers, including this binding's
                    // slot 0, which schedules a rebind.
                    modelKeyword.setValue(((java.lang.String) (modelKeywordGetValue)));
                }
            }
        }
    };

    /**
     * Setting the keyword to "" makes the next executeBindings compute a length of 0 and pass
     * false for the clear button and refresh layout.
     */
    @Override
    public final void onItemClick(final int position, final android.view.View clickView) {
        // item event
        final employeecheck.viewmodel.EmployeeCheckSearchViewModel modelHandler = this.model;
        if ((modelHandler) != (null)) {
            // clear the keyword
            modelHandler.getKeyword().setValue("");
        }
    }


    /**
     * Bits: 0x1 keyword, 0x2 model, 0x4 full invalidation. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    public SearchBinding12(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.searchInput.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listener.PositionClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass attaches the watcher and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies in both tested masks, so every step of executeBindings
                // runs.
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
            // Only id 32 is accepted; other ids return false.
            if (32 == variableId) {
                setModel((employeecheck.viewmodel.EmployeeCheckSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable employeecheck.viewmodel.EmployeeCheckSearchViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new model re-reads keyword and re-registers slot 0.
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
    private boolean onChangeModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword, int fieldId) {
        // 0 stands for a change of the whole object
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
        // Copies and clears the bits under the lock so changes arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeywordGetValue = null;
        int modelKeywordGetValueJavaLangStringLength = 0;
        boolean modelKeywordGetValueJavaLangStringLength0 = false;
        employeecheck.viewmodel.EmployeeCheckSearchViewModel model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyword = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With model null, null is registered for slot 0 and the text, length and flag
                // stay at their defaults.
                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                updateLiveDataRegistration(0, modelKeyword);


                if (modelKeyword != null) {
                    // read model.keyword.getValue()
                    modelKeywordGetValue = modelKeyword.getValue();
                }


                // read (model.keyword.getValue()) != (null) ? model.keyword.getValue().length() : 0
                modelKeywordGetValueJavaLangStringLength = (((modelKeywordGetValue) != (null)) ? (modelKeywordGetValue.length()) : (0));


                // read ((model.keyword.getValue()) != (null) ? model.keyword.getValue().length() : 0) > (0)
                modelKeywordGetValueJavaLangStringLength0 = (modelKeywordGetValueJavaLangStringLength) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelKeywordGetValue);
            // Both the clear button and the refresh layout get the same flag, so they show and
            // hide together.
            app.binding.BindingAdapters.setVisibleGone(this.clearButton, modelKeywordGetValueJavaLangStringLength0);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, modelKeywordGetValueJavaLangStringLength0);
        }
        // Only full invalidation sets 0x4, so the watcher and listener are installed on that pass;
        // searchTextListener is the sole watcher callback given.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.clearButton.setOnClickListener(clickListener);
        }
    }

}

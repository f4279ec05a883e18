/*
 * Binds a search bar made of an EditText that shows the keyword of a ServiceListViewModel and an
 * ImageView that is shown only when that keyword has text. A click on the image clears the keyword
 * and reloads. Data flows both ways: executeBindings pushes the keyword LiveData into the
 * EditText, and searchTextListener writes typed text back into the same LiveData. Changes are
 * recorded as bits in mDirtyFlags. setItemModel, keyword updates arriving through onFieldChange,
 * and invalidateAll set these bits, and executeBindings consumes them in one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import java.util.HashMap;
import java.util.Map;

import app.binding.BindingAdapters;
import app.viewmodel6.ServiceListViewModel;

public class SearchBarBinding5 extends EditImageBinding  implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps layout ids to slots in the array built by mapBindings: tv_cancel goes to slot 3 and
     * view71 to slot 4. Slots 0 to 2 have no entry in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.view71, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, through the watcher that executeBindings attaches.
        // If itemModel or its keyword LiveData is null, the typed text is dropped, so nothing
        // reaches the model before setItemModel is called.
        @Override
        public void onChange() {
            // Inverse of itemModel.keyword.getValue()
            //         is itemModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            ServiceListViewModel itemModel = SearchBarBinding5.this.itemModel;
        boolean itemModelJavaLangObjectNull = false;
        boolean itemModelKeywordGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemModelKeyword = null;



        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




                itemModelKeyword = itemModel.getKeyword();

            itemModelKeywordGetValue = (itemModelKeyword) != (null);
            if (itemModelKeywordGetValue) {
                // Setting the LiveData notifies the observer registered as local field 0. That
                // sets flag 0x1 and leads to another pass that writes the same string into the
                // EditText.
                itemModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
        }
    };

    /**
     * Collects five views under root into an Object array. The id table supplies slots 3 and 4.
     */
    public SearchBarBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchBarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the keyword LiveData, the only observed field, which is
        // registered as field 0. Slot 1 is cast to the EditText, slot 2 to the ImageView, slot 3
        // to the tv_cancel TextView and slot 4 to view71. Slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        // Schedules the first pass with flag 0x4 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass, because it matches both the 0x7 mask and the 0x4
                // mask in executeBindings.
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
        // 31 is the variable id handled for itemModel. Any other id changes nothing and returns
        // false.
        if (31 == variableId) {
            setItemModel((ServiceListViewModel) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ServiceListViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // Sets only flag 0x2, so the next pass re-reads the keyword and updates the text and
            // visibility. It does not attach the watcher or click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the keyword LiveData, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ItemModelKeyword, int fieldId) {
        // fieldId 0 means the LiveData value changed. It sets flag 0x1, and returning true reports
        // that a rebind is needed.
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
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelKeywordGetValueJavaLangObjectNull = false;
        java.lang.String itemModelKeywordGetValue = null;
        boolean itemModelJavaLangObjectNull = false;
        ServiceListViewModel itemModel = this.itemModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemModelKeyword = null;
        boolean itemModelKeywordGetValueJavaLangObjectNull = false;
        int itemModelKeywordGetValueLength = 0;
        boolean itemModelKeywordGetValueLength0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelKeywordGetValueLength0 = false;

        // Reading the model is needed when any of the three flags is set.
        if ((dirtyFlags & 0x7L) != 0) {



                // read itemModel != null
                itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                    // read itemModel.keyword
                    itemModelKeyword = itemModel.getKeyword();
                }


                // Registration runs on every pass, so a new itemModel with a different keyword
                // LiveData becomes the observed field 0.
                updateLiveDataRegistration(0, itemModelKeyword);


                if (itemModelKeyword != null) {
                    // read itemModel.keyword.getValue()
                    itemModelKeywordGetValue = itemModelKeyword.getValue();
                }


                // read itemModel.keyword.getValue() != null
                itemModelKeywordGetValueJavaLangObjectNull = (itemModelKeywordGetValue) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.keyword.getValue() != null)
                androidxDatabindingViewDataBindingSafeUnboxItemModelKeywordGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemModelKeywordGetValueJavaLangObjectNull);
            // Length is read only for a non-null value, so a null keyword gives false, as an empty
            // one does. For example, "" gives length 0 and false, while "ab" gives length 2 and
            // true.
            if (androidxDatabindingViewDataBindingSafeUnboxItemModelKeywordGetValueJavaLangObjectNull) {


                    // read itemModel.keyword.getValue().length()
                    itemModelKeywordGetValueLength = itemModelKeywordGetValue.length();


                    // read itemModel.keyword.getValue().length() > 0
                    itemModelKeywordGetValueLength0 = (itemModelKeywordGetValueLength) > (0);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.keyword.getValue().length() > 0)
                androidxDatabindingViewDataBindingSafeUnboxItemModelKeywordGetValueLength0 = androidx.databinding.ViewDataBinding.safeUnbox(itemModelKeywordGetValueLength0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null keyword is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemModelKeywordGetValue);
            BindingAdapters.setVisibleGone(this.imageView, androidxDatabindingViewDataBindingSafeUnboxItemModelKeywordGetValueLength0);
        }
        // Only flag 0x4, set by invalidateAll, attaches the text watcher and the click listener.
        // This happens on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        ServiceListViewModel itemModel = this.itemModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;


        // A click does nothing until an itemModel has been set.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {

            // clear the keyword and its search parameter, then reload
            itemModel.getKeyword().setValue("");
            // The keyWord entry of the query map is blanked as well, so the query no longer holds
            // the old term. If the map is null this step is skipped and the refresh still runs.
            Map<String, String> searchParams = (HashMap<String, String>) itemModel.getQuery().getValue();
            if (searchParams != null) {
                searchParams.put("keyWord", "");
            }
            // refresh is called after both the keyword and the query entry have been cleared.
            itemModel.refresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.keyword
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}

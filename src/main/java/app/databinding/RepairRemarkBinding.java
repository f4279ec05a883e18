/*
 * Two-way binds the searchInput field to the content LiveData of a MaintenanceFollowUpViewModel
 * and shows a length counter in title, with a colour resource picked by ColorUtil from the length
 * and the limit 200. Typing fires the inverse listener, which writes the text into content. The
 * content change sets bit 0x1, and executeBindings pushes the text back and recomputes the counter
 * and colour. The text watcher is installed only in the invalidate-all pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class RepairRemarkBinding extends app.databinding.SearchResultBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView306, 3);
        sViewsWithIds.put(R.id.view36, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // model.content
            androidx.lifecycle.MutableLiveData<java.lang.String> modelContent = null;
            // model
            app.maintenance.MaintenanceFollowUpViewModel model = RepairRemarkBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                    // read model.content
                    modelContent = model.getContent();
                if (modelContent != null) {
                    // read model.content.setValue((java.lang.String) callbackArg_0)
                    modelContent.setValue(callbackArg0);
                }
            }
        }
    };
    // runtime flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RepairRemarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RepairRemarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: slot 0 holds model.content.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; 0x7 covers it, and only this bit installs the text watcher.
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
            setModel((app.maintenance.MaintenanceFollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.maintenance.MaintenanceFollowUpViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Setting the model sets 0x2, so the next pass re-reads content from the new model and
            // moves the observer registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelContent, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.String> androidXLifecycleMutableLiveDataModelContent = null;
        int titleTextColor = 0;
        java.lang.String titleandroidStringRepairFullTextSizeModelContentValueLength = null;
        app.maintenance.MaintenanceFollowUpViewModel model = this.model;
        java.lang.String modelContentValue = null;
        int modelContentValueLength = 0;

        // 0x7 spans all three bits, so every dirty pass rebuilds text, counter and colour
        // together.
        if ((dirtyFlags & 0x7L) != 0) {





                if (model != null) {
                    // read model.content
                    androidXLifecycleMutableLiveDataModelContent = model.getContent();
                }
                // Observer slot 0; a null model unregisters the previous content LiveData.
                updateLiveDataRegistration(0, androidXLifecycleMutableLiveDataModelContent);


                if (androidXLifecycleMutableLiveDataModelContent != null) {
                    // read model.content.getValue()
                    modelContentValue = androidXLifecycleMutableLiveDataModelContent.getValue();
                }


                // A null content value counts as length 0, so the counter shows 0 and the colour
                // is chosen as for an empty entry.
                if (modelContentValue != null) {
                    // read model.content.getValue().length()
                    modelContentValueLength = modelContentValue.length();
                }
                // color resource for the current length against the limit of 200
                int stateColorRes = app.util.ColorUtil.getStateColor(modelContentValueLength, 200);
                // The counter text is built from the length alone. For example, content "pump
                // leak" gives 9, which is passed with the repair_full_text_size resource to
                // CommonUtils.
                java.lang.StringBuilder lengthBuilder = new java.lang.StringBuilder().append(modelContentValueLength);
                titleandroidStringRepairFullTextSizeModelContentValueLength = app.common.util.CommonUtils.appendViewString(this.title, R.string.repair_full_text_size, lengthBuilder);
                // The colour resource from getStateColor is resolved to a colour int against the
                // root view's context.
                titleTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateColorRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, which keeps a typed change from echoing back and resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelContentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleandroidStringRepairFullTextSizeModelContentValueLength);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed, so every text change writes back into
            // model.content; the before, on and after callbacks stay unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

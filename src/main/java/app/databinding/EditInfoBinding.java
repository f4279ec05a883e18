/*
 * Binds a RepairOrderViewModel's extraNote LiveData both ways to the EditText inherited as
 * searchInput. Model changes are pushed into the field, and typing is written back into extraNote
 * through textChangeListener. Changes set bits in mDirtyFlags under the instance lock, and
 * requestRebind later leads to executeBindings, which snapshots and clears the flags and refreshes
 * only what they cover. The model is supplied through setVariable with id 31. While the model or
 * its extraNote is null, the field gets null text and edits are dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.complaint.RepairOrderViewModel;

import com.dratavia.dolphin.rg.R;

public class EditInfoBinding extends SearchBarBinding8{
    @Nullable
    public static  final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id and placed in mapBindings slots 2 and
        // 3, which the private constructor passes to the parent as its two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView55, 2);
        sViewsWithIds.put(R.id.textView101, 3);
    }

    /**
     * Runs when the EditText text changes and copies the current text into model.extraNote. It
     * does nothing if the model or its LiveData is null, so edits made before a model is set are
     * not stored.
     */
    public InverseBindingListener textChangeListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.extraNote.getValue()
            String extraNoteGetValue = TextViewBindingAdapter.getTextString(searchInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            RepairOrderViewModel model = EditInfoBinding.this.model;
            // model.extraNote != null
            boolean modelExtraNoteJavaLangObjectNull = false;
            // model.extraNote
            MutableLiveData<String> modelExtraNote = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelExtraNote = model.getExtraNote();

                modelExtraNoteJavaLangObjectNull = (modelExtraNote) != (null);
                if (modelExtraNoteJavaLangObjectNull) {

                    modelExtraNote.setValue(((String) (extraNoteGetValue)));
                }
            }
        }
    };

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public EditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into 4 slots: 0 is the root layout, 1 is the tagged EditText, and 2
        // and 3 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 tells the parent there is one observable field slot, used for extraNote.
        super(bindingComponent, root, 1, (EditText) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
            // The layout tags used to locate these views are cleared once the views are held in
            // fields.
            super.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh flag, so the first executeBindings fills the text and
        // attaches the listener.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the extraNote LiveData registered in executeBindings; any other slot
                // is ignored.
                return onChangeModelExtraNote((MutableLiveData<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExtraNote(MutableLiveData<String> ModelExtraNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks extraNote dirty so the next pass rereads its value; returning true
                    // lets the binding schedule that pass.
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
        // field/expression values
        java.lang.String modelExtraNoteGetValue = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        RepairOrderViewModel model = this.model;
        // model.extraNote != null
        boolean modelExtraNoteJavaLangObjectNull = false;
        // model.extraNote
        MutableLiveData<String> modelExtraNote = null;

        // Mask 0x7 covers extraNote, model and full refresh. For example, after setVariable only
        // 0x2 is set, 0x2 & 0x7 is nonzero, and the value is reread.
        if ((dirtyFlags & 0x7L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelExtraNote = model.getExtraNote();
            }

            // Points slot 0 at the current LiveData, or at nothing when it is null, so that later
            // setValue calls on it reach onFieldChange.
            updateLiveDataRegistration(0, modelExtraNote);

            modelExtraNoteJavaLangObjectNull = (modelExtraNote) != (null);
            if (modelExtraNoteJavaLangObjectNull) {

                modelExtraNoteGetValue = modelExtraNote.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.searchInput, modelExtraNoteGetValue);
        }
        // Only a full refresh (0x4) attaches the watcher. A model change (0x2) leaves the
        // installed watcher in place, and because textChangeListener reads this.model on each
        // change, it follows the new model.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.extraNote
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-refresh bit.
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
        // Any other id is reported as not handled by returning false.
        if (31 == variableId) {
            this.model = (RepairOrderViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

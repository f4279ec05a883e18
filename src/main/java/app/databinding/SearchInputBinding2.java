/*
 * Binds a RepairOrderViewModel's areaText LiveData to textView in both directions. Going forward,
 * executeBindings observes the LiveData in local slot 0 and copies its value into the view. Going
 * back, a text watcher calls an InverseBindingListener that writes the view's text into the same
 * LiveData. That write fires the observer, and onFieldChange then marks the binding dirty so the
 * view is set again from the stored value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;

import app.complaint.RepairOrderViewModel;

public class SearchInputBinding2 extends ItemSelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 means the observed LiveData changed, 2 a new selection, 4 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView270, 2);
    }

    public SearchInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1] // textView
                , (TextView) bindings[2] // textView270
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starting at the full-refresh bit makes the first pass both set the text and install the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> selectionAreaText = null;
        RepairOrderViewModel selection = mSelection;
        java.lang.String selectionAreaTextGetValue = null;

        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 7L) != 0) {

                selectionAreaText = null;
                if (selection != null) {
                    // read selection.areaText
                    selectionAreaText = selection.getAreaText();
                }
                // When the selection or its LiveData is missing, null is passed here. That drops
                // the observer left from any earlier selection.
                updateLiveDataRegistration(0, selectionAreaText);


                if (selectionAreaText != null) {
                    // read selection.areaText.getValue()
                    selectionAreaTextGetValue = selectionAreaText.getValue();
                }
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Round trip example: the user types "B", onChange sets areaText to "B", the observer
            // sets bit 1, and this line sets "B" again. TextViewBindingAdapter.setText leaves the
            // view alone when the text is unchanged, so the edit is not disturbed.
            TextViewBindingAdapter.setText(this.textView, selectionAreaTextGetValue);
        }
        if ((dirtyFlags & 4L) != 0) {

            // The watcher is installed only on the full-refresh pass. Its listener reads
            // mSelection on each change, so a later selection needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, textViewandroidTextAttrChanged);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * invalidateAll schedules the first pass that installs it.
     */
    public InverseBindingListener textViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into selection.areaText
            java.lang.String textViewText = null;
            RepairOrderViewModel selection = mSelection;
            MutableLiveData<java.lang.String> selectionAreaText = null;
            boolean selectionNotNull = false;
            boolean selectionAreaTextNotNull = false;


            // The view's current text is read first. It is written only if both the selection and
            // its areaText exist; otherwise the edit is not stored anywhere.
            textViewText = TextViewBindingAdapter.getTextString(textView);


            selectionNotNull = (selection) != (null);
            if (selectionNotNull) {


                // read selection.areaText
                selectionAreaText = selection.getAreaText();


                selectionAreaTextNotNull = (selectionAreaText) != (null);
                if (selectionAreaTextNotNull) {


                    selectionAreaText.setValue(textViewText);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            mSelection = (RepairOrderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectionAreaText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1 and returns true; any other id changes nothing.
     */
    private boolean onChangeSelectionAreaText(MutableLiveData<java.lang.String> SelectionAreaText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

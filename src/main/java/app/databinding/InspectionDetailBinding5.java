/*
 * Binds the inspection view model's detail LiveData to a row that shows the recorded content.
 * setVariable with id 31 stores the model and marks bit 0x2. executeBindings then re-registers the
 * model's inspection-detail LiveData in local field slot 0 and writes its record content. When
 * that LiveData changes, onFieldChange marks bit 0x1 so the next pass reads the new value. The
 * pictures RecyclerView and the title text are mapped, but these bindings do not write to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The inspection result row: the task's recorded content; the pictures list is filled by
 * the adapter.
 */
public class InspectionDetailBinding5 extends TextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The picture list has an id rather than a binding tag, so mapBindings finds it by id and
        // puts it in slot 1.
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_picture, 1);
    }

    // Dirty bits: 0x1 inspectionDetail, 0x2 model, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InspectionDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the picture list, the title, the content and a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InspectionDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one slot that observes the inspection detail
        // LiveData.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model is the only settable variable; bit 0x1 comes only from onFieldChange.
        if (31 == variableId) {
            this.model = (inspection.InspectionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is the detail LiveData, so its changes mark bit 0x1 and return true to
            // request a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        inspection.InspectionViewModel model = this.model;
        // Any of the three bits re-reads the LiveData: a new model, a changed detail or a full
        // rebind.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.InspectionDetail> detail = model != null ? model.getInspectionDetail() : null;
            // Re-registering on every pass moves the observation to the current model's LiveData,
            // and a null model leaves slot 0 unobserved. Changes arrive only once a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(0, detail);
            // A null model, LiveData or value sets the text to null, which clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, detail != null && detail.getValue() != null ? detail.getValue().getRecordContent() : null);
        }
    }
}

/*
 * Binds an Inspection row, driven by the inspection, a selected flag and a click listener. Its
 * status decides three things: whether a group is shown, whether the root is clickable, and,
 * together with the selected flag, the root's click state. Clicks on the root and on detailText
 * both go through onItemClick, which reads the current inspection and listener fields at click
 * time. dirtyFlags is shared under this object's monitor. Bits 0x1 to 0x8 record which input
 * changed, and executeBindings adds local bits to remember intermediate choices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.InspectionAdapter;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Inspection;

public class InspectionBinding2 extends InspectionBinding implements PositionClickListener.ItemClickListener {

    /**
     * Slots 4 to 6 hold views found by id only. Slots 0 to 3 hold the root, the two text views and
     * the group.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView34, 4);
        viewIds.put(R.id.rv_item, 5);
        viewIds.put(R.id.view8, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;

    /**
     * Bit 0x1 marks selected, 0x2 the listener, 0x4 the inspection and 0x8 a full rebind. The bits
     * 0x10 to 0x80 are only set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;

    public InspectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                viewIds));
    }

    private InspectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (Group) bindings[3], (ImageView) bindings[4],
                (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
                (View) bindings[6]);
        this.group.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Both listeners call back into onItemClick with their position: 1 for the root and 2 for
        // detailText.
        this.rootClickListener = new PositionClickListener(this, 1);
        this.itemClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (16 == variableId) {
            // The listener is kept in the field named status. Its bit 0x2 appears in no mask in
            // executeBindings, because the listener is read only when a click happens.
            this.status = (InspectionAdapter.InspectionListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (15 == variableId) {
            this.inspection = (Inspection) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A click before any inspection is set passes null to the listener.
        if (position == 1) {
            // localize variables for thread safety
            Inspection inspection = this.inspection;
            InspectionAdapter.InspectionListener listener = this.status;
            if (listener != null) {
                listener.onItemClick(inspection);
            }
        } else if (position == 2) {
            // localize variables for thread safety
            Inspection inspection = this.inspection;
            InspectionAdapter.InspectionListener listener = this.status;
            if (listener != null) {
                listener.onItemAction(inspection);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Inspection inspection = this.inspection;
        boolean groupVisible = false;
        int inspectionStatus = 0;
        boolean inspectionStatusFinished = false;
        String inspectionDeviceName = null;
        boolean clickableByStatus = false;
        boolean selectedValue = false;
        boolean rootClickable = false;

        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null inspection or a null status into 0. Mask 0xd covers selected,
            // inspection and a full rebind.
            inspectionStatus = ViewDataBinding.safeUnbox(inspection != null ? inspection.getStatus() : null);
            inspectionStatusFinished = inspectionStatus == 20;
            if (inspectionStatusFinished) {
                // 0x20 records that the status is 20 and 0x10 that it is not. These bits live only
                // in the local copy.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Mask 0xc omits the selected bit, because the group and the title depend only on the
            // inspection.
            if ((dirtyFlags & 0xcL) != 0) {
                groupVisible = inspectionStatus == 50;
                if (inspection != null) {
                    inspectionDeviceName = inspection.getDeviceName();
                }
            }
        }
        // This is reached only when the status is not 20.
        if ((dirtyFlags & 0x10L) != 0) {
            clickableByStatus = inspectionStatus == 30;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (inspectionStatusFinished) {
                clickableByStatus = true;
            }
            // 0x80 marks the root as clickable by status alone, and 0x40 means selected must also
            // be consulted. For example, status 30 sets 0x80 and skips reading selected, while
            // status 50 sets 0x40 and shows the group.
            if (clickableByStatus) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            clickableByStatus = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A null selected value unboxes to false. So with status 50 and selected null, the
            // root is not clickable.
            selectedValue = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // status 20 or 30 always clickable, otherwise only when selected
            rootClickable = clickableByStatus ? true : selectedValue;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisibleGone(this.group, groupVisible);
            TextViewBindingAdapter.setText(this.titleText, inspectionDeviceName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same listener stays attached; only the clickable flag passed here changes.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.rootClickListener, rootClickable);
        }
        // The detail listener object is final, so it is attached only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailText.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches the 0xd, 0xc and 0x8 masks, so every view is rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}

/*
 * Binds an Attachment's name into one TextView inside a ConstraintLayout root. setVariable stores
 * the attachment and sets a dirty bit. A later executeBindings pass takes and clears mDirtyFlags,
 * reads the name and pushes it to nameView. mDirtyFlags, always read and written under
 * synchronized(this), is the state shared between the setter and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttachmentNameBinding extends AttachmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one view found by layout id rather than by tag goes to slot 2, the slot handed to
        // the superclass constructor.
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView163, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameView;

    public AttachmentNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the tagged name view, and 2 the id-mapped view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AttachmentNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, and replaces the all-ones start value of
        // mDirtyFlags with just the initial-binding bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 15 is accepted; any other id returns false and changes nothing.
        if (15 == variableId) {
            this.attachment = (com.dratavia.dolphin.vo.Attachment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Attachment attachment = this.attachment;
        java.lang.String attachmentName = null;

        // Mask 0x3 joins the attachment bit and the initial-binding bit. Right after construction
        // the flags are 0x2, so setText runs even before any attachment is set, and a null
        // attachment leaves attachmentName null for setText.
        if ((dirtyFlags & 0x3L) != 0) {


                // read attachment != null
                if (attachment != null) {
                    // read attachment.getName()
                    attachmentName = attachment.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, attachmentName);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): initial binding
    flag mapping end*/
}

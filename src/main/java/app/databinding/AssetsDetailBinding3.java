/*
 * Shows an AssetsDetailItem as a title and content pair. setVariable stores the item under
 * variable id 15 and sets a dirty bit, and executeBindings reads the title into nameText and the
 * content into contentView. The setter, invalidateAll and executeBindings share dirtyFlags under
 * this object's monitor, and executeBindings takes and clears it atomically before binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.ui.assets.model.AssetsDetailItem;

public class AssetsDetailBinding3 extends AssetsDetailBinding2 {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView contentView;

    /**
     * Bit 0x1 means a new item was set and 0x2 means a full rebind. invalidateAll in the
     * constructor replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public AssetsDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, nameText (handed to the superclass) at 1, and contentView at
        // 2. No id map is passed, because every view here is found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                null));
    }

    private AssetsDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.detailItem = (AssetsDetailItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetsDetailItem detailItem = this.detailItem;
        String detailItemTitle = null;
        String detailItemContent = null;
        // Either dirty bit triggers both reads and both writes. If the item is null, both text
        // views are set to null text.
        if ((dirtyFlags & 3) != 0) {
            if (detailItem != null) {
                detailItemTitle = detailItem.getTitle();
                detailItemContent = detailItem.getContent();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentView, detailItemContent);
            TextViewBindingAdapter.setText(this.nameText, detailItemTitle);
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
        // A full invalidate sets only 0x2, which still matches mask 3 in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

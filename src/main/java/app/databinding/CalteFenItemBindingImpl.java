/*
 * Binds a CalteFenWorker row: the organization name followed by the worker name in brackets, the
 * task number, and an icon whose visibility depends on whether the worker's id equals the title
 * string. executeBindings clears the flags under the lock. It rewrites the two text views only
 * when the item bit 0x2 or the refresh bit 0x4 is set, but refreshes the icon on any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.model.CalteFenWorker;

import app.binding.BindingAdapters;

/**
 * Binds a title string and an CalteFenWorker item. Dirty bits: 0x1 is the title, 0x2 the item, and
 * 0x4 a full refresh from invalidateAll.
 */
public class CalteFenItemBindingImpl extends CalteFenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageView33 is looked up by id. Slots 1 to 3 are the tagged views that receive
        // values.
        sViewsWithIds.put(R.id.imageView33, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public CalteFenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, iconOne, statusText, nameText and imageView33.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalteFenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3]);
        iconOne.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        statusText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 25 is the title id and 15 the worker id. Any other id returns false without touching the
        // flags.
        if (25 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.worker = (CalteFenWorker) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        CalteFenWorker item = this.worker;
        String itemNum = null;
        String name = null;
        boolean titleEqual = false;

        // titleEqual depends on both inputs, so a change to either the title or the item
        // recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {
            String itemId = null;
            if (item != null) {
                itemId = item.getId();
            }
            // A null item or a null id leaves titleEqual false. equals also returns false for a
            // null title.
            if (itemId != null) {
                titleEqual = itemId.equals(title);
            }
            // A title-only change (0x1) skips this block. name and itemNum then stay null, but
            // they are not written either, since the text views are only set under 0x6.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // Example: org "A" and name "B" give "A 【B】".
                name = item.getOrgName() + " 【" + item.getName() + "】";
                itemNum = item.getTaskNum();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibleGone(iconOne, titleEqual);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(statusText, name);
            TextViewBindingAdapter.setText(nameText, itemNum);
        }
    }
}

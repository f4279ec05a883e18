/*
 * Shows a version screen with a fixed title. The constructor maps four views, hands the image,
 * toolbar and title to ToolbarTitleBinding, and calls invalidateAll to schedule one bind.
 * executeBindings then writes the string "1.2.9" into the title. The binding has no observed
 * fields, so only invalidateAll sets its dirty bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.R;

public class VersionBinding extends ToolbarTitleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and image are found by id at binding indices 2 and 3; the root at index 0
        // and the title at index 1 are found through layout tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView, 3);
    }

    public VersionBinding(
             @Nullable DataBindingComponent bindingComponent,
             @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Toolbar) bindings[2],
                (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit that executeBindings tests.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Written only when bit 0x1 is set, which happens at the first bind after construction
            // and after any later invalidateAll.
            TextViewBindingAdapter.setText(this.title, "1.2.9");
        }
    }
}

/*
 * Finds the scanner layout's views (two image views, a text view and the scanner view) and passes
 * them to the superclass, and binds no expressions. The model variable is accepted but never
 * stored or read, so executeBindings only clears the dirty flags, and hasPendingBindings stays
 * true from construction until that first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import scan.ScanViewModel;

public class ZxingScanBinding extends ScannerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id into slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.zxingview, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView38, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_light, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.back, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    public ZxingScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ZxingScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks that a first pass is pending; executeBindings tests no bits.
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
        if (32 == variableId) {
            // the variable is accepted, but nothing in this layout is bound to it
            ScanViewModel scannerState = (ScanViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, because no view depends on the model.
     */
    @Override
    public void setScannerState(@Nullable ScanViewModel ScannerState) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits set by invalidateAll is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a license plate entry to a row: the area code and the plate number go to two text views.
 * The constructor finds the two image views by id through sViewsWithIds, since they receive no
 * bound values. setVariable(15) sets bit 1, invalidateAll sets bit 2, and executeBindings rewrites
 * both texts when either bit is set.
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
import com.dratavia.dolphin.ui.visitor.model.LicensePlateBean;

public class LicensePlateItemBinding extends LicensePlateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }

    public LicensePlateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the text views at 1 and 2, and the image views at 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LicensePlateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvNumber.setTag(null);
        tvOwner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LicensePlateBean p0 = mPlate;
        String p0AreaCode = null;
        String p0LicensePlate = null;
        // Mask 3 covers the plate bit and the full-rebind bit.
        long dirtyFlags0 = dirtyFlags & 3L;

        // A null plate leaves both strings null, and they are still written below.
        if ((dirtyFlags0 != 0L) && p0 != null) {
            // read plate.licensePlate
            p0LicensePlate = p0.getLicensePlate();
            // read plate.areaCode
            p0AreaCode = p0.getAreaCode();
        }
        if (dirtyFlags0 != 0) {
            // tvNumber receives the area code and tvOwner the plate number.
            TextViewBindingAdapter.setText(tvNumber, p0AreaCode);
            TextViewBindingAdapter.setText(tvOwner, p0LicensePlate);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 15, the plate, is accepted. Other ids return false.
        if (15 == variableId) {
            mPlate = (LicensePlateBean) value;
            synchronized (this) {
                dirtyFlags |= 1;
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
        // No observable fields are tracked.
        return false;
    }

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;
}

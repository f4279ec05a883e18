/*
 * Binds a DevicePlan to a small layout by writing the plan's device name into the planName text
 * view; the other mapped views are only handed to the superclass. setVariable stores the plan and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the object lock and then writes the text. Every read and write of the flags goes through
 * synchronized(this), so a set on one thread and a bind on another see one consistent mask.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.DevicePlan;

public class DevicePlanBinding2 extends DevicePlanBinding {

    /**
     * Gives view ids that carry no binding tag their slot in the bindings array (slots 2 to 4
     * here). Slot 0 is the root and slot 1 is found through its tag.
     */
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.view64, 2);
        idIndexMap.put(R.id.imageView35, 3);
        idIndexMap.put(R.id.rv_info, 4);
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true and the first executeBindings passes
     * every mask test. Bit 0x1 means the plan changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;


    public DevicePlanBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, which is the highest index in idIndexMap (4) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private DevicePlanBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1],
                (View) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.planName.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the name view is written on the first pass, even if no plan
        // is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // The mask is copied and then zeroed under the lock. A change made while this pass
            // runs therefore sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevicePlan devicePlan = mDevicePlan;
        String planName = null;
        DevicePlan devicePlanName = null;

        // 0x3 covers both a new plan (0x1) and a full rebind (0x2). With a null plan, planName
        // stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                devicePlanName = devicePlan;
                if (devicePlanName != null) {
                    // read devicePlanName.deviceName
                    planName = devicePlanName.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.planName, planName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags untouched, so the caller learns the
        // variable does not belong to this layout.
        if (15 == variableId) {
            this.mDevicePlan = (DevicePlan) variable;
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
}

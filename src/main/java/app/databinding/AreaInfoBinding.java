/*
 * Shows one AreaInfo as a ring gauge and two text labels. setVariable stores the area and sets a
 * pending-change bit, and executeBindings later reads the value and name once, converts the value
 * for the ring, and pushes all three results to the views. Every read or write of the bit mask
 * holds the instance lock, so a change made on another thread while a pass runs is kept for the
 * next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.AreaInfo;
import com.dratavia.dolphin.widget.RingView;

import app.common.util.CommonUtils;

public class AreaInfoBinding extends RingStatBinding {

    /**
     * Pending-change bits: 0x1 means the area was replaced and 0x2 means a full rebind. The field
     * starts with every bit set, and the constructor's invalidateAll call then replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public AreaInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped, with no included layouts and no id-only views. The private
        // constructor below casts them to the superclass's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private AreaInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RingView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.ringView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x2 on its own already
                // selects every output in executeBindings.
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
        // Only variable id 15 is accepted. Any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        if (15 == variableId) {
            this.area = (AreaInfo) variable;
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
            // The mask is copied and cleared under the lock, so a setVariable call that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String areaValue = null;
        AreaInfo area = this.area;
        String areaName = null;
        int areaValueIntValueJavaLangFloat0 = 0;
        String areaValueCharPercentage = null;

        // The area changing or a full rebind both recompute all three outputs. With a null area,
        // the name and value stay null and the ring gets 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (area != null) {
                    // read area.value
                    areaValue = area.getValue();
                    // read area.name
                    areaName = area.getName();
                }


                // read Float.valueOf(area.value)
                Float areaValueJavaLangFloat = areaValue == null ? null : Float.valueOf(areaValue);
                // read area.value + '%'
                areaValueCharPercentage = CommonUtils.getCharPercentage(areaValue, '%');
                // A value such as "87.6" reaches the ring as 87, because intValue truncates. A
                // value that is not numeric makes Float.valueOf throw NumberFormatException before
                // any view is updated.
                if (areaValueJavaLangFloat != null) {
                    areaValueIntValueJavaLangFloat0 = areaValueJavaLangFloat.intValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ringView.setValue(areaValueIntValueJavaLangFloat0);
            TextViewBindingAdapter.setText(this.valueText, areaValueCharPercentage);
            TextViewBindingAdapter.setText(this.nameText, areaName);
        }
    }
}

/*
 * Binds an Equipment onto a preview panel. Its name goes into a text view, and its playing flag
 * picks which of two view groups is shown: groupOne when not playing, groupTwo when playing. The
 * texture view, stop and extend icons and the other looked-up views receive no values here.
 * setVariable with id 15 sets bit 0x1 and invalidateAll sets 0x2, and executeBindings clears both
 * under the lock before writing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;

public class EquipmentPreviewBindingImpl extends EquipmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView65, 4);
        sViewsWithIds.put(R.id.tv_preview, 5);
        sViewsWithIds.put(R.id.texture_view, 6);
        sViewsWithIds.put(R.id.view126, 7);
        sViewsWithIds.put(R.id.iv_stop, 8);
        sViewsWithIds.put(R.id.iv_extend, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView mboundView1;
    public long dirtyFlags = -1;

    public EquipmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, mboundView1, the two groups, and six views from the id map.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EquipmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order; for example, slot 9
        // (iv_extend) is passed before slot 8 (iv_stop).
        super(bindingComponent, root, 0, (Group) bindings[2], (Group) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[9], (ImageView) bindings[8], (TextureView) bindings[6],
                (TextView) bindings[5], (View) bindings[7]);
        groupOne.setTag(null);
        groupTwo.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
        boolean variableSet = true;
        if (15 == variableId) {
            // No listener is registered on the equipment and onFieldChange returns false, so later
            // changes inside the object are not tracked.
            this.equipment = (com.dratavia.dolphin.vo.Equipment) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Equipment equipment = this.equipment;
        boolean equipmentPlaying = false;
        boolean equipmentNotPlaying = false;
        String equipmentName = null;

        // Either bit redraws all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (equipment != null) {
                equipmentPlaying = equipment.getPlaying();
                equipmentName = equipment.getName();
            }
            // A null equipment leaves playing false, so groupOne is passed true, groupTwo false,
            // and the name null.
            equipmentNotPlaying = !equipmentPlaying;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The two groups always receive opposite flags; for example, playing true gives
            // groupOne false and groupTwo true.
            BindingAdapters.setVisibleGone(groupOne, equipmentNotPlaying);
            BindingAdapters.setVisibleGone(groupTwo, equipmentPlaying);
            TextViewBindingAdapter.setText(mboundView1, equipmentName);
        }
    }
}

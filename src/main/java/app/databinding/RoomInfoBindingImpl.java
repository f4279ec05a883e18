/*
 * Writes one room's fields into four text views of a room item: the name, the building and floor
 * joined by a space, the area between two string resources, and the remark through a formatted
 * string. There are no observed fields, so it rebinds only when the room variable is set or
 * everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Room;

/**
 * Binds one room to let (item_let_room, variable 15): its name, building and floor, area and remark.
 */
public class RoomInfoBindingImpl extends RoomInfoBinding {

    public long mDirtyFlags = -1L;

    public RoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private RoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[5], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4], (View) bindings[6]);
        // Clears the tags that mapBindings used to find every bound view, the root included.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 the room; executeBindings tests both with 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 15 returns false and leaves the room as it was.
        if (15 != variableId) return false;
        this.mRoom = (Room) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Room room = mRoom;
        // Nothing is written while the room is null, so the texts stay as last bound.
        if ((dirtyFlags & 0x3L) != 0 && room != null) {
            TextViewBindingAdapter.setText(nameText, room.getRoomName());
            // A missing part becomes an empty string: building B1 with floor 3F gives "B1 3F", and
            // B1 with no floor gives "B1" followed by a space.
            TextViewBindingAdapter.setText(codeText, (room.getBuildingName() == null ? "" : room.getBuildingName())
                    + " " + (room.getFloorName() == null ? "" : room.getFloorName()));
            // For an area of 120 the text is the area label, then 120, then the square metre unit,
            // with no spaces added between them.
            TextViewBindingAdapter.setText(statusText, statusText.getResources().getString(R.string.asset_room_area)
                    + room.getArea() + statusText.getResources().getString(R.string.meter_square));
            // The remark is passed as the format argument of the room_remark string.
            TextViewBindingAdapter.setText(timeText, timeText.getResources().getString(R.string.room_remark, room.getRemarks()));
        }
    }
}

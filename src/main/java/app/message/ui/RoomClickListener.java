/*
 * Item listener for rooms whose two callbacks, one for a selected Room and one for a clicked
 * position, take no action; constructing it needs no host.
 */
package app.message.ui;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.vo.Room;

public final class RoomClickListener implements ClickableBindingAdapter.OnItemClickListener<Room> {
    public RoomClickListener() {
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(Room obj) {
        Room room = (Room) obj;
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
    }
}

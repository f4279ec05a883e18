/*
 * Shows RoomAttr entries as clickable rows, each using item_room_detail_attr, with the listener
 * kept by ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.RoomAttr;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class RoomAttrAdapter extends ClickableBindingAdapter<RoomAttr> {
    /**
     * The caller's list, not a copy, so getItem and getItemCount follow it.
     */
    public final List<RoomAttr> items;

    public RoomAttrAdapter(List<RoomAttr> items, OnItemClickListener<RoomAttr> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public RoomAttr getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int resolveItemType(int pos) {
        // Returns one layout id whatever pos is.
        return R.layout.item_room_detail_attr;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}

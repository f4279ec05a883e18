/*
 * Lists RoomInfo entries as clickable rows using the item_asset_info layout, with the listener
 * stored by ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.RoomInfo;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class AssetInfoAdapter extends ClickableBindingAdapter<RoomInfo> {
    /**
     * Stored without copying, so getItem and getItemCount reflect whatever the caller later puts
     * in this list.
     */
    public final List<RoomInfo> items;

    public AssetInfoAdapter(List<RoomInfo> items, OnItemClickListener<RoomInfo> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public RoomInfo getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int resolveItemType(int pos) {
        // One layout for every position, regardless of pos.
        return R.layout.item_asset_info;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}

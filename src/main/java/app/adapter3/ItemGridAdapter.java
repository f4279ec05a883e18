/*
 * Adapts a list of ItemInfo for IndustryListAdapter, with the row layout chosen by the caller
 * rather than fixed here.
 */
package app.adapter3;

import com.dratavia.dolphin.vo.ItemInfo;

import java.util.List;

import app.widget.IndustryListAdapter;

public final class ItemGridAdapter extends IndustryListAdapter<ItemInfo> {
    public final List<ItemInfo> items;

    /**
     * layout is forwarded unchanged, so one class can serve grids with different cell layouts.
     */
    public ItemGridAdapter(List<ItemInfo> items, OnIndustryClickListener<ItemInfo> listener, int layout) {
        super(listener, layout);
        this.items = items;
    }

    @Override
    public ItemInfo getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the caller's list, read on each call.
        return this.items.size();
    }

}

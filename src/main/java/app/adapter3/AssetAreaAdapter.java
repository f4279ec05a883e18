/*
 * Shows AreaInfo entries as clickable rows, each inflated from item_assets_area, with the click
 * listener passed up to ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.AreaInfo;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class AssetAreaAdapter extends ClickableBindingAdapter<AreaInfo> {
    /**
     * The caller's list itself, not a copy, so count and items track that list directly.
     */
    public final List<AreaInfo> items;

    public AssetAreaAdapter(List<AreaInfo> items, OnItemClickListener<AreaInfo> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public AreaInfo getItem(int pos) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return this.items.get(pos);
    }

    @Override
    public int resolveItemType(int pos) {
        return R.layout.item_assets_area;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

/*
 * Presents ItemInfo entries as clickable rows, every one built from item_edu, with the click
 * listener held by ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ItemInfo;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class EduAdapter extends ClickableBindingAdapter<ItemInfo> {
    /**
     * The caller's list is used directly, so its size is the row count.
     */
    public final List<ItemInfo> items;

    public EduAdapter(List<ItemInfo> items, OnItemClickListener<ItemInfo> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public ItemInfo getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int resolveItemType(int pos) {
        // Every position gets this single layout.
        return R.layout.item_edu;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}

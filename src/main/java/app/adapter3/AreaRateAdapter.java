/*
 * Binds a list of AreaInfo rows to a clickable list, giving every row the item_area_rate layout
 * and handing the click listener to ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.AreaInfo;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class AreaRateAdapter extends ClickableBindingAdapter<AreaInfo> {
    /**
     * Kept by reference, not copied, so getItem and getItemCount always read the caller's current
     * list.
     */
    public final List<AreaInfo> items;

    public AreaRateAdapter(List<AreaInfo> items, OnItemClickListener<AreaInfo> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public int resolveItemType(int pos) {
        // Returns the same layout id whatever pos is.
        return R.layout.item_area_rate;
    }

    @Override
    public AreaInfo getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}

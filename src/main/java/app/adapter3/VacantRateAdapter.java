/*
 * Lists Vacant entries as clickable rows with the item_vacant_rate layout, with the listener
 * stored by ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Vacant;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class VacantRateAdapter extends ClickableBindingAdapter<Vacant> {
    /**
     * The caller's list itself, read on every getItem and getItemCount call.
     */
    public final List<Vacant> items;

    public VacantRateAdapter(List<Vacant> items, OnItemClickListener<Vacant> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public int resolveItemType(int pos) {
        // Same layout id for every position.
        return R.layout.item_vacant_rate;
    }

    @Override
    public Vacant getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}

/*
 * Displays State entries as clickable rows built from item_room_state, handing the click listener
 * to ClickableBindingAdapter.
 */
package app.adapter3;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.State;

import java.util.List;

import app.widget.ClickableBindingAdapter;

public final class RoomStateAdapter extends ClickableBindingAdapter<State> {
    /**
     * Used without copying, so the row count is always this list's size.
     */
    public final List<State> items;

    public RoomStateAdapter(List<State> items, OnItemClickListener<State> listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public int resolveItemType(int pos) {
        // Every position shares this layout.
        return R.layout.item_room_state;
    }

    @Override
    public State getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}

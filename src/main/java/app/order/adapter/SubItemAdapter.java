/*
 * Feeds a list of SubItem values to a paging binding adapter, and every row uses the same layout.
 */
package app.order.adapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.SubItem;

import java.util.List;

import app.widget.PagingBindingAdapter;

public final class SubItemAdapter extends PagingBindingAdapter {

    public final List<SubItem> items;

    public SubItemAdapter(List<SubItem> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int resolveItemType(int pos) {
        // The layout id doubles as the item type, so all positions share one view type.
        return R.layout.sub_item;
    }

}

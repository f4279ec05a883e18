/*
 * Opens MessageDetailActivity for the menu item at a given index, using the marquee view's context
 * to start it. The "type" extra is always 1, and "id" comes from the item.
 */
package app.binding;

import android.content.Intent;
import android.widget.TextView;

import com.dratavia.dolphin.ui.main.model.HomePageBean;
import com.dratavia.dolphin.ui.message.controller.MessageDetailActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

public final class MarqueeClickListener implements MarqueeView.b {
    public final MarqueeView marqueeView;
    public final List menuItems;

    @Override // com.sunfusheng.marqueeview.MarqueeView.b
    public final void a(int i, TextView textView) {
        // Index i must fall within menuItems, and its element must be a HomeMenuBean; otherwise
        // the get or the cast throws.
        this.marqueeView.getContext().startActivity(new Intent(this.marqueeView.getContext(), MessageDetailActivity.class).putExtra("type", 1).putExtra("id", ((HomePageBean.HomeMenuBean) this.menuItems.get(i)).getId()));
    }

    public MarqueeClickListener(MarqueeView marqueeView, List menuItems) {
        this.marqueeView = marqueeView;
        this.menuItems = menuItems;
    }
}

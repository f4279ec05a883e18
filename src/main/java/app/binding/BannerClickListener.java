/*
 * Opens a detail screen for a selected banner position, but only when that position's menu item
 * has a path. The list and the banner view are held from construction. The banner's context starts
 * the activity, and the path is passed as the "url" extra.
 */
package app.binding;

import android.content.Intent;

import app.common.listener.OnPositionSelectedListener;

import com.dratavia.dolphin.ui.main.controller.BannerDetailActivity;
import com.dratavia.dolphin.ui.main.model.HomePageBean;
import com.youth.banner.Banner;

import java.util.List;

public final class BannerClickListener implements OnPositionSelectedListener {
    public final List menuItems;
    public final Banner banner;

    @Override // app.common.listener.OnPositionSelectedListener
    public final void onPositionSelected(int i) {
        CharSequence path = ((HomePageBean.HomeMenuBean) this.menuItems.get(i)).getPath();
        // A null or empty path opens no screen at all.
        if (path != null && path.length() != 0) {
            this.banner.getContext().startActivity(new Intent(this.banner.getContext(), BannerDetailActivity.class).putExtra("url", ((HomePageBean.HomeMenuBean) this.menuItems.get(i)).getPath()));
        }
    }

    public BannerClickListener(List menuItems, Banner banner) {
        this.menuItems = menuItems;
        this.banner = banner;
    }
}

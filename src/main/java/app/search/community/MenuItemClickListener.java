/*
 * When a second-level menu item is selected, parses the path of its SecondMenuBean as a Uri and
 * passes it into the i0.a call chain that ends with navigation(). Position-only clicks do nothing.
 */
package app.search.community;

import android.net.Uri;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

/**
 * 二级菜单item 点击
 */
public final class MenuItemClickListener implements ClickableBindingAdapter.OnItemClickListener<Object> {

    @Override
    public void onItemSelected(Object w) {
        SecondMenuBean item = (SecondMenuBean) w;
        i0.a.c()
                .a(Uri.parse(item.getPath()))
                .navigation();
    }

    @Override
    public void onItemClick(int i) {}
}

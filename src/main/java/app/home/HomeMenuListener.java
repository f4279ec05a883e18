/*
 * Handles the home adapter's menu callbacks for a HomeFragment. Taps and long presses build a Uri,
 * pass it to i0.a.c().a(...) and call navigation(). The more action starts ActivityListActivity
 * from the owning fragment.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;

import com.dratavia.dolphin.ui.main.model.HomePageBean;
import com.dratavia.dolphin.ui.message.controller.ActivityListActivity;

import app.department.adapter.HomeAdapter;

public final class HomeMenuListener implements HomeAdapter.OnMenuClickListener {
    public final HomeFragment owner;

    public HomeMenuListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMenuClick(HomePageBean.HomeMenuBean homeMenuBean) {
        i0.a.c().a(Uri.parse(homeMenuBean.getPath())).navigation();

    }

    @Override
    public void onMoreClick() {
        owner.startActivity(new Intent(owner.getContext(), ActivityListActivity.class));
    }

    @Override
    public void onMenuLongClick(HomePageBean.HomeMenuBean menuBean) {
        // For a menu id of 42, the string becomes /social/activityDetail?id=42.
        i0.a.c().a(Uri.parse("/social/activityDetail?id=" + menuBean.getId())).navigation();
    }
}

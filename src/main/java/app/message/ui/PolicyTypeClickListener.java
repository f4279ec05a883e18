/*
 * Opens PolicyListActivity from the policy screen when a policy type is selected, passing the
 * chosen DetailType as the "type" extra.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.PolicyActivity;

import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.message.controller.PolicyListActivity;
import com.dratavia.dolphin.vo.DetailType;

public final class PolicyTypeClickListener implements ClickableBindingAdapter.OnItemClickListener<DetailType> {
    public PolicyTypeClickListener(PolicyActivity cVar) {
        this.host = cVar;
    }
    public final PolicyActivity host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(DetailType obj) {
        DetailType detailType = (DetailType) obj;
        // TypedViewModelFactory reads a DetailType from the same "type" key with
        // getParcelableExtra, so this object must remain Parcelable for that read to find it.
        this.host.startActivity(new Intent(this.host, PolicyListActivity.class).putExtra("type", detailType));
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
    }
}

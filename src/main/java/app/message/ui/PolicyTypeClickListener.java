package app.message.ui;

import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.message.controller.PolicyActivity$c;
import com.dratavia.dolphin.ui.message.controller.PolicyListActivity;
import com.dratavia.dolphin.vo.DetailType;

/**
 * Opens PolicyListActivity for the selected DetailType, passed as the "type" extra; clicks by
 * position are ignored.
 */
public final class PolicyTypeClickListener implements ClickableBindingAdapter.OnItemClickListener {
    public PolicyTypeClickListener(PolicyActivity$c cVar) {
        this.host = cVar;
    }
    public final PolicyActivity$c host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(Object obj) {
        // Items given to this listener must be DetailType, or the cast throws.
        DetailType detailType = (DetailType) obj;
        this.host.activity.startActivity(new Intent(this.host.activity, PolicyListActivity.class).putExtra("type", detailType));
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
    }
}

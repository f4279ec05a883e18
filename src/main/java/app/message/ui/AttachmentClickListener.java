/*
 * Opens AttachmentActivity from the policy detail screen when an attachment in a bound list is
 * selected. The whole Attachment object goes in as the "attachment" extra.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.PolicyDetailActivity;

import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.message.controller.AttachmentActivity;
import com.dratavia.dolphin.vo.Attachment;

public final class AttachmentClickListener implements ClickableBindingAdapter.OnItemClickListener<Attachment> {
    public AttachmentClickListener(PolicyDetailActivity hVar) {
        this.host = hVar;
    }
    public final PolicyDetailActivity host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(Attachment obj) {
        Attachment attachment = (Attachment) obj;
        // putExtra with an object compiles only for a Parcelable or Serializable type, so
        // Attachment must stay one of those for this call to work.
        this.host.startActivity(new Intent(this.host, AttachmentActivity.class).putExtra("attachment", attachment));
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
    }
}

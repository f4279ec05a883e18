/*
 * Acts on selection only. onItemSelected starts NoticeListActivity from the type screen, while
 * onItemClick ignores the position.
 */
package provider

import android.content.Intent
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.ui.notice.controller.NoticeListActivity
import com.dratavia.dolphin.ui.notice.controller.NoticeTypeActivity
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean

/**
 * Opens the message list of the tapped type, passed as the "type" extra.
 */
class NoticeTypeClickHandler(private val activity: NoticeTypeActivity) :
    ClickableBindingAdapter.OnItemClickListener<NoticeTypeBean> {

    override fun onItemSelected(item: NoticeTypeBean) {
        // The whole NoticeTypeBean travels in the intent, so it must be Parcelable or Serializable
        // for putExtra to accept it.
        activity.startActivity(Intent(activity, NoticeListActivity::class.java).putExtra("type", item))
    }

    override fun onItemClick(position: Int) {}
}

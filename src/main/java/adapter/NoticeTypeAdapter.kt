/*
 * Feeds ClickableBindingAdapter from a fixed list of message types. Position indexes items
 * directly, and the row count is its size. Every row uses item_notice_type, so there is one view
 * type; an empty list shows no rows.
 */
package adapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean

/**
 * Rows of the message centre: one per message type with its latest message and unread count.
 */
class NoticeTypeAdapter(
    val items: List<NoticeTypeBean>,
    listener: ClickableBindingAdapter.OnItemClickListener<NoticeTypeBean>?
) : ClickableBindingAdapter<NoticeTypeBean>(listener) {
    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun resolveItemType(position: Int) = R.layout.item_notice_type
}

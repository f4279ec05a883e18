package attachment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Attachment

/**
 * Rows of a detail page's attachments; a tap hands the attachment to the listener. A null list
 * shows no rows.
 */
class AttachmentAdapter(
    val items: List<Attachment>?,
    listener: ClickableBindingAdapter.OnItemClickListener<Attachment>?
) : ClickableBindingAdapter<Attachment>(listener) {
    override fun getItemCount() = items?.size ?: 0

    override fun getItem(position: Int) = items!![position]

    override fun resolveItemType(position: Int) = R.layout.item_attachment
}

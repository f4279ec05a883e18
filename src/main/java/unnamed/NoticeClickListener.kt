/*
 * Acts as one click handler for two targets in a NoticeListAdapter row, chosen by kind. At click
 * time it recovers the adapter from the holder and forwards the stored NoticeListBean to that
 * adapter's listener, as a path click (kind 0) or an item click (kind 1). Any other kind throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import recycler.NoticeListAdapter
import com.dratavia.dolphin.ui.notice.model.NoticeListBean

class NoticeClickListener internal constructor(kind: Int, recyclerViewHolder: Any?, `object`: Any?) : View.OnClickListener {
    private val `object`: Any?
    private val recyclerViewHolder: Any?
    private val kind: Int
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // bindingAdapter is null when the holder is not bound, and the cast below then
                // throws. A null listener makes the click do nothing.
                val noticeViewHolder = recyclerViewHolder as NoticeListAdapter.NoticeViewHolder?
                (noticeViewHolder!!.bindingAdapter as NoticeListAdapter).listener?.onPathClick((`object` as NoticeListBean?)!!)
            }
            1 -> {
                val noticeViewHolder = recyclerViewHolder as NoticeListAdapter.NoticeViewHolder?
                (noticeViewHolder!!.bindingAdapter as NoticeListAdapter).listener?.onItemClick((`object` as NoticeListBean?)!!)
            }
            else -> throw NullPointerException()
        }
    }

    init {
        this.kind = kind
        this.recyclerViewHolder = recyclerViewHolder
        this.`object` = `object`
    }
}

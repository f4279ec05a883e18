/*
 * Acts as one click handler for two targets in an AssetsManageListAdapter row, with kind choosing
 * which. The holder and bean are stored untyped and cast back only when a click happens. The
 * bean's id is then forwarded to the adapter's listener.
 */
package unnamed

import android.view.View
import app.adapter4.AssetsManageListAdapter
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean

class AssetsClickListener internal constructor(kind: Int, recyclerViewHolder: Any?, `object`: Any?) : View.OnClickListener {
    private val `object`: Any?
    private val recyclerViewHolder: Any?
    private val kind: Int
    override fun onClick(view: View) {
        // Kind 0 reports a detail click with the id. Kind 1 also passes the bean's operateType to
        // onActionClick. Any other kind throws NullPointerException.
        when (kind) {
            0 -> {
                // The cast and the !! operators throw if the holder, the bean or its id is null at
                // click time.
                val assetsItemHolder = recyclerViewHolder as AssetsManageListAdapter.AssetsItemHolder?
                assetsItemHolder!!.adapter.listener.onDetailClick((`object` as AssetsManageListBean?)!!.id!!)
            }
            1 -> {
                val assetsItemHolder = recyclerViewHolder as AssetsManageListAdapter.AssetsItemHolder?
                assetsItemHolder!!.adapter.listener.onActionClick((`object` as AssetsManageListBean?)!!.id!!, (`object` as AssetsManageListBean?)!!.operateType)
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

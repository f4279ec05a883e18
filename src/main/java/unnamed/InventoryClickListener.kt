/*
 * Forwards a click on an inventory row to the mListener of the adapter reached through the view
 * holder; modes other than 0 and 1 do nothing. bean is asserted non-null only at click time, so a
 * null bean throws NullPointerException then.
 */
package unnamed

import android.view.View
import app.adapter4.InventoryAdapter
import com.dratavia.dolphin.ui.assets.model.InventoryListBean

/**
 * Mode 0 reports a click on the item, mode 1 its deletion.
 */
class InventoryClickListener(private val mode: Int, private val owner: InventoryAdapter.InventoryViewHolder, private val bean: InventoryListBean?) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.adapter.mListener.onItemClick(bean!!)
            }
            1 -> {
                owner.adapter.mListener.onItemDelete(bean!!)
            }
        }
    }

}

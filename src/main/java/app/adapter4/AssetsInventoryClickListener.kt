/*
 * Forwards a tap on an inventory row to the adapter's mListener with that row's bean, which must
 * be non-null when tapped.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean

class AssetsInventoryClickListener(
    val adapter: AssetsInventoryAdapter.AssetsInventoryViewHolder,
    private val bean: AssetsInventoryListBean?
) : View.OnClickListener {
    override fun onClick(p0: View) {
        adapter.adapter.mListener.onItemClick(bean!!)
    }
}

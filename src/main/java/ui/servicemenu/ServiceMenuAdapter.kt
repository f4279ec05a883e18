/*
 * Shows SecondMenuBean entries as RecyclerView tiles inflated from item_service_menu. Each tile is
 * resized on every bind to a square derived from the screen width. The row's data binding then
 * receives the bean and the shared OnServiceMenuClickListener, so taps reach onItemClick through
 * the layout.
 */
package ui.servicemenu

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.SecondMenuBean
import com.yalantis.ucrop.util.ScreenUtils

class ServiceMenuAdapter(private val items: List<SecondMenuBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ServiceMenuViewHolder(
        val binding: ViewDataBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder and reused on every bind. The cast throws at holder creation if
         * the inflated root has no RecyclerView.LayoutParams.
         */
        val layoutParams: RecyclerView.LayoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
    }

    /**
     * Must be set before the first bind, because an unset lateinit throws when onBindViewHolder
     * reads it.
     */
    lateinit var mListener: OnServiceMenuClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ServiceMenuViewHolder).also { serviceMenuViewHolder ->
            val itemBean = items[position]
            // three square items per row, 60dp of horizontal spacing in total
            serviceMenuViewHolder.layoutParams.width =
                (ScreenUtils.getScreenWidth(serviceMenuViewHolder.itemView.context) - CommonUtils.dp2px(60)) / 3
            // Uses the same formula as the width, so the tile is square. For example, a 1080px
            // screen where dp2px(60) is 180px gives (1080 - 180) / 3 = 300px on each side. Integer
            // division drops any remainder.
            serviceMenuViewHolder.layoutParams.height =
                (ScreenUtils.getScreenWidth(serviceMenuViewHolder.itemView.context) - CommonUtils.dp2px(60)) / 3
            // Reassigning the params object makes the view request a new layout, so the changed
            // size takes effect.
            serviceMenuViewHolder.binding.root.layoutParams = serviceMenuViewHolder.layoutParams
            serviceMenuViewHolder.binding.setVariable(15, itemBean)
            serviceMenuViewHolder.binding.setVariable(12, mListener)
            serviceMenuViewHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceMenuViewHolder(
            CommonUtils.inflate(parent, R.layout.item_service_menu, parent, false)
        )
    }

    interface OnServiceMenuClickListener {
        fun onItemClick(itemBean: SecondMenuBean)
    }
}

/*
 * Feeds a RecyclerView with SecondMenuBean rows. Each row inflates item_service_most_used, and
 * binding hands the row's data binding both the bean and the shared OnMostUsedClickListener, so
 * the layout itself sends taps back through onItemClick.
 */
package ui.servicemenu

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.SecondMenuBean

class MostUsedAdapter(private val items: List<SecondMenuBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class MostUsedViewHolder(
        val binding: ViewDataBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must be assigned before the first bind, because onBindViewHolder reads it and an unset
     * lateinit throws there.
     */
    lateinit var mListener: OnMostUsedClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MostUsedViewHolder).also { serviceMenuViewHolder ->
            val itemBean = items[position]
            serviceMenuViewHolder.binding.setVariable(15, itemBean)
            serviceMenuViewHolder.binding.setVariable(12, mListener)
            // Applies the bound values immediately instead of on the next frame, so a recycled row
            // never draws with the previous item's data.
            serviceMenuViewHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MostUsedViewHolder(
            CommonUtils.inflate(parent, R.layout.item_service_most_used, parent, false)
        )
    }

    interface OnMostUsedClickListener {
        fun onItemClick(itemBean: SecondMenuBean)
    }
}

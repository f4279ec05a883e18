/*
 * Lists PointRecordItem rows from one layout. Each row is bound with its item, its position, the
 * total count, the listener, and the adapter-wide selectedIndex and currentIndex.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.PointRecordItem

class PointRecordAdapter(var items: List<PointRecordItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var onItemClick: PointListener
    /**
     * Defaults to the first row, while currentIndex starts at -1, a value no position can equal.
     */
    var selectedIndex: Int = 0
    var currentIndex: Int = -1

    inner class PointViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface PointListener {
        fun onItemClick(item: PointRecordItem)
        fun onItemLongClick(item: PointRecordItem)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointViewHolder).binding.run {
            val point = items[position]
            val dataCount = items.size
            setVariable(15, point)
            setVariable(20, position)
            setVariable(27, dataCount)
            setVariable(16, onItemClick)
            // Every row receives the same two indices, so changing either one reaches a row only
            // when it is rebound, for example after notifyDataSetChanged.
            setVariable(19, selectedIndex)
            setVariable(17, currentIndex)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the item_route_key_point layout id returned by getItemViewType and is used
        // directly as the layout to inflate.
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return PointViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_route_key_point
    }

}

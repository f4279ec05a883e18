/*
 * Shows a paged list of CarRecord rows plus, while loading is not settled, one footer row that
 * shows the current NetworkState and has a retry button. The paging base class holds the records.
 * This adapter adds the footer by reporting one extra item and treating the last position as the
 * footer. setNetworkState decides whether the footer is inserted, removed or refreshed. View types
 * are layout ids, so creation and binding switch on the same values.
 */
package app.adapter4

import android.view.View
import android.widget.Button
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.CarRecord
import network.state.NetworkState

/**
 * 车辆进场记录
 */
class CarRecordAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<CarRecord, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface CarRecordListener {
        fun onItemClick(record: CarRecord)
    }
    /**
     * Must be set before the first row is tapped, because reading an unset lateinit property
     * throws.
     */
    lateinit var listener: CarRecordListener

    private var networkState: NetworkState? = null

    private fun hasNetworkFooter(): Boolean {
        // A footer exists for every non-null state except SUCCESS and INIT_RUNNING.
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Taken before the field changes, since hasNetworkFooter reads the field. Comparing the
        // flag before and after picks insert, remove or change.
        val hadNetworkFooter = hasNetworkFooter()
        this.networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // super.getItemCount() counts records only, which is the footer's index. With 20
                // records the footer was at position 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // The footer stays but shows a new state, so only the last row rebinds. With 20
            // records that is position 20.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasNetworkFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position holds the network-state footer while one is shown.
        return if (hasNetworkFooter() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_car_record
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 is the data-binding variable id used by both item layouts
        when (getItemViewType(position)) {
            R.layout.item_car_record -> {
                // getItem may return null for a placeholder that has not loaded yet, and the click
                // listener copes with a null record.
                val model = getItem(position)
                val vm = holder as CarRecordViewHolder
                vm.binding.setVariable(15, model)
                vm.binding.executePendingBindings()
                // Replaced on every bind, so a recycled row reports the record it now shows.
                vm.binding.root.setOnClickListener(CarRecordClickListener(vm, model))
            }
            R.layout.item_network_state -> {
                val networkStateViewHolder = holder as CarRetryViewHolder
                networkStateViewHolder.binding.setVariable(15, networkState)
                networkStateViewHolder.binding.executePendingBindings()
            }
        }
    }

    /**
     * A tap tints the whole row with base_color_gray_third and hands the record to the listener.
     */
    inner class CarRecordClickListener(private val holder: CarRecordAdapter.CarRecordViewHolder,
            private val record: CarRecord?) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(v!!.context, R.color.base_color_gray_third))
            // A null record still gets the tint but no callback.
            record?.let { listener.onItemClick(it) }
        }
    }

    /**
     * 创建item View
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType and is passed straight to
        // inflation.
        val view: ViewDataBinding = CommonUtils.inflate(parent, viewType, parent, false)
        // Any type other than the record layout gets the retry holder.
        return if (viewType == R.layout.item_car_record) {
            // 有数据
            CarRecordViewHolder(view)
        } else {
            //网络异常
            CarRetryViewHolder(view, retryCallback)
        }
    }

    inner class CarRecordViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 重试
     */
    inner class CarRetryViewHolder(val binding: ViewDataBinding,
              retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer layout must hold a Button with id retry_button. The handler is attached
            // once, when the holder is created.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retryCallback()
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when their id matches. If equals then reports a difference,
         * the row is rebound in place rather than removed and reinserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CarRecord>() {
            // 当确定相同项目的内容已更改时调用
            override fun areContentsTheSame(
                oldItem: CarRecord,
                newItem: CarRecord
            ): Boolean = oldItem == newItem

            // 确定两个对象是否代表相同的Item
            override fun areItemsTheSame(
                oldItem: CarRecord,
                newItem: CarRecord
            ): Boolean = oldItem.id == newItem.id
        }
    }

}

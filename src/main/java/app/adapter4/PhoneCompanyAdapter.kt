/*
 * Displays phonebook companies from a paged list, with a trailing row for network state and retry.
 * The footer appears whenever networkState is non-null and is neither SUCCESS nor INIT_RUNNING.
 * Companies are matched by id and compared by equality. Each company row gets a
 * PhoneCompanyItemClickListener, which calls listener through the holder's adapter property with
 * the bound company. setNetworkState is the only path that changes the footer, and it sends
 * exactly the notification that matches the change in getItemCount.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean
import network.state.NetworkState

/**
 * 通讯录公司列表的adapter
 */
class PhoneCompanyAdapter(
    private val retryCallback: () -> Unit) : PagedListAdapter<PhoneCompanyListBean, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: NetworkState? = null
    /**
     * Called from PhoneCompanyItemClickListener via PhoneCompanyViewHolder.adapter; it is
     * lateinit, so it must be assigned before any row is clicked.
     */
    lateinit var listener: PhoneCompanyClickListener

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<PhoneCompanyListBean>() {
            // 判断两个item是不是相等的
            override fun areItemsTheSame(oldItem: PhoneCompanyListBean, newItem: PhoneCompanyListBean) = oldItem.id == newItem.id

            // 在areItemsTheSame返回true的情况下判断内容是不是相等的
            override fun areContentsTheSame(oldItem: PhoneCompanyListBean, newItem: PhoneCompanyListBean) = oldItem == newItem
        }
    }

    interface PhoneCompanyClickListener {

        fun onItemClick(company: PhoneCompanyListBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is a layout id, so it also selects the layout to inflate.
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)

        // Anything other than the company row layout is treated as the footer.
        return if (viewType == R.layout.item_phone_company) {
            PhoneCompanyViewHolder(binding)
        } else {
            PhoneCompanyNetworkStateViewHolder(binding, retryCallback)
        }
    }

    /**
     * viewHolder here is the position being bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, viewHolder: Int) {

        when (getItemViewType(viewHolder)) {

            R.layout.item_phone_company -> {

                val bean = holder as PhoneCompanyViewHolder

                // A null result from getItem is still bound; it only fails later, when the row is
                // clicked, because the click listener asserts non-null.
                val info = getItem(viewHolder)

                // 15 为 data binding 的变量 id
                bean.binding.setVariable(15, info)

                // 设置点击事件
                bean.binding.root.setOnClickListener(PhoneCompanyItemClickListener(bean, info))

                bean.binding.executePendingBindings()

            }

            R.layout.item_network_state -> {

                val netHolder = holder as PhoneCompanyNetworkStateViewHolder

                netHolder.binding.setVariable(15, networkState)

                netHolder.binding.executePendingBindings()
            }

        }
    }

    override fun getItemViewType(position: Int): Int {

        // With 8 companies and the footer shown, itemCount is 9, so only position 8 gets the
        // network-state layout.
        return if (hasMoreItems() && position == itemCount - 1) R.layout.item_network_state else R.layout.item_phone_company
    }

    private fun hasMoreItems() = networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING

    fun setNetworkState(newNetworkState: NetworkState?) {

        val previousState = this.networkState
        // Read before the assignment; after it, hasMoreItems would already reflect the new state.
        val wasShow = hasMoreItems()
        this.networkState = newNetworkState
        val nowShow = hasMoreItems()

        if (wasShow != nowShow) {

            if (wasShow) {

                // super.getItemCount() leaves out the footer, so it is the footer's index; with 8
                // companies, position 8 is removed or inserted.
                notifyItemRemoved(super.getItemCount())
            } else {

                notifyItemInserted(super.getItemCount())
            }

        } else if (nowShow && previousState != newNetworkState) {

            // When the footer stays visible but its state differs, itemCount - 1 is the footer and
            // only that row is rebound.
            notifyItemChanged(itemCount - 1)
        }

    }

    override fun getItemCount() = super.getItemCount() + (if (hasMoreItems()) 1 else 0)

    /**
     * Gives holder-based click listeners access to the adapter and its listener field.
     */
    inner class PhoneCompanyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        // 所属的adapter
        val adapter: PhoneCompanyAdapter
            get() = this@PhoneCompanyAdapter
    }

    class PhoneCompanyNetworkStateViewHolder(val binding: ViewDataBinding, retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The retry listener is installed once when the footer holder is created.
         */
        init {

            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener(PhoneCompanyRetryClickListener(retryCallback))
        }

        class PhoneCompanyRetryClickListener(private val retry: () -> Unit) : View.OnClickListener {

            override fun onClick(v: View?) {

                retry()

            }
        }
    }

}

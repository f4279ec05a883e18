/*
 * Shows a paged list of enterprise phone users, plus one footer row that shows network state and
 * has a retry button. The footer is shown while networkState is non-null and is neither SUCCESS
 * nor INIT_RUNNING. PagedListAdapter supplies the data rows and uses diffCallback to match them by
 * id and compare their contents by equality. getItemCount and getItemViewType add the footer at
 * the last position. The owner must assign listener and pass state changes through
 * setNetworkState, which sends the insert, remove or change notice so that RecyclerView's count
 * stays consistent with getItemCount.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean
import network.state.NetworkState
import unnamed.PhonebookClickListener

/**
 * 企业通讯录的adapter
 */
class EnterpriseAdapter(
    private val retryCallback: () -> Unit) : PagedListAdapter<EnterprisePhoneUserBean, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: NetworkState? = null
    /**
     * Holds the target for the EnterpriseClickListener callbacks; it is lateinit, so reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: EnterpriseClickListener

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<EnterprisePhoneUserBean>() {
            // 判断两个item是不是相等的
            override fun areItemsTheSame(oldItem: EnterprisePhoneUserBean, newItem: EnterprisePhoneUserBean): Boolean {
                return oldItem.id == newItem.id
            }

            // 在areItemsTheSame返回true的情况下判断内容是不是相等的
            override fun areContentsTheSame(oldItem: EnterprisePhoneUserBean, newItem: EnterprisePhoneUserBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface EnterpriseClickListener {

        fun onItemClick(phoneUser: EnterprisePhoneUserBean, position: Int)

        fun onResignClick(phoneUser: EnterprisePhoneUserBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is the layout id returned by getItemViewType, so the same value chooses which
        // layout is inflated.
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)

        // Any view type other than the contact row gets the footer holder, which wires its retry
        // button to retryCallback.
        return if (viewType == R.layout.item_enterprise_contract) {
            EnterpriseViewHolder(binding)
        } else {
            EnterpriseNetworkStateViewHolder(binding, retryCallback)
        }
    }

    /**
     * The viewHolder parameter holds the adapter position; the footer position never reaches
     * getItem because getItemViewType sends it to the network-state branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, viewHolder: Int) {

        when (getItemViewType(viewHolder)) {

            R.layout.item_enterprise_contract -> {

                val bean = holder as EnterpriseViewHolder

                val info = getItem(viewHolder)

                // 15 为 data binding 的变量 id
                bean.binding.setVariable(15, info)

                bean.binding.executePendingBindings()

                // 设置点击事件
                bean.binding.root.findViewById<TextView>(com.dratavia.dolphin.R.id.tv_resign).setOnClickListener(PhonebookClickListener(0, bean, info))

                // The resign view and the whole row each get a PhonebookClickListener built from
                // the same holder and item; only the first argument differs.
                bean.binding.root.setOnClickListener(PhonebookClickListener(1, bean, info))

            }

            R.layout.item_network_state -> {

                val netHolder = holder as EnterpriseNetworkStateViewHolder

                netHolder.binding.setVariable(15, networkState)

                netHolder.binding.executePendingBindings()
            }

        }
    }

    override fun getItemViewType(position: Int): Int {

        // Example: 20 loaded items and a footer-worthy state give itemCount 21, so position 20 is
        // the footer and positions 0 to 19 are contacts.
        return if (hasMoreItems() && position == itemCount - 1) R.layout.item_network_state else R.layout.item_enterprise_contract
    }

    private fun hasMoreItems() = networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING

    fun setNetworkState(newNetworkState: NetworkState?) {

        val previousState = this.networkState
        // Visibility must be read before the field is overwritten, because hasMoreItems reads
        // networkState.
        val wasShow = hasMoreItems()
        this.networkState = newNetworkState
        val nowShow = hasMoreItems()

        if (wasShow != nowShow) {

            if (wasShow) {

                // super.getItemCount() counts only data rows, so it equals the footer's index;
                // with 20 rows, the footer at index 20 is removed or inserted.
                notifyItemRemoved(super.getItemCount())
            } else {

                notifyItemInserted(super.getItemCount())
            }

        } else if (nowShow && previousState != newNetworkState) {

            // The footer stays visible but its state changed, so only that last row is rebound.
            notifyItemChanged(itemCount - 1)
        }

    }

    override fun getItemCount() = super.getItemCount() + (if (hasMoreItems()) 1 else 0)

    /**
     * Exposes the enclosing adapter to any code that holds only this view holder.
     */
    inner class EnterpriseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: EnterpriseAdapter
            get() = this@EnterpriseAdapter
    }

    class EnterpriseNetworkStateViewHolder(
        val binding: ViewDataBinding,
        retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Retry is wired once at creation because the callback is the same for every position.
         */
        init {

            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener(EnterpriseRetryClickListener(retryCallback))
        }

        class EnterpriseRetryClickListener(private val retry: () -> Unit) : View.OnClickListener {

            override fun onClick(v: View?) {

                retry()

            }
        }
    }

}

/*
 * Pages policies into a RecyclerView and adds a trailing status row while loadState is set and is
 * neither SUCCESS nor INIT_RUNNING. Each policy row receives the item, mListener and the
 * detailType fixed at construction as binding variables. The status row receives loadState and
 * runs retryAction from its retry button. getItemCount, getItemViewType and setNetworkState all
 * consult shouldShowNetworkState, so the footer's count, position and change notices stay in step.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.DetailType
import com.dratavia.dolphin.vo.Policy
import network.state.NetworkState
import app.common.util.CommonUtils

class PolicyAdapter(private val retryAction: () -> Unit, private val detailType: DetailType?) : PagedListAdapter<Policy, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts null, so no footer shows until setNetworkState gives a state that shows it.
     */
    private var loadState: NetworkState? = null

    override fun getItemCount(): Int {
        return super.getItemCount() + if (shouldShowNetworkState()) 1 else 0
    }

    /**
     * Bound into every policy row, so it must be assigned before the first bind.
     */
    lateinit var mListener: PolicyListener

    override fun getItemViewType(position: Int): Int {
        // With 8 policies and the footer shown, positions 0 to 7 are policies and position 8 is
        // the footer.
        return if (shouldShowNetworkState() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_policy
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_policy -> {
                (holder as PolicyViewHolder).apply {
                    binding.setVariable(15, getItem(position))
                    binding.setVariable(16, mListener)
                    // detailType may be null and is bound on each row as given.
                    binding.setVariable(7, detailType)
                    binding.executePendingBindings()
                }
            }
            R.layout.item_network_state -> {
                (holder as PolicyRetryViewHolder).apply {
                    binding.setVariable(15, loadState)
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        // Any other view type falls through to the retry holder.
        return if (viewType == R.layout.item_policy) {
            PolicyViewHolder(binding)
        } else {
            PolicyRetryViewHolder(binding, retryAction)
        }
    }

    fun shouldShowNetworkState(): Boolean {
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = loadState
        val hadExtraRow = shouldShowNetworkState()
        // loadState is updated before notifying, so the count RecyclerView reads afterwards
        // already matches the change.
        loadState = newNetworkState
        val hasExtraRow = shouldShowNetworkState()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                // super.getItemCount is the index just past the last policy, which is where the
                // footer is inserted.
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The footer stays but its state changed, so only that last row rebinds.
            notifyItemChanged(itemCount - 1)
        }
    }

    inner class PolicyViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)

    class PolicyRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so rebinding never replaces it.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener(PolicyRetryClickListener(retryAction))
        }
        class PolicyRetryClickListener(private val function: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                function()
            }
        }
    }

    interface PolicyListener {
        fun onPolicyClick(policy: Policy)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Policy>() {
            override fun areItemsTheSame(oldItem: Policy, newItem: Policy): Boolean {
                // Rows are matched by id, and equals decides whether a matched row rebinds.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Policy, newItem: Policy): Boolean {
                return oldItem == newItem
            }
        }
    }
}

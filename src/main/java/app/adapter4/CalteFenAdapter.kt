/*
 * Feeds a paged list of CalteFenBean rows into a RecyclerView, with one extra footer row at the
 * end that shows the load state. setNetworkState decides whether that footer exists and sends the
 * matching insert, remove or change notice. getItemCount, getItemViewType and onBindViewHolder all
 * read the same networkState, so the footer is always the last position. View types are layout ids
 * that onCreateViewHolder inflates directly, and the footer's retry button calls retryAction.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

/**
 * @description AI告警页面adapter
 */
class CalteFenAdapter(private val retryAction: () -> Unit) :
    PagedListAdapter<CalteFenBean, RecyclerView.ViewHolder>(diffCallback) {

    var listener: CalteFenListener? = null
    /**
     * Passed to every item row's binding together with its bean; nothing in this class changes it
     * from 1.
     */
    private var variant: Int = 1
    private var networkState: NetworkState? = null

    /**
     * True for any non-null state other than SUCCESS and INIT_RUNNING; this alone decides whether
     * the footer row exists.
     */
    fun isNetworkStateShown() =
        networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = isNetworkStateShown()
        this.networkState = newNetworkState
        val newExtraRow = isNetworkStateShown()
        // The footer sits at super.getItemCount(), the paged count. Example: with 20 loaded rows,
        // a change from SUCCESS to another state inserts at 20, and changing back removes at 20.
        // If the footer stays but the state differs, row itemCount - 1 (20 of 21) is redrawn.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isNetworkStateShown()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the footer, and only while it is shown; the layout id
        // also serves as the view type.
        return if (isNetworkStateShown() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_ai_alarm
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)

        // Any view type other than the item layout gets a footer holder, and its retry button is
        // wired once there rather than on each bind.
        return when (viewType) {
            R.layout.item_ai_alarm -> {
                CalteFenViewHolder(binding)
            }

            else -> NetworkStateViewHolder(binding, retryAction)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_ai_alarm -> {
                with(holder as CalteFenViewHolder) {
                    // getItem can return null for a paging placeholder, so both the binding and
                    // the click listener may receive null.
                    getItem(position).apply {
                        // data-binding variable ids
                        binding.setVariable(15, this)
                        binding.setVariable(29, variant)
                        binding.executePendingBindings()
                        // A new click listener is set on every bind so that it carries the bean
                        // for this position.
                        binding.root.setOnClickListener(CalteFenClickListener(holder, this))
                    }
                }
            }

            else -> with(holder as NetworkStateViewHolder) {
                binding.setVariable(15, networkState)
                binding.executePendingBindings()
            }
        }
    }


    inner class CalteFenViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets code that holds only this holder reach the enclosing adapter.
         */
        val adapter: CalteFenAdapter
            get() = this@CalteFenAdapter
    }

    class NetworkStateViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.retry_button.setOnClickListener(RetryClickListener(retryAction))
        }

        class RetryClickListener(private val retryAction: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View) {
                retryAction()
            }

        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<CalteFenBean>() {
            // Rows count as the same item when their ids match, and as unchanged when the beans
            // are equal.
            override fun areItemsTheSame(oldItem: CalteFenBean, newItem: CalteFenBean) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CalteFenBean, newItem: CalteFenBean) =
                oldItem == newItem
        }

    }

    interface CalteFenListener {

        fun onItemClick(bean: CalteFenBean)

    }

}

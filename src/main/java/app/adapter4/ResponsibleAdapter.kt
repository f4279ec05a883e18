/*
 * Paged list adapter for picking a responsible person, with a network-state footer shown while the
 * load state needs one. When selectedId is given, each bound row's iv background switches between
 * the chosen and unchosen drawables by comparing the row's id with it. Rows are bound through data
 * binding and get a new ResponsibleClickListener on every bind, built from the inner holder, which
 * exposes this adapter. Footer rows come from RetryViewHolder, whose button calls retryAction.
 */
package app.adapter4

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean
import kotlinx.android.synthetic.main.item_network_state.view.*
import kotlinx.android.synthetic.main.item_responsible.view.*
import network.state.NetworkState

class ResponsibleAdapter(
    private val selectedId: String?,
    private val retryAction: () -> Unit
) : PagedListAdapter<ResponsibleBean, RecyclerView.ViewHolder>(diffCallback) {
    private var loadState: NetworkState? = null
    /**
     * Null until the caller assigns it; nothing in this class calls it directly.
     */
    var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(bean: ResponsibleBean?)
    }

    /**
     * Set Load State
     * @param newLoadState NetworkState
     */
    fun setLoadState(newLoadState: NetworkState?) {
        // Turns changes in footer visibility into insert or remove notifications at
        // super.getItemCount(), the index just after the last bean. Example: with 8 beans, a
        // footer-showing state replacing null runs notifyItemInserted(8).
        val previousState = this.loadState
        val previousExtraRow = isFooterVisible()
        this.loadState = newLoadState
        val newExtraRow = isFooterVisible()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        } else if (newExtraRow && previousState != newLoadState) {
            // The footer remains but shows a different state, so only that row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Whether the adapter shows an extra network state row as its last cell
     * @return true if the network state row is shown
     */
    private fun isFooterVisible(): Boolean {
        // Null, SUCCESS and INIT_RUNNING hide the footer; all other states show it.
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    override fun getItemCount(): Int {
        // Beans from the paged list, plus one footer row when it is visible.
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the footer, and only while isFooterVisible holds.
        return if (isFooterVisible() && position == itemCount - 1)
            R.layout.item_network_state else R.layout.item_responsible
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> {
                viewHolder as RetryViewHolder
                // binding variable id 15 = bound item
                viewHolder.binding.setVariable(15, loadState)
                viewHolder.binding.executePendingBindings()
            }
            R.layout.item_responsible -> {
                viewHolder as ResponsibleViewHolder
                val item = getItem(position)
                // With no selectedId the background is never touched and keeps what the layout
                // sets; selectedId is fixed for the adapter, so rows never mix the two modes.
                if (selectedId != null) {
                    if (selectedId == item!!.id) {
                        // Both branches assign a drawable, so a recycled row never keeps the
                        // previous bean's mark.
                        viewHolder.binding.root.iv.background = ContextCompat.getDrawable(viewHolder.binding.root.context,R.drawable.ic_responsible_choose)
                    } else {
                        viewHolder.binding.root.iv.background = ContextCompat.getDrawable(viewHolder.binding.root.context,R.drawable.ic_responsible_unchoose)
                    }
                }
                viewHolder.binding.setVariable(15, item)
                viewHolder.binding.executePendingBindings()
                // A new listener is built on each bind so that it captures this position's bean,
                // which may be null.
                viewHolder.binding.root.setOnClickListener(
                    ResponsibleClickListener(
                        viewHolder,
                        item
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(
            parent,
            viewType,
            parent,
            false
        )
        // Every view type except item_responsible becomes the footer holder.
        return when (viewType) {
            R.layout.item_responsible -> ResponsibleViewHolder(
                binding
            )
            else -> RetryViewHolder(
                binding,
                retryAction
            )
        }
    }

    /**
     * ResponsibleViewHolder
     * @property binding ViewDataBinding
     */
    inner class ResponsibleViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * An inner class, so this getter can return the enclosing adapter instance.
         */
        val adapter: ResponsibleAdapter
            get() = this@ResponsibleAdapter
    }

    /**
     * RetryViewHolder
     * @property binding ViewDataBinding
     */
    class RetryViewHolder(
        val binding: ViewDataBinding,
        retryAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The footer layout must contain retry_button; taps run the adapter's retryAction.
            binding.root.retry_button.setOnClickListener(
                RetryClickListener(
                    retryAction
                )
            )
        }

        /**
         * RetryClickListener
         * @property retryAction Function0<Unit>
         */
        class RetryClickListener(private val retryAction: () -> Unit) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                retryAction()
            }
        }
    }

    companion object {
        /**
         * DiffUtil配置
         */
        val diffCallback: DiffUtil.ItemCallback<ResponsibleBean> =
            object : DiffUtil.ItemCallback<ResponsibleBean>() {
                // Beans are the same when their ids match; contents are compared with
                // ResponsibleBean's equals, with the lint warning suppressed.
                override fun areItemsTheSame(
                    oldItem: ResponsibleBean,
                    newItem: ResponsibleBean
                ): Boolean = oldItem.id == newItem.id

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: ResponsibleBean,
                    newItem: ResponsibleBean
                ): Boolean = oldItem == newItem
            }
    }


}

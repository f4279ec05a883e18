/*
 * Shows a paged list of companies in a RecyclerView, adding a footer row for the load state after
 * the data when hasLoadStateRow is true. Setting loadState notifies RecyclerView of the footer's
 * insert, removal or change, and item count, view type and holder creation follow the same test. A
 * tap anywhere on a company row reaches mListener through CompanyItemClickListener; the footer's
 * retry button calls onRetry.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.CompanyBean
import network.state.NetworkState
import app.common.util.CommonUtils

class CompanyListAdapter(val onRetry:() -> Unit) : PagedListAdapter<CompanyBean,RecyclerView.ViewHolder>(diffCallback) {
    var loadState: NetworkState? = null
        set(value) {
            val previousState = field
            // Captured before the assignment, since hasLoadStateRow reads the live field.
            val previousExtraRow = hasLoadStateRow()
            field = value
            val newExtraRow = hasLoadStateRow()
            if (previousExtraRow != newExtraRow) {
                if (previousExtraRow) {
                    // The footer sat at index super.getItemCount(), the number of data rows, e.g.
                    // 8 companies put it at 8.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (newExtraRow && previousState != field) {
                // Same footer, new state: only that last row is rebound.
                notifyItemChanged(itemCount - 1)
            }
        }

    // Whether an extra footer row shows the load state
    fun hasLoadStateRow(): Boolean = loadState!=null && loadState!=NetworkState.SUCCESS && loadState!=NetworkState.INIT_RUNNING

    override fun getItemCount(): Int  = super.getItemCount() + if(hasLoadStateRow()) 1 else 0


    override fun getItemViewType(position: Int): Int {
        return if (hasLoadStateRow() && position == itemCount -1) R.layout.item_network_state else R.layout.item_company_name
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            R.layout.item_company_name -> {
                val itemHolder = holder as CompanyItemHolder
                // May be null for a placeholder row, which the click listener passes on as is.
                val item = getItem(position)
                itemHolder.binding.setVariable(15,item)
                // A fresh listener per bind keeps a recycled holder from reporting the company it
                // showed before.
                itemHolder.itemView.setOnClickListener(CompanyItemClickListener(itemHolder,item))
                itemHolder.binding.executePendingBindings()

            }
            R.layout.item_network_state -> {
                val retryHolder = holder as CompanyRetryHolder
                // The footer layout receives the whole-list load state.
                retryHolder.binding.setVariable(15,loadState)
                retryHolder.binding.executePendingBindings()

            }
        }
    }

    interface CompanyListener {
        fun onItemClick(company:CompanyBean?)
    }

    /**
     * Read on each row tap, so it must be set before the first click or lateinit throws.
     */
    lateinit var mListener:CompanyListener

    inner class CompanyItemHolder(val binding:ViewDataBinding):RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@CompanyListAdapter
    }

    inner class CompanyRetryHolder(val binding:ViewDataBinding,onRetry: () -> Unit):RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once here, as the callback does not depend on position.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                onRetry()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonUtils.inflateBinding(parent,viewType,parent,false)
        return if(viewType == R.layout.item_company_name) CompanyItemHolder(view) else CompanyRetryHolder(view,onRetry)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CompanyBean>(){
            override fun areItemsTheSame(oldItem: CompanyBean, newItem: CompanyBean): Boolean {
               // Same companyId means the same row, so edits animate as changes.
               return oldItem.companyId == newItem.companyId
            }

            override fun areContentsTheSame(oldItem: CompanyBean, newItem: CompanyBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}

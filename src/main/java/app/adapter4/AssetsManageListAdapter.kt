/*
 * Shows a paged list of assets in a RecyclerView, with one extra footer row after the data
 * whenever loadState calls for it. Assigning loadState sends RecyclerView the matching insert,
 * remove or change notice for that footer, and the item count, view type and holder creation all
 * use the same footer test. The footer's retry button calls onRetry; data rows bind the asset and
 * get click handlers built from the holder and the item.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean
import network.state.NetworkState
import unnamed.AssetsClickListener
import app.common.util.CommonUtils

class AssetsManageListAdapter(val onRetry:() -> Unit) : PagedListAdapter<AssetsManageListBean,RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Example with 10 loaded assets: going from null to a state that shows the footer inserts
     * position 10, going back removes position 10, and switching between two footer-showing states
     * redraws position 10.
     */
    var loadState: NetworkState? = null
        set(value) {
            val previousState = field
            // Read before the field is assigned, because hasLoadStateRow looks at the current
            // loadState.
            val previousExtraRow = hasLoadStateRow()
            field = value
            val newExtraRow = hasLoadStateRow()
            if (previousExtraRow != newExtraRow) {
                if (previousExtraRow) {
                    // super.getItemCount() counts only data rows, so it is the footer's index
                    // whether the footer is leaving or arriving.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (newExtraRow && previousState != field) {
                notifyItemChanged(itemCount - 1)
            }
        }

    // Whether an extra footer row shows the load state
    fun hasLoadStateRow(): Boolean = loadState!=null && loadState!=NetworkState.SUCCESS && loadState!=NetworkState.INIT_RUNNING

    override fun getItemCount(): Int  = super.getItemCount() + if(hasLoadStateRow()) 1 else 0


    override fun getItemViewType(position: Int): Int {
        // Layout resource ids serve as view types and are passed straight to inflation in
        // onCreateViewHolder.
        return if (hasLoadStateRow() && position == itemCount -1) R.layout.item_network_state else R.layout.item_assets_manage
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            R.layout.item_assets_manage -> {
                val itemHolder = holder as AssetsItemHolder
                // getItem can return null for a position not yet loaded; that null is bound and
                // given to the click listeners unchanged.
                val item = getItem(position)
                itemHolder.binding.setVariable(15,item)
                // Rebuilt on each bind because a recycled holder may now show another item.
                itemHolder.binding.root.findViewById<TextView>(id.tv_detail).setOnClickListener(AssetsClickListener(0, itemHolder, item))
                itemHolder.binding.root.findViewById<TextView>(id.tv_process).setOnClickListener(AssetsClickListener(1, itemHolder, item))
                itemHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val retryHolder = holder as AssetsRetryHolder
                retryHolder.binding.setVariable(15,loadState)
                retryHolder.binding.executePendingBindings()
            }
        }
    }


    interface AssetsListener {
        fun onDetailClick(code:String)
        fun onActionClick(code:String,action:Int)
    }

    lateinit var listener:AssetsListener

    inner class AssetsItemHolder(val binding:ViewDataBinding):RecyclerView.ViewHolder(binding.root) {
        val adapter: AssetsManageListAdapter
            get() = this@AssetsManageListAdapter
    }

    inner class AssetsRetryHolder(val binding:ViewDataBinding,onRetry: () -> Unit):RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                onRetry()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonUtils.inflateBinding(parent,viewType,parent,false)
        return if(viewType == R.layout.item_assets_manage) AssetsItemHolder(view) else AssetsRetryHolder(view,onRetry)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AssetsManageListBean>(){
            override fun areItemsTheSame(oldItem: AssetsManageListBean, newItem: AssetsManageListBean): Boolean {
               // Matching on id lets an edited asset be redrawn in place instead of removed and
               // reinserted.
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AssetsManageListBean, newItem: AssetsManageListBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}

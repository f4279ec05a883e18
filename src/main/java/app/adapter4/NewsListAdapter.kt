/*
 * Shows a paged news list in a RecyclerView and adds one load-state footer after the data when
 * hasLoadStateRow is true. Setting loadState tells RecyclerView whether the footer appeared,
 * vanished or changed; getItemCount and getItemViewType apply the same test, so the last position
 * becomes the footer. News rows hand the item and mListener to their binding; the footer's retry
 * button calls onRetry.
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
import com.dratavia.dolphin.vo.News
import network.state.NetworkState
import app.common.util.CommonUtils

class NewsListAdapter(val onRetry:() -> Unit) : PagedListAdapter<News,RecyclerView.ViewHolder>(diffCallback) {
    var loadState: NetworkState? = null
        set(value) {
            val previousState = field
            // Must be evaluated before the field is replaced.
            val previousExtraRow = hasLoadStateRow()
            field = value
            val newExtraRow = hasLoadStateRow()
            if (previousExtraRow != newExtraRow) {
                if (previousExtraRow) {
                    // super.getItemCount() excludes the footer, so with 20 news items it names
                    // index 20, where the footer was.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    // The new footer goes at the same index, right after the last item.
                    notifyItemInserted(super.getItemCount())
                }
            } else if (newExtraRow && previousState != field) {
                // Footer stays but its state differs, so it is rebound.
                notifyItemChanged(itemCount - 1)
            }
        }

    // Whether an extra footer row shows the load state
    fun hasLoadStateRow(): Boolean = loadState!=null && loadState!=NetworkState.SUCCESS && loadState!=NetworkState.INIT_RUNNING

    override fun getItemCount(): Int  = super.getItemCount() + if(hasLoadStateRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (hasLoadStateRow() && position == itemCount -1) R.layout.item_network_state else R.layout.item_news
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            R.layout.item_news -> {
                val itemHolder = holder as NewsItemHolder
                // getItem may return null for a position whose page is not loaded.
                val item = getItem(position)
                itemHolder.binding.setVariable(15,item)
                // Fails with an exception if mListener, a lateinit, was never assigned.
                itemHolder.binding.setVariable(16,itemHolder.adapter.mListener)
                itemHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val retryHolder = holder as NewsRetryHolder
                // Binds the adapter-wide loadState rather than an item.
                retryHolder.binding.setVariable(15,loadState)
                retryHolder.binding.executePendingBindings()
            }
        }
    }

    interface NewsListener {
        fun onItemClick(news:News)
    }

    lateinit var mListener:NewsListener

    inner class NewsItemHolder(val binding:ViewDataBinding):RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@NewsListAdapter
    }

    inner class NewsRetryHolder(val binding:ViewDataBinding,onRetry: () -> Unit):RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                onRetry()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonUtils.inflateBinding(parent,viewType,parent,false)
        // Any other view type is treated as the footer.
        return if(viewType == R.layout.item_news) NewsItemHolder(view) else NewsRetryHolder(view,onRetry)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<News>(){
            override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
               // Same id means the same news row, so edits redraw it in place.
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
                return oldItem == newItem
            }
        }
    }
}

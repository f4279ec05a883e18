/*
 * Lists MonitorBean entries from a PagedList and adds a trailing network-state footer when the
 * load state calls for one. setPlayState keeps getItemCount and RecyclerView in step by inserting,
 * removing or refreshing that footer. Each monitor row binds its bean and hangs three click
 * handlers on its preview, stop and extend controls. Those handlers hand playback control to
 * playBarInterface: preview first stops any playback, then passes the row position and the row's
 * VideoView. playBarInterface must be set before a user taps any of those controls.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean
import network.state.NetworkState

class MonitorAdapter(
    private val retryAction: () -> Unit
) : PagedListAdapter<MonitorBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MonitorBean>() {
            // Rows are the same item when apeId matches; contents are then compared by equality.
            override fun areItemsTheSame(oldItem: MonitorBean, newItem: MonitorBean): Boolean = oldItem.apeId == newItem.apeId

            /**
             * Note that in kotlin, == checking on data classes compares all contents, but in Java,
             * typically you'll implement Object#equals, and use it to compare object contents.
             */
            override fun areContentsTheSame(oldItem: MonitorBean, newItem: MonitorBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The footer shows for any state other than null, SUCCESS and INIT_RUNNING. Change it through
     * setPlayState so RecyclerView is notified.
     */
    @JvmField
    var playState: NetworkState? = null
    /**
     * lateinit: it is read only inside the click handlers, not during bind. Reading it before it
     * is assigned throws on the first tap.
     */
    lateinit var playBarInterface: MonitorPlayBarListener


    fun isFooterVisible(): Boolean {
        return playState != null && playState != NetworkState.SUCCESS && playState != NetworkState.INIT_RUNNING
    }

    /**
     * Example with 3 loaded monitors: hidden to visible inserts row 3, visible to hidden removes
     * row 3, and a change between two visible states refreshes row 3 (itemCount 4 minus 1).
     */
    fun setPlayState(newNetworkState: NetworkState?) {
        val previousState = this.playState
        val hadExtraRow = isFooterVisible()
        this.playState = newNetworkState
        val hasExtraRow = isFooterVisible()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The data-only count is the footer's index, and the footer is leaving.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // itemCount includes the visible footer here, so the last index is the footer.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * ItemCount includes the loading view if its visible.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (isFooterVisible()) 1 else 0

    /**
     * If data is loaded, return data item, else return network state item
     */
    override fun getItemViewType(position: Int): Int {
        return if (isFooterVisible() && position == itemCount - 1)
            R.layout.item_network_state
        else
            R.layout.item_puyan_monitor
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from position, so the footer check matches getItemViewType
        // exactly.
        val type = getItemViewType(position)
        if (type == R.layout.item_puyan_monitor) {
            val itemViewHolder = holder as MonitorViewHolder
            val item = getItem(position)
            // 15 is the binding variable id shared by the item and network state layouts
            itemViewHolder.binding.setVariable(15, item)
            itemViewHolder.binding.executePendingBindings()
            // The handlers are replaced on each bind. position is the value captured at bind time,
            // not the holder's current adapter position.
            holder.itemView.findViewById<TextView>(id.tv_preview).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (playBarInterface != null) {
                        playBarInterface.stop()
                        // Calls stop before onPreviewClick so any playback already running ends
                        // before the new one starts. The VideoView passed is this row's
                        // texture_view.
                        playBarInterface.onPreviewClick(position, holder.itemView.findViewById<VideoView>(id.texture_view))
                    }
                }

            })
            // The stop icon only ends playback and sends no position.
            holder.itemView.findViewById<ImageView>(id.iv_stop).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (playBarInterface != null) {
                        playBarInterface.stop()
                    }
                }

            })
            // Extend forwards a bare event. The receiver must already know which row is playing
            // from an earlier onPreviewClick.
            holder.itemView.findViewById<ImageView>(id.iv_extend).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (playBarInterface != null) {
                        playBarInterface.onExtendClick()
                    }
                }

            })

        } else {
            // In this adapter DeviceViewHolder is the footer holder that carries the retry button.
            val networkStateHolder = holder as DeviceViewHolder
            networkStateHolder.binding.setVariable(15, playState)
            networkStateHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The layout id from getItemViewType is inflated directly and then decides which holder
        // wraps the binding.
        val binding: ViewDataBinding = CommonUtils.inflateDataBinding(parent, viewType, parent, false)
        return if (viewType == R.layout.item_puyan_monitor)
            MonitorViewHolder(binding)
        else
            DeviceViewHolder(binding, retryAction)
    }

    inner class MonitorViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DeviceViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The retry button is wired once per holder, so it survives rebinding without piling
            // up listeners.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener { retryAction() }
        }
    }

    /**
     * Playback callbacks used only by the row click handlers in onBindViewHolder.
     */
    interface MonitorPlayBarListener {
        fun onPreviewClick(postion: Int, textureView: VideoView)
        fun stop()
        fun onExtendClick()
    }
}

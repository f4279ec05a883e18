/*
 * Shows a paged list of inspection plans with a network-state footer at the end. The footer
 * occupies the last position only while isFooterVisible holds, and getItemCount, getItemViewType
 * and setNetworkState derive positions from that check. The view type is a layout resource id that
 * onCreateViewHolder inflates directly, choosing between a plan holder and a retry holder. Each
 * plan row gets its model through its binding, plus a click listener built from the holder and the
 * bean.
 */
package app.adapter4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import network.state.NetworkState

class InspectionPlanAdapter(private val retryAction: () -> Unit)
    : PagedListAdapter<InspectionPlanBean, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: NetworkState? = null

    /**
     * The JVM setter is renamed because the default name setListener would clash with the explicit
     * setListener function below. Nullability is erased on the JVM, so both would take the same
     * parameter type.
     */
    @set:JvmName("assignListener")
    var listener: InspectionPlanListener? = null

    companion object {
        private val diffCallback = object :DiffUtil.ItemCallback<InspectionPlanBean>(){
            override fun areItemsTheSame(oldItem: InspectionPlanBean, newItem: InspectionPlanBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InspectionPlanBean, newItem: InspectionPlanBean): Boolean {
                return oldItem == newItem
            }

        }
    }

    interface InspectionPlanListener {
        fun onItemClick(inspectionPlanBean: InspectionPlanBean?)
    }

    fun setListener(listener: InspectionPlanListener){
        this.listener = listener
    }

    private fun isFooterVisible() : Boolean{
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    /**
     * Positions use super.getItemCount(), the plan count without the footer. With 5 plans, a
     * switch from SUCCESS to another state inserts at 5 and a switch back removes at 5. A change
     * between two footer states redraws position 5.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        val wasFooterVisible = isFooterVisible()
        networkState = newNetworkState
        val hasFooterVisible = isFooterVisible()
        if (wasFooterVisible != hasFooterVisible){
            if (wasFooterVisible) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
        else if (hasFooterVisible && previousState != newNetworkState){
            notifyItemChanged(itemCount - 1)
        }

    }

    override fun getItemCount(): Int {
        // Adds one extra slot while the footer is visible.
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterVisible() && position == itemCount - 1) R.layout.item_network_state else R.layout.item_inspection_manage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return if (viewType == R.layout.item_inspection_manage) InspectionPlanHolder(binding) else RetryHolder(binding, retryAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)){
            R.layout.item_inspection_manage -> {
                val itemHolder = holder as InspectionPlanHolder
                // getItem can return null for a placeholder that has not loaded yet. The null is
                // passed on to both the binding and the click listener.
                val inspectionPlanBean = getItem(position)
                itemHolder.setModel(inspectionPlanBean)
                // A new click listener is attached on each bind, so it always carries the bean
                // currently shown in this row.
                itemHolder.binding.root.setOnClickListener(InspectionPlanClickListener(itemHolder, inspectionPlanBean))
                // Applies the bindings at once so a recycled row does not show the previous plan
                // for a frame.
                itemHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val networkStateHolder = holder as RetryHolder
                networkStateHolder.setNetworkState(networkState)
                networkStateHolder.binding.executePendingBindings()
            }
        }
    }

    inner class InspectionPlanHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets objects that receive only the holder reach the adapter, including its listener
         * property.
         */
        val adapter: InspectionPlanAdapter
            get() = this@InspectionPlanAdapter

        fun setModel(inspectionPlanBean: InspectionPlanBean?){
            binding.setVariable(15, inspectionPlanBean)
        }
    }

    inner class RetryHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root){
        /**
         * Attached once at creation, since retrying does not depend on the row's position.
         */
        init {
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button)
                    .setOnClickListener(RetryListener(retryAction))
        }

        fun setNetworkState(networkState: NetworkState?){
            binding.setVariable(15, networkState)
        }

        inner class RetryListener(private val retryAction: () -> Unit): View.OnClickListener {
            override fun onClick(v: View?) {
                retryAction.invoke()
            }

        }
    }


}

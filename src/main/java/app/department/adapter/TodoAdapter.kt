/*
 * Shows a mixed to-do list in which each item's type number picks one of four row layouts. The
 * layout resource id itself serves as the view type, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on the same ids. Every row binds the item to variable 15 and the
 * shared mListener to variable 16. Only the order row does this through its own bind method.
 */
package app.department.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.HomePageBean

class TodoAdapter constructor(
    private val items: List<HomePageBean.HomeMenuBean>
) : RecyclerView.Adapter<ViewHolder>() {

    inner class OrderViewHolder(val binding: ViewDataBinding) :
        ViewHolder(binding.root) {
        /**
         * Called from onBindViewHolder for order rows and for any id that matches no known layout.
         */
        fun bind(item: HomePageBean.HomeMenuBean) {
            // Data binding variable ids: 15 is the item, 16 the click listener
            binding.setVariable(15, item)
            binding.executePendingBindings()
            binding.setVariable(16, mListener)
        }
    }

    /**
     * The alarm, patrol and inspection holders add nothing to ViewHolder, so onBindViewHolder
     * works on their binding directly.
     */
    inner class AlarmViewHolder(val binding: ViewDataBinding) : ViewHolder(binding.root) {
    }

    inner class PatrolViewHolder(val binding: ViewDataBinding) : ViewHolder(binding.root) {
    }

    inner class InspectionViewHolder(val binding: ViewDataBinding) : ViewHolder(binding.root) {
    }


    /**
     * Must be set before any row is bound, because every branch of onBindViewHolder reads it and
     * an unset lateinit throws.
     */
    lateinit var mListener: TodoClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An item with type 2 maps to item_home_todo_patrol. Any type outside 1 to 4, such as 0, falls
     * back to the order layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            1 -> R.layout.item_home_todo_order
            2 -> R.layout.item_home_todo_patrol
            3 -> R.layout.item_home_todo_inspection
            4 -> R.layout.item_todo_alarm
            else -> R.layout.item_home_todo_order
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is a layout id from getItemViewType, so it can be inflated directly.
        val binding = CommonUtils.inflate(parent, viewType, parent, false)
        // Each branch must match the layout inflated above, because onBindViewHolder casts the
        // holder using the same id.
        return when (viewType) {
            R.layout.item_home_todo_order -> OrderViewHolder(binding)
            R.layout.item_home_todo_patrol -> PatrolViewHolder(binding)
            R.layout.item_home_todo_inspection -> InspectionViewHolder(binding)
            R.layout.item_todo_alarm -> AlarmViewHolder(binding)
            else -> OrderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Works out the view type again from the item, so each cast below matches the holder
        // created for that type.
        when (getItemViewType(position)) {
            R.layout.item_home_todo_order -> {
                (holder as OrderViewHolder).bind(items[position])
            }
            R.layout.item_home_todo_inspection -> {
                val patrolHolder = holder as InspectionViewHolder
                val order = items[position]
                patrolHolder.binding.setVariable(15, order)
                patrolHolder.binding.executePendingBindings()
                patrolHolder.binding.setVariable(16, mListener)
            }
            R.layout.item_home_todo_patrol -> {
                val patrolHolder = holder as PatrolViewHolder
                val order = items[position]
                patrolHolder.binding.setVariable(15, order)
                patrolHolder.binding.executePendingBindings()
                patrolHolder.binding.setVariable(16, mListener)
            }
            R.layout.item_todo_alarm -> {
                val alarmHolder = holder as AlarmViewHolder
                val order = items[position]
                alarmHolder.binding.setVariable(15, order)
                alarmHolder.binding.executePendingBindings()
                alarmHolder.binding.setVariable(16, mListener)
            }
            else -> (holder as OrderViewHolder).bind(items[position])
        }

    }

    interface TodoClickListener {
        fun onItemClick(bean: HomePageBean.HomeMenuBean)
    }

}

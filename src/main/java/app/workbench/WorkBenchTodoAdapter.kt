/*
 * Shows workbench to-dos in a RecyclerView, using one of four layouts chosen by the to-do's type.
 * That layout id also serves as the view type. Each row binds the to-do and the handler as
 * data-binding variables, and a row tap goes to clickListener.
 */
package app.workbench

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo

/**
 * The workbench's to-dos, one card per business type; a tap goes to clickListener.
 */
class WorkBenchTodoAdapter(private val items: List<WorkBenchTodo>) :
    RecyclerView.Adapter<WorkBenchTodoAdapter.TodoViewHolder>() {

    interface TodoActionHandler {
        fun onTodoClick(todo: WorkBenchTodo?)
    }

    /**
     * Read once when a row binds and again on each tap, so setting it after binding still routes
     * taps but does not change the binding's handler variable.
     */
    var clickListener: TodoActionHandler? = null

    class TodoViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * The layout id is the view type: 1 work orders, 2 patrol, 3 inspection, others (alarms too)
     * overtime; item_todo_alarm is the home page's to-do row and binds a HomeMenuBean.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: type 2 uses item_todo_watch, while type 0, type 4 or any other unlisted type
        // uses item_todo_overtime.
        return when (items[position].type) {
            1 -> R.layout.item_todo_pending
            2 -> R.layout.item_todo_watch
            3 -> R.layout.item_todo_polling
            else -> R.layout.item_todo_overtime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoViewHolder {
        // viewType is already a layout id, so it is inflated directly.
        return TodoViewHolder(CommonUtils.inflate(parent, viewType, parent, false))
    }

    override fun onBindViewHolder(holder: TodoViewHolder, position: Int) {
        val todo = items[position]
        // 15 is the to-do and 16 the click handler.
        holder.binding.setVariable(15, todo)
        holder.binding.setVariable(16, clickListener)
        // Runs the bindings now, so a reused row shows its new to-do at once.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { clickListener?.onTodoClick(todo) }
    }
}

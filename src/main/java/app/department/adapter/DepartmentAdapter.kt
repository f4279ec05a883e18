/*
 * Shows DepartmentBean rows in a RecyclerView through data binding. onCreateViewHolder inflates
 * one item binding per row, and onBindViewHolder sets the department, the label and a flag on it,
 * then sends row and bind-text clicks to the shared listener.
 */
package app.department.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R
import com.dratavia.dolphin.ui.main.model.DepartmentBean

class DepartmentAdapter(val departments: List<DepartmentBean>,
                        val label: String,
                        private val showAll: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any tap, because an unset lateinit throws
     * UninitializedPropertyAccessException when a click handler reads it.
     */
    lateinit var listener: OnDepartmentActionListener


    override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {
        val holder = holderBase as DepartmentViewHolder
        val department = departments.get(position)
        holder.binding.setVariable(15, department)
        holder.binding.setVariable(4, label)
        // The flag is true for every row when showAll is set; otherwise only type 2 gets true, so
        // type 3 binds false.
        if (showAll) {
            holder.binding.setVariable(26, true)
        } else {
            if (department.type == 2) {
                holder.binding.setVariable(26, true)
            } else {
                holder.binding.setVariable(26, false)
            }
        }

        // Reads adapterPosition when the click happens, so a row that has moved since binding
        // still reports the department it now shows.
        holder.binding.root.setOnClickListener { listener.onItemClick(departments[holder.adapterPosition]) }
        holder.binding.root.findViewById<TextView>(R.id.tv_bind)!!.setOnClickListener { listener.onBindClick(departments[holder.adapterPosition]) }
        holder.binding.root.findViewById<TextView>(R.id.tv_binded)!!.setOnClickListener { listener.onBindClick(departments[holder.adapterPosition]) }
        // Applies the variables at once, so the row shows the new department before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(group, com.dratavia.dolphin.rg.R.layout.item_choose_department, group, false)
        return DepartmentViewHolder(binding)
    }

    override fun getItemCount() = departments.size

    interface OnDepartmentActionListener {
        fun onItemClick(department: DepartmentBean)

        fun onBindClick(department: DepartmentBean)
    }

    inner class DepartmentViewHolder(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root)

}

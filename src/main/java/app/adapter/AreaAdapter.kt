/*
 * Shows a list of area codes as RecyclerView rows, each inflated from the item_area_code layout
 * through a data binding. Each bind puts the code into the binding and colours the row. A row
 * whose code equals selectedCode gets the accent colour, and every other row gets the text colour.
 * Each bind also attaches an AreaClickListener that carries the row position.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R

class AreaAdapter(var areaCodes: List<String>, var selectedCode: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any row is tapped, because AreaClickListener reads it and casts it
     * to AreaPickerDialog.
     */
    lateinit var listener: AreaListener

    inner class AreaViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )


    override fun getItemCount(): Int {
        return areaCodes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as AreaViewHolder
        // 15 is the data binding variable id of the item layout
        holder.binding.setVariable(15, areaCodes.get(position))
        holder.binding.executePendingBindings()

        if (selectedCode.equals(areaCodes.get(position))) {
            holder.itemView.findViewById<TextView>(R.id.tv_area)
                .setTextColor(holder.itemView.resources.getColor(R.color.colorAccent))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_area)
                .setTextColor(holder.itemView.resources.getColor(R.color.colorText))
        }

        holder.itemView.setOnClickListener(AreaClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            CommonUtils.inflateBinding(parent, R.layout.item_area_code, parent, false)
        return AreaViewHolder(binding)
    }
}

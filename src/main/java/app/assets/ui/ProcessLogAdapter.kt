/*
 * Draws a vertical timeline of process log entries, one row per AssetsProcessBean.LogInfo. Each
 * row is inflated from item_assets_process with data binding and gets its log as binding variable
 * 15. onBindViewHolder then sets the connector lines and the marker dot from the row's position
 * and its currentNode flag.
 */
package app.assets.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsProcessBean
import kotlinx.android.synthetic.main.item_assets_process.view.*

class ProcessLogAdapter(context: Context, private val logs: List<AssetsProcessBean.LogInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ProcessLogViewHolder).binding
        binding.setVariable(15, logs[position])
        binding.executePendingBindings()
        // Each view below is set in both branches because recycled rows keep the visibility left
        // from their last use.
        if (position == 0) {
            holder.itemView.line_top.visibility = View.GONE
        } else {
            holder.itemView.line_top.visibility = View.VISIBLE
        }

        // With three logs, row 0 hides only the top line and row 2 hides the two lower lines; a
        // single log hides all three.
        if (position == logs.size - 1) {
            holder.itemView.line.visibility = View.GONE
            holder.itemView.line_bottom.visibility = View.GONE
        } else {
            holder.itemView.line.visibility = View.VISIBLE
            holder.itemView.line_bottom.visibility = View.VISIBLE
        }

        // Only currentNode == 1 shows the blue dot; any other value shows the gray one.
        if (logs[position].currentNode == 1) {
            holder.itemView.gray_point.visibility = View.GONE
            holder.itemView.blue_point.visibility = View.VISIBLE
        } else {
            holder.itemView.gray_point.visibility = View.VISIBLE
            holder.itemView.blue_point.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_assets_process, parent, false)
        return ProcessLogViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return logs.size
    }

    inner class ProcessLogViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

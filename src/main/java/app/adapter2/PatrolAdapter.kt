/*
 * Shows a titled list of Detail items as a timeline: one title row followed by one row per detail.
 * Positions are shifted by one for the title, and the view types are the layout ids themselves.
 * Each plan row hides its connecting lines at the ends of the list.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.Detail

class PatrolAdapter(private val details: List<Detail>, private val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bound into every plan row, so it must be set before the first plan row is bound; the title
     * row does not read it.
     */
    lateinit var mListener: PlanListener

    inner class TitleViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PlanViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    interface PlanListener {
        fun onDetailClick(detail: Detail)
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the title; otherwise 3 details give 4 rows.
        return if (details.isEmpty()) 0 else details.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                val binding = (holder as TitleViewHolder).binding
                binding.setVariable(14, title)
                binding.executePendingBindings()
            }
            is EmptyViewHolder -> {
                throw NullPointerException()
            }
            else -> {
                // Row positions 1 to details.size map to details[0] to details[size - 1], so
                // position 3 binds details[2].
                val binding = (holder as PlanViewHolder).binding
                binding.setVariable(15, details[position - 1])
                binding.setVariable(12, mListener)
                binding.executePendingBindings()

                // Position 0 is the title, so the first plan hides its top line
                if (position == 1) {
                    CommonUtils.setViewVisibility(holder.itemView, id.line_top, "holder.itemView.line_top", View.GONE)
                } else {
                    CommonUtils.setViewVisibility(holder.itemView, id.line_top, "holder.itemView.line_top", View.VISIBLE)
                }

                // With one detail, position 1 is both first and last, so that row hides line_top,
                // line_bottom and line alike.
                if (position == details.size) {
                    CommonUtils.setViewVisibility(holder.itemView, id.line_bottom, "holder.itemView.line_bottom", View.GONE)
                    CommonUtils.setViewVisibility(holder.itemView, id.line, "holder.itemView.line", View.GONE)
                } else {
                    CommonUtils.setViewVisibility(holder.itemView, id.line_bottom, "holder.itemView.line_bottom", View.VISIBLE)
                    CommonUtils.setViewVisibility(holder.itemView, id.line, "holder.itemView.line", View.VISIBLE)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType; any id other than the plan layout falls
        // through to the title holder.
        return when (viewType) {
            R.layout.item_patrol_plan -> {
                val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, R.layout.item_patrol_plan, parent, false)
                PlanViewHolder(binding)
            }
            else -> {
                val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, R.layout.item_patrol_title, parent, false)
                TitleViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the title, and every later position is a plan row.
        return if (position == 0) {
            R.layout.item_patrol_title
        } else {
            R.layout.item_patrol_plan
        }
    }
}

/*
 * Shows a list of deal log entries, one data-binding row per DealLog. Each row gets its entry
 * through the binding and is then styled by position so the first row stands out: a blue point, no
 * top line and accent-coloured text. Every later row shows the top line and gray point with
 * hint-coloured text.
 */
package app.alarm.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.model.DealLog

internal class DealLogAdapter(private val context: Context, private val logs: List<DealLog>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private inner class DealLogViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return logs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DealLogViewHolder
        // The item goes into binding variable 15, and executePendingBindings applies it now, so
        // the text views are filled before their colours are set below instead of on the next
        // frame.
        holder.binding.setVariable(15, logs[position])
        holder.binding.executePendingBindings()
        // Both branches set every view they touch because rows are recycled. For example, a view
        // bound at position 0 and reused for position 3 would otherwise keep the blue point and
        // accent colours.
        if (position == 0) {
            CommonUtils.setViewVisibility(holder.itemView, id.line_top, "holder.itemView.line_top", View.GONE)
            CommonUtils.setViewVisibility(holder.itemView, id.gray_point, "holder.itemView.gray_point", View.GONE)
            CommonUtils.setViewVisibility(holder.itemView, id.blue_point, "holder.itemView.blue_point", View.VISIBLE)
            // The !! makes a row layout without tv1, tv2 or tv3 fail here with a
            // NullPointerException.
            holder.itemView.findViewById<TextView>(id.tv1)!!.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.itemView.findViewById<TextView>(id.tv2)!!.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.itemView.findViewById<TextView>(id.tv3)!!.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            CommonUtils.setViewVisibility(holder.itemView, id.line_top, "holder.itemView.line_top", View.VISIBLE)
            CommonUtils.setViewVisibility(holder.itemView, id.gray_point, "holder.itemView.gray_point", View.VISIBLE)
            CommonUtils.setViewVisibility(holder.itemView, id.blue_point, "holder.itemView.blue_point", View.GONE)
            holder.itemView.findViewById<TextView>(id.tv1)!!.setTextColor(ContextCompat.getColor(context, R.color.colorTextHint))
            holder.itemView.findViewById<TextView>(id.tv2)!!.setTextColor(ContextCompat.getColor(context, R.color.colorTextHint))
            holder.itemView.findViewById<TextView>(id.tv3)!!.setTextColor(ContextCompat.getColor(context, R.color.colorTextHint))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(parent, R.layout.item_alarm_deal_log, parent, false)
        return DealLogViewHolder(binding)
    }

}

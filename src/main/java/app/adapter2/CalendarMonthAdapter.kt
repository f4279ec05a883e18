/*
 * Lists months, and each row holds its own seven-column grid of day cells driven by a new
 * DayCellAdapter. A tap on a day that has a date passes from the inner adapter up to this
 * adapter's MonthListener. selectedDate is passed down unchanged, so every grid can mark the same
 * day.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean

class CalendarMonthAdapter(private val months: List<MonthCalendarBean>, private val selectedDate: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var chooseDate: MonthListener

    inner class MonthViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface MonthListener {
        fun onDateChosen(date: Long)
    }

    override fun getItemCount() = months.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MonthViewHolder).binding
        binding.setVariable(15, months[position])
        binding.executePendingBindings()

        holder.itemView.findViewById<RecyclerView>(id.rv).layoutManager = GridLayoutManager(holder.itemView.context, 7)
        // The month's list is forced non-null, so a month whose list is null throws here; a new
        // inner adapter is built on every bind.
        val adapter = DayCellAdapter(months[position].list!!, selectedDate)
        adapter.mListener = object : DayCellAdapter.DayCellListener {
            override fun onDayClick(day: MonthCalendarBean.MonthDay) {
                // Days without a date are ignored, and chooseDate must be set before the first
                // tap.
                day.date?.let { chooseDate.onDateChosen(it) }
            }
        }
        holder.itemView.findViewById<RecyclerView>(id.rv).adapter = adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, R.layout.item_calendar_window, parent, false)
        return MonthViewHolder(binding)
    }

}

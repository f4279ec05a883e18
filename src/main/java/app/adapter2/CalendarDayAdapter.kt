/*
 * Shows a flat list of MonthDayBean items as day cells, each one seventh of the screen wide. Each
 * bind pushes the day and the shared DayListener into the cell's data binding, so mListener must
 * be assigned before the list is first laid out.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.MonthDayBean
import com.luck.picture.lib.tools.ScreenUtils

class CalendarDayAdapter(private val days: List<MonthDayBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mListener: DayListener

    inner class CalendarDayViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface DayListener {
        fun onDayClick(bean: MonthDayBean)
    }

    override fun getItemCount() = days.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CalendarDayViewHolder).binding
        binding.setVariable(15, days[position])
        binding.setVariable(12, mListener)
        binding.executePendingBindings()
        // Integer division: a 1080 px wide screen gives cells of 154 px, so seven fit in one row
        // with a few pixels left over.
        holder.itemView.layoutParams.width = ScreenUtils.getScreenWidth(holder.itemView.context) / 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, R.layout.item_calendar, parent, false)
        return CalendarDayViewHolder(binding)
    }

}

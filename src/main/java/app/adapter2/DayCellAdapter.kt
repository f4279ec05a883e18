/*
 * Renders the day cells of one month grid and picks each cell's text color and background from its
 * date. The selected date gets white text on the highlight background. Other dates get the plain
 * background and a color chosen, in order, by matching the getLocalDayOffset value of the current
 * time, by weekday, or by default.
 */
package app.adapter2

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.util.DateUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean
import com.luck.picture.lib.tools.ScreenUtils

class DayCellAdapter(private val dayList: List<MonthCalendarBean.MonthDay>, private val selectedDate: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bound into every cell as variable 12, so it must be assigned before the first bind.
     */
    lateinit var mListener: DayCellListener

    inner class DayCellViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface DayCellListener {
        fun onDayClick(day: MonthCalendarBean.MonthDay)
    }

    override fun getItemCount() = dayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DayCellViewHolder).binding
        binding.setVariable(15, dayList[position])
        binding.setVariable(12, mListener)
        binding.executePendingBindings()

        holder.itemView.layoutParams.width = ScreenUtils.getScreenWidth(holder.itemView.context) / 7

        // A null date skips all the styling below, so such a cell keeps whatever the layout or an
        // earlier bind of this recycled view set.
        val date = dayList[position].date
        date?.let {
            // This is exact Long equality, so selectedDate must come from the same computation as
            // the cell dates or no cell matches.
            if (it == selectedDate) {
                holder.itemView.findViewById<TextView>(id.tv_date).setTextColor(holder.itemView.resources.getColor(R.color.white))
                holder.itemView.findViewById<TextView>(id.tv_date).background = holder.itemView.resources.getDrawable(R.drawable.bg_choose_calendar)
            } else {
                holder.itemView.findViewById<TextView>(id.tv_date).background = holder.itemView.resources.getDrawable(R.drawable.bg_unchoose_calendar)
                // The current-time check comes before the weekend check, so a matching weekend day
                // is shown in colorAccent.
                if (DateUtils.getLocalDayOffset(System.currentTimeMillis()) == it) {
                    holder.itemView.findViewById<TextView>(id.tv_date).setTextColor(holder.itemView.resources.getColor(R.color.colorAccent))
                } else {
                    // Weekend days are shown in the hint color
                    if (DateUtils.getChineseWeekday(it) == "六" || DateUtils.getChineseWeekday(it) == "日") {
                        holder.itemView.findViewById<TextView>(id.tv_date).setTextColor(holder.itemView.resources.getColor(R.color.colorTextHint))
                    } else {
                        holder.itemView.findViewById<TextView>(id.tv_date).setTextColor(holder.itemView.resources.getColor(R.color.colorText))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, R.layout.item_calendar_date, parent, false)
        return DayCellViewHolder(binding)
    }

}

/*
 * Shows a fixed list of strings in a RecyclerView, each row inflated from item_alarm_info. There
 * is only one view type, so onBindViewHolder can cast every holder to LineViewHolder.
 */
package log

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R

/**
 * The info lines of an alarm detail (time, camera, location, handler), one text row each.
 */
class DealLogAdapter(private val lines: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class LineViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LineViewHolder).binding
        // Each string goes into the row binding's variable 15. executePendingBindings applies it
        // at once, so a recycled row does not wait for the next frame to show its new text.
        binding.setVariable(15, lines[position])
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LineViewHolder(CommonUtils.inflateBinding(parent, R.layout.item_alarm_info, parent, false))
}

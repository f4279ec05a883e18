/*
 * Maps an axis value back to a list index by truncating toward zero and subtracting firstX. With
 * firstX 1, the value 3.0 gives items[2], and 0.9 gives index -1 and so no label. A null name
 * shows the suffix alone.
 */
package x5

import com.dratavia.dolphin.vo.FormItem
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X-axis labels of the report charts: the entry at x = [firstX] + i is labelled with the name of
 * items[i] followed by [suffix] (e.g. "3" + "月"); positions outside the items get no label.
 */
class MonthAxisFormatter(private val items: List<FormItem>, private val suffix: String, private val firstX: Int) :
    ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.toInt() - firstX
        return if (index in items.indices) (items[index].name ?: "") + suffix else ""
    }
}

package caradapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R

/** One item_name row per text: the label or the value column of the car detail. */
class TextListAdapter(private val texts: List<String>) : ClickableBindingAdapter<String>(null) {

    override fun getItem(position: Int): String = texts[position]

    override fun getItemCount(): Int = texts.size

    override fun resolveItemType(position: Int): Int = R.layout.item_name
}

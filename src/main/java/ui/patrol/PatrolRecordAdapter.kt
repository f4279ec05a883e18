/*
 * Backs the list with the given records, all laid out with item_patrol_record, and hands the
 * listener to ClickableBindingAdapter. The records are read on every call, so the list must not
 * change without the adapter being notified.
 */
package ui.patrol

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean

/** A managed patrol point's records, one row each; a tap hands the record to the listener. */
class PatrolRecordAdapter(
    private val records: List<PatrolRecordBean>,
    listener: ClickableBindingAdapter.OnItemClickListener<Any?>
) : ClickableBindingAdapter<Any?>(listener) {

    override fun getItem(position: Int): Any? = records[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_patrol_record

    override fun getItemCount(): Int = records.size
}

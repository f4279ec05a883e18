/*
 * Fills the adapter's listener slot for Equipment rows with empty callbacks, so selecting or
 * clicking a row has no effect.
 */
package fragment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.vo.Equipment

/** Equipment rows react through their play bar only; a tap on the row itself does nothing. */
class EquipmentColorProvider : ClickableBindingAdapter.OnItemClickListener<Equipment> {
    override fun onItemSelected(item: Equipment) {}
    override fun onItemClick(position: Int) {}
}

/*
 * Both OnItemClickListener callbacks are empty bodies, so selection and click events on attribute
 * lines are dropped.
 */
package fragment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.vo.RoomAttr

/** Attribute lines of the room detail are read-only: taps do nothing. */
class RoomPresenter : ClickableBindingAdapter.OnItemClickListener<RoomAttr> {
    override fun onItemSelected(item: RoomAttr) {}
    override fun onItemClick(position: Int) {}
}

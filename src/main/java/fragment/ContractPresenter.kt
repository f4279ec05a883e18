/*
 * Satisfies the adapter's listener interface with two empty callbacks, so neither a selection nor
 * a click changes anything.
 */
package fragment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.vo.RoomAttr

/** Contract lines of the room detail are read-only: taps do nothing. */
class ContractPresenter : ClickableBindingAdapter.OnItemClickListener<RoomAttr> {
    override fun onItemSelected(item: RoomAttr) {}
    override fun onItemClick(position: Int) {}
}

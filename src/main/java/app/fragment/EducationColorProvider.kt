/*
 * Gives the education list a listener whose two callbacks have empty bodies, so neither a selected
 * item nor a clicked position triggers anything.
 */
package app.fragment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.vo.ItemInfo

/** Education rows are read-only: taps do nothing. */
class EducationColorProvider : ClickableBindingAdapter.OnItemClickListener<ItemInfo> {
    override fun onItemSelected(item: ItemInfo) {}
    override fun onItemClick(position: Int) {}
}

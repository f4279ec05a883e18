/*
 * Supplies the requirement list's click listener; both overrides are empty, so neither item
 * selections nor position clicks have any effect.
 */
package app.fragment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.vo.ItemInfo

/** Requirement rows are read-only: taps do nothing. */
class RequirementColorProvider : ClickableBindingAdapter.OnItemClickListener<ItemInfo> {
    override fun onItemSelected(item: ItemInfo) {}
    override fun onItemClick(position: Int) {}
}

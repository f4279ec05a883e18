/*
 * Supplies the industry list's click listener; both overrides are empty, so selections and
 * position clicks are dropped.
 */
package app.fragment

import app.widget.IndustryListAdapter
import com.dratavia.dolphin.vo.ItemInfo

/** Industry rows are read-only: taps do nothing. */
class IndustryColorProvider : IndustryListAdapter.OnIndustryClickListener<ItemInfo> {
    override fun onItemSelected(item: ItemInfo) {}
    override fun onItemClick(position: Int) {}
}

package app.fragment

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.vo.AreaInfo

/** Area rows are read-only: taps do nothing. */
class AssetAreaClickListener : ClickableBindingAdapter.OnItemClickListener<AreaInfo> {
    override fun onItemSelected(item: AreaInfo) {}
    override fun onItemClick(position: Int) {}
}

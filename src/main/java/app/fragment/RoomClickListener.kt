/*
 * Turns a selected room into a RoomDetailActivity launch from the host activity, carrying the
 * room's id under the "id" extra; the position-only click callback is ignored.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.ui.statistics.controller.RoomDetailActivity
import com.dratavia.dolphin.vo.RoomInfo

/** A tapped room of the floor grid opens its detail. */
class RoomClickListener(private val host: Activity) : ClickableBindingAdapter.OnItemClickListener<RoomInfo> {
    override fun onItemSelected(item: RoomInfo) {
        host.startActivity(Intent(host, RoomDetailActivity::class.java).putExtra("id", item.id))
    }

    override fun onItemClick(position: Int) {}
}

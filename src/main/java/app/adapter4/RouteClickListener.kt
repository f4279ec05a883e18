/*
 * Passes the route bound to a tapped row, possibly null, to the adapter's mListener.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.vo.Route

class RouteClickListener(
    val viewHolder: RouteAdapter.RouteViewHolder,
    val route: Route?
) : View.OnClickListener {
    override fun onClick(p0: View) {
        viewHolder.adapter.mListener.onItemClick(route)
    }
}

package app.adapter4

import android.view.View
import com.dratavia.dolphin.vo.PatrolPoint

/**
 * The point is fixed when the listener is built. The adapter's listener must be set before a
 * click.
 */
class PatrolPointClickListener2(val viewHolder: PatrolPointAdapter.PatrolPointViewHolder,
                                val patrolPoint: PatrolPoint?) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(viewHolder) {
            this.adapter.listener.onItemClick(patrolPoint!!)
        }
    }
}

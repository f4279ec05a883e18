/*
 * Passes touches on the attached view to the holder's row view, returning whether the row consumed
 * them.
 */
package app.adapter4

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InspectionTouchListener(private val holder: RecyclerView.ViewHolder): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return holder.itemView.onTouchEvent(event)
    }
}

/*
 * Forwards a click to the holder adapter's listener with the bound CalteFenBean, and does nothing
 * when the bean or listener is null.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean

class CalteFenClickListener(
    private val holder: CalteFenAdapter.CalteFenViewHolder,
    private val alarm: CalteFenBean?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        alarm?.let { holder.adapter.listener?.onItemClick(it) }
    }
}

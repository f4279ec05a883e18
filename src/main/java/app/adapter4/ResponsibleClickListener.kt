/*
 * Passes the clicked row's bean to the adapter's listener when one is set; a null bean throws on
 * click.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean

class ResponsibleClickListener(private val holder: ResponsibleAdapter.ResponsibleViewHolder,
                               private val bean: ResponsibleBean?) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.listener?.onItemClick(bean!!)
    }
}

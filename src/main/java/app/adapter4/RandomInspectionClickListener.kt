/*
 * Passes a row click to its adapter's mListener via onRandomInspectionRecordClick, sending the
 * bean given to the constructor, with no null checks on that path.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean

class RandomInspectionClickListener(
    private val holder: RandomInspectionRecordAdapter.RandomInspectionRecordViewHolder,
    private val bean: RandomInspectionRecordBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.mListener.onRandomInspectionRecordClick(bean)
    }

}

/*
 * Sends a tap on a record row to the adapter's mListener, which must be set by then, along with
 * the record bound at that time.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean

class InspectionRecordClickListener(private val holder: InspectionRecordAdapter.InspectionRecordViewHolder, private val bean: InspectionRecordBean?) : View.OnClickListener{
    override fun onClick(v: View?) {
        holder.adapter.mListener.onRecordClick(bean)
    }
}

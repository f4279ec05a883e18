package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean

class InspectionPlanClickListener(private val holder: InspectionPlanAdapter.InspectionPlanHolder, private val plan: InspectionPlanBean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener is read on click and must be assigned by then.
        holder.adapter.listener!!.onItemClick(plan)
    }
}

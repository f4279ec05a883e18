/*
 * Opens the detail activity with the tapped detail's planDetailId unless its status is "2"; unlike
 * the plan fragment's listener, it sends no isManage extra.
 */
package app.patrol.ui

import android.content.Intent
import app.adapter2.PatrolAdapter
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import com.dratavia.dolphin.ui.patrol.model.Detail

class RefreshDetailItemClickListener(private val parent: PatrolPlanRefreshFragment) : PatrolAdapter.PlanListener {
    override fun onDetailClick(detail: Detail) {
        if (detail.status != "2") {
            parent.startActivity(Intent(parent.context, PatrolPlanDetailActivity::class.java)
                    .putExtra("id", detail.planDetailId))
        }
    }
}

/*
 * Opens the detail activity for a tapped plan detail, passing its planDetailId and the fragment's
 * manage flag.
 */
package app.patrol.ui

import android.content.Intent
import app.adapter2.PatrolAdapter
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import com.dratavia.dolphin.ui.patrol.model.Detail

class PlanDetailItemClickListener(private val listener: PatrolPlanFragment) : PatrolAdapter.PlanListener {
    override fun onDetailClick(detail: Detail) {
        // Details with status "2" open nothing; flagLiveData must hold a value, or reading the
        // extra throws.
        if (detail.status != "2") {
            listener.startActivity(Intent(listener.context, PatrolPlanDetailActivity::class.java)
                    .putExtra("id", detail.planDetailId)
                    .putExtra("isManage", listener.viewModel.flagLiveData.value!!))
        }
    }
}

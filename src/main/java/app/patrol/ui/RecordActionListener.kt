/*
 * Handles taps on patrol record rows of PatrolPlanDetailActivity. A row click stores the row
 * position and record on the activity before opening the scan screen for a result with request
 * code 1, so both are set by the time the result comes back.
 */
package app.patrol.ui

import android.content.Intent
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotDetailActivity
import com.dratavia.dolphin.ui.patrol.model.Record
import com.dratavia.dolphin.ui.scan.controller.CommonScanActivity
import app.adapter4.PatrolRecordAdapter

/**
 * 适配器回调
 */
class RecordActionListener(private val outer: PatrolPlanDetailActivity): PatrolRecordAdapter.PatrolRecordListener {

    override fun onRecordClick(record: Record, position: Int) {
        val activity = outer
        activity.selectedPosition = position
        activity.viewModel.currentRecord.value = record
        outer.startActivityForResult(
            Intent(outer, CommonScanActivity::class.java),
            1)
    }

    /**
     * Opens the point detail screen by the record's pointRecordId; isManage must already be set in
     * the view model, or the !! throws.
     */
    override fun onRecordAction(record: Record) {
        outer.startActivity(
            Intent(outer, PatrolPlanDotDetailActivity::class.java)
                .putExtra("id", record.pointRecordId)
                .putExtra("isManage", outer.viewModel.isManage.value!!)
        )
    }
}

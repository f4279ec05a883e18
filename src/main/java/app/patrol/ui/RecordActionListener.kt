package app.patrol.ui

import android.content.Intent
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotDetailActivity
import com.dratavia.dolphin.ui.patrol.model.Record
import com.dratavia.dolphin.ui.scan.controller.CommonScanActivity
import inspection2.RecordAdapter

/**
 * 适配器回调
 */
class RecordActionListener(private val outer: PatrolPlanDetailActivity.RecordListSetup): RecordAdapter.PatrolRecordListener {

    /**
     * The position and record are stored before the scan starts with request code 1, so the result
     * handling can find which record was scanned.
     */
    override fun onRecordClick(record: Record, position: Int) {
        val activity = outer.activity
        activity.selectedPosition = position
        activity.viewModel.currentRecord.value = record
        outer.activity.startActivityForResult(
            Intent(outer.activity, CommonScanActivity::class.java),
            1)
    }

    /**
     * isManage must already hold a value, or this throws.
     */
    override fun onRecordAction(record: Record) {
        outer.activity.startActivity(
            Intent(outer.activity, PatrolPlanDotDetailActivity::class.java)
                .putExtra("id", record.pointRecordId)
                .putExtra("isManage", outer.activity.viewModel.isManage.value!!)
        )
    }
}

/*
 * Retries the detail activity's current record source when invoked; does nothing while no source
 * exists.
 */
package app.patrol.ui

import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity

/**
 * 页面重试逻辑
 */
class RecordRetryAction(private val outer: PatrolPlanDetailActivity): () -> Unit {

    override fun invoke() {
        val act = outer
        act.viewModel.recordSource.getCurrentSource()?.retry()
    }
}

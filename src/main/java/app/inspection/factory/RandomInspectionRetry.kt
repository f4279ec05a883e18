/*
 * The adapter calls this retry callback, which retries the activity view model's current data
 * source; when no source exists, it does nothing.
 */
package app.inspection.factory

import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionActivity

class RandomInspectionRetry constructor(private val activity: RandomInspectionActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.dataSourceFactory.getCurrentSource()
            ?.retry()
    }

}

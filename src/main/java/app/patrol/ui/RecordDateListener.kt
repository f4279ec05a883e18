/*
 * Handles a date picked for PointRecordActivity. When the date differs from the view model's
 * current date, it stores it, writes "recordTime" as that day's midnight into the query, and
 * invalidates the view model.
 */
package app.patrol.ui

import com.dratavia.dolphin.ui.patrol.controller.PointRecordActivity
import app.dialog.DatePickerDialog

class RecordDateListener(private val recordHolder: PointRecordActivity) : DatePickerDialog.DateSetListener {
    override fun onDateSet(year: String, month: String, day: String) {
        PointRecordHolder@ run {
            val viewModel = recordHolder.viewModel2
            val date = "$year-$month-$day"
            if (date != viewModel.date.value) {
                viewModel.date.value = date
                viewModel.query.value?.set("recordTime","${viewModel.date.value!!} 00:00:00")
                viewModel.invalidate()
            }
        }

    }
}

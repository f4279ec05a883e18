/*
 * Connects the follow-up form's date dialog to its view model's maintenanceDay LiveData.
 */
package factory

import app.dialog.DatePickerDialog
import com.dratavia.dolphin.ui.maintenance.controller.FollowUpActivity

/**
 * The date picked in the follow-up form becomes its maintenance day, "yyyy-M-d".
 */
class MenuItemClickListener(private val activity: FollowUpActivity) : DatePickerDialog.DateSetListener {
    override fun onDateSet(year: String, month: String, day: String) {
        // The three parts are joined with hyphens exactly as passed, with no zero padding added
        // here, so a one-digit month stays one digit.
        activity.viewModel.maintenanceDay.value = "$year-$month-$day"
    }
}

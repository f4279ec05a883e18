/*
 * Keeps the report screen's three tab titles as string resource ids.
 */
package app.viewmodel5

import androidx.lifecycle.ViewModel
import com.dratavia.dolphin.rg.R

/**
 * The tab labels of the report screen (string resources), one per page of
 * ReportFormsPagerAdapter in the same order.
 */
class ReportFormsViewModel : ViewModel() {
    /**
     * The list order sets the tab order.
     */
    val menu = listOf(R.string.report_form_contract, R.string.report_form_rent, R.string.report_form_attract)
}

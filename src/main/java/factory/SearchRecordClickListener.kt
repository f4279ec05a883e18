/*
 * Feeds a follow-up search-history tag back into the search as its keyword.
 */
package factory

import android.view.View
import android.widget.TextView
import com.dratavia.dolphin.ui.maintenance.controller.FollowUpSearchActivity

/**
 * A tapped search-history tag of the follow-up search: its text becomes the keyword, whose
 * observer runs the search.
 */
class SearchRecordClickListener(private val tag: TextView, private val activity: FollowUpSearchActivity) : View.OnClickListener {
    /**
     * The tag given at construction supplies the text; the clicked view argument is ignored. The
     * value goes to the activity's maintenanceViewModel.
     */
    override fun onClick(v: View?) {
        activity.maintenanceViewModel.keyWord.value = tag.text.toString()
    }
}

/*
 * Feeds a search-history tag back into the device search as its keyword.
 */
package factory

import android.view.View
import android.widget.TextView
import com.dratavia.dolphin.ui.maintenance.controller.DeviceSearchActivity

/**
 * A tapped search-history tag of the device search: its text becomes the keyword, whose observer
 * runs the search.
 */
class HistoryClickListener(private val tag: TextView, private val activity: DeviceSearchActivity) : View.OnClickListener {
    /**
     * The clicked view argument is ignored; the text comes from the tag given at construction, so
     * each listener serves one tag.
     */
    override fun onClick(v: View?) {
        activity.viewModel.keyWord.value = tag.text.toString()
    }
}

/*
 * Turns a tap on a history tag into a new search by copying the tag's current text into the
 * keyword.
 */
package app.viewmodel3

import android.view.View
import android.widget.TextView
import com.dratavia.dolphin.ui.car.controller.CarSearchActivity

/** A tapped search-history tag becomes the keyword and is searched again. */
class HistoryTagClickListener(private val tagView: TextView, private val activity: CarSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The keyword is written before search() runs, so a search that reads it sees the tapped
        // text.
        activity.searchViewModel.keyWordLiveData.value = tagView.text.toString()
        activity.searchViewModel.search()
    }
}

/*
 * Switches a SearchView between two panels. Kind 0 shows onPanel, hides startPanel and reports
 * open through searchStateChanged. Kind 1 reverses the visibility, clears the query and then
 * reports close. Both panels must be ConstraintLayouts, or the casts throw. Any other kind throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratavia.dolphin.widget.SearchView

class SearchToggleListener internal constructor(kind: Int, searchView: Any?, onPanel: Any?, startPanel: Any?) : View.OnClickListener {
    private val onPanel: Any?
    private val startPanel: Any?
    private val searchView: Any?
    private val kind: Int
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // 触发搜索
                (onPanel as ConstraintLayout).visibility = View.VISIBLE
                (startPanel as ConstraintLayout).visibility = View.GONE
                (searchView as SearchView).searchStateChanged?.open()
            }
            1 -> {
                // 触发关闭
                (onPanel as ConstraintLayout).visibility = View.GONE
                (startPanel as ConstraintLayout).visibility = View.VISIBLE
                (searchView as SearchView).searchTextChanged.onTextChanged("")
                // The smart cast from the line above lets searchView be used without casting
                // again. Because the empty query is sent first, listeners see the cleared text
                // before the close callback.
                searchView.searchStateChanged?.close()
            }
            else -> throw NullPointerException()
        }
    }

    init {
        this.kind = kind
        this.searchView = searchView
        this.onPanel = onPanel
        this.startPanel = startPanel
    }
}

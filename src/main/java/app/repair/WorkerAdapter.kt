/*
 * Serves workers by position from a replaceable list, every row using item_worker; selectedId
 * reads and writes the base adapter's keyword, so the two names always hold the same value.
 */
package app.repair

import app.widget.KeywordBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Worker

/** Workers of the dispatch screen; the row whose id equals selectedId shows the check mark. */
class WorkerAdapter(
    var items: List<Worker>,
    listener: OnKeywordClickListener<Worker>
) : KeywordBindingAdapter<Worker>(listener) {

    /** The chosen worker's id, bound to each row as its keyword to compare against. */
    var selectedId: String?
        get() = keyword
        set(value) {
            keyword = value
        }

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun resolveItemType(position: Int) = R.layout.item_worker
}

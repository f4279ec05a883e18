/*
 * Adapts a list of workers to single-choice rows: each row shows one worker, and the current
 * choice is kept in the base adapter's keyword.
 */
package app.alarm.ui

import app.widget.KeywordBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.model.CalteFenWorker

/**
 * Worker picker of the AI alarm dispatch screen; the row whose id equals selectedId shows the
 * check mark.
 */
class WorkerAdapter(
    var workers: List<CalteFenWorker>,
    listener: OnKeywordClickListener<CalteFenWorker>
) : KeywordBindingAdapter<CalteFenWorker>(listener) {

    /** The chosen worker's id, bound to each row as its title to compare against. */
    var selectedId: String?
        get() = keyword
        set(value) {
            keyword = value
        }

    /**
     * Reads workers at call time, so rows bound later use whatever list is assigned to workers by
     * then.
     */
    override fun getItem(position: Int) = workers[position]

    override fun getItemCount() = workers.size

    override fun resolveItemType(position: Int) = R.layout.item_alarm_dispatch
}

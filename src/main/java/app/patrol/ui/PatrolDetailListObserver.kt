package app.patrol.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity

/**
 * Each new paged list gets a fresh layout manager, so scroll position does not carry over between
 * lists.
 */
class PatrolDetailListObserver<T>(private val owner: PatrolPlanDetailActivity.RecordListLoader) : Observer<PagedList<Record>> {
    override fun onChanged(list: PagedList<Record>){
        owner.binding.rv.layoutManager = LinearLayoutManager(owner.activity)
        owner.activity.adapter.records = list
        owner.activity.adapter.submitList(list)
    }
}

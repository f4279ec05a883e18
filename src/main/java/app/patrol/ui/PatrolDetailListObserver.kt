/*
 * Feeds each paged list of records sent to the owning detail activity into that activity's list
 * adapter.
 */
package app.patrol.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import com.dratavia.dolphin.ui.patrol.model.Record

class PatrolDetailListObserver(private val owner: PatrolPlanDetailActivity) : Observer<PagedList<Record>> {
    override fun onChanged(list: PagedList<Record>){
        owner.binding.recyclerView.layoutManager = LinearLayoutManager(owner)
        // The adapter's records field and its submitted list are set to the same object.
        owner.adapter.records = list
        owner.adapter.submitList(list)
    }
}

/*
 * Feeds each PagedList of Inspection items from the RandomInspectionActivity view model into
 * InspectionAdapter. Before each submit it gives the binding's list a layout manager that uses the
 * activity as its context.
 */
package app.inspection.factory

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TabListBinding3
import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionActivity
import com.dratavia.dolphin.vo.Inspection
import app.adapter4.InspectionAdapter

class RandomInspectionListObserver constructor(
    private val activity: RandomInspectionActivity,
    private val binding: TabListBinding3,
    private val adapter: InspectionAdapter
) : Observer<PagedList<Inspection>> {

    override fun onChanged(list: PagedList<Inspection>) {
        // A new LinearLayoutManager replaces the previous one on every delivered list.
        binding.list.layoutManager = LinearLayoutManager(activity)
        adapter.submitList(list)
    }

}

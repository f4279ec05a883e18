/*
 * Builds a PlanViewModel from the given plan and manage flag and ignores modelClass, so the cast
 * holds only when PlanViewModel is requested.
 */
package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.PlanViewModel
import com.dratavia.dolphin.ui.patrol.model.Plan

class PlanViewModelFactory(private val plan: Plan, private val isManage: Boolean?) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlanViewModel(plan, isManage) as T
    }
}

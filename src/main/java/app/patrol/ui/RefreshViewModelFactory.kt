/*
 * Creates a PatrolPlanViewModel2 from the container's repository, the tab index and the chosen
 * time, regardless of modelClass, so the cast holds only for that type.
 */
package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel.PatrolPlanViewModel2

class RefreshViewModelFactory(private val component: AppContainer, private val index: Int, private val time: Long) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PatrolPlanViewModel2(component.getRepository(), index, time) as T
    }
}

/*
 * Builds the CarDetailViewModel for a car detail screen from the app container's repository and
 * the host intent's id.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.parking.CarDetailViewModel

class DetailViewModelFactory(private val host: com.dratavia.dolphin.ui.car.controller.CarDetailActivity): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = AppContainer.getInstance(host)
        // modelClass is ignored, and a missing id extra throws.
        return CarDetailViewModel(container.getRepository(), host.intent.getStringExtra("id")!!) as T
    }
}

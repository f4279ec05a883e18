/*
 * Creates a new CarSearchViewModel from the container's repository each time the provider asks.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.parking.CarSearchViewModel
import com.dratavia.dolphin.ui.car.controller.CarSearchActivity

/** Builds the car record search's CarSearchViewModel, whatever modelClass is. */
class CarSearchViewModelFactory(private val activity: CarSearchActivity) : ViewModelProvider.Factory {
    /**
     * The requested class is not checked, so a caller asking for another type fails at its own
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        CarSearchViewModel(AppContainer.getInstance(activity).getRepository()) as T
}

/*
 * Creates a new ParkingCardViewModel from the container's repository each time the provider asks.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.parking.ParkingCardViewModel
import com.dratavia.dolphin.ui.car.controller.ParkingActivity

/** Builds the parking card screen's ParkingCardViewModel, whatever modelClass is. */
class ParkingViewModelFactory(private val activity: ParkingActivity) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; a caller expecting another type fails at its own cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        ParkingCardViewModel(AppContainer.getInstance(activity).getRepository()) as T
}

/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, so ParkingCardViewModel is stored in,
 * and reused from, that activity.
 */
package com.dratavia.dolphin.ui.car.controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Return ViewModelStore when ViewModel instantialize
 */
internal class ParkingViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

package com.dratavia.dolphin.ui.notice.controller

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.notice.NoticeViewModel

/**
 * Builds the message centre's view model (latest message per type) from the app container.
 */
class NoticeTypeViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NoticeViewModel(AppContainer.getInstance(activity)) as T
    }
}

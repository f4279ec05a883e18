package com.dratavia.dolphin.ui.visitor.controller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.visitor.viewmodel.VisitorRecordViewModel
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean

/** Builds the record detail's view model from the required "detail" extra. */
class VisitorRecordDetailViewModelFactory(private val activity: VisitorRecordDetailActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VisitorRecordViewModel(activity.intent.getParcelableExtra<VisitorRecordBean>("detail")!!) as T
    }
}

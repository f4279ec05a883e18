package com.dratavia.dolphin.ui.phonebook.controller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.CompanyNameViewModel

/** Builds the staff-management screen's view model (the local user's company name). */
class EnterpriseViewModelFactory(private val activity: EnterprisePhoneBookActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CompanyNameViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}

package com.dratavia.dolphin.ui.phonebook.controller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneCompanyViewModel
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean

/** Builds the company list from the "routes" (breadcrumb) extra. */
class PhoneCompanyViewModelFactory(private val activity: CompanyPhoneListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val routes = activity.intent.getParcelableArrayListExtra<PhoneRouteBean>("routes")!!
        @Suppress("UNCHECKED_CAST")
        return PhoneCompanyViewModel(AppContainer.getInstance(activity).getRepository(), routes) as T
    }
}

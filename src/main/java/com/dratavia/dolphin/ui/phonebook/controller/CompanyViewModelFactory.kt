package com.dratavia.dolphin.ui.phonebook.controller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneBookViewModel
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean

/** Builds a company's staff list from the "id" and "routes" (breadcrumb) extras. */
class CompanyViewModelFactory(private val activity: CompanyUserPhoneListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val companyId = activity.intent.getStringExtra("id")!!
        val routes = activity.intent.getParcelableArrayListExtra<PhoneRouteBean>("routes")!!
        @Suppress("UNCHECKED_CAST")
        return PhoneBookViewModel(AppContainer.getInstance(activity).getRepository(), companyId, routes) as T
    }
}

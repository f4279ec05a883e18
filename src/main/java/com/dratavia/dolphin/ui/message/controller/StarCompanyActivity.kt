/*
 * Lists the companies held by StarCompanyViewModel, links to the full company list, and offers a
 * reload action. Every emission of companies installs a new CompanyAdapter. openAllCompanies
 * serves as a one-shot flag that is reset before CompanyActivity opens. The presenter's action
 * launches loadStarCompanies in viewModelScope, so the load survives a configuration change and
 * stops when the view model is cleared.
 */
package com.dratavia.dolphin.ui.message.controller

import app.adapter5.CompanyAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import app.databinding.SimpleListBinding3
import decoration.DividerItemDecoration2 as DividerDecoration
import kotlinx.coroutines.launch
import app.message.ui.CertViewModelFactory
import app.message.ui.StarCompanyClickListener
import presenters.ActionCallback
import util.dpToPx
import app.viewmodel6.loadStarCompanies
import app.viewmodel6.StarCompanyViewModel

/**
 * Registered with ARouter under this path so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/homepage/enterprise")
class StarCompanyActivity : BaseActivity() {
    val viewModel by viewModels<StarCompanyViewModel> { CertViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binder: SimpleListBinding3 = DataBindingUtil.setContentView(this, R.layout.activity_star_company)
        binder.setModel(viewModel)
        binder.lifecycleOwner = this
        binder.toolbar.setNavigationOnClickListener { finish() }

        val recyclerView = binder.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Each emission replaces the adapter with one built over the whole list, and also adds a
        // divider decoration.
        viewModel.companies.observe(this, Observer { list ->
            recyclerView.adapter = CompanyAdapter(list, StarCompanyClickListener(this))

            DividerDecoration.DividerBuilder(this)
                .apply {
                    setColor(R.color.colorF5)
                    setHeight(dpToPx(10f).toInt())
                }
                .also { recyclerView.addItemDecoration(DividerDecoration(it)) }
        })

        viewModel.openAllCompanies.observe(this, Observer { state ->
            if (state) {
                // Resetting to false before navigating keeps a re-delivered true value from
                // opening CompanyActivity again when the observer re-subscribes, for example after
                // rotation.
                viewModel.openAllCompanies.value = false
                startActivity(Intent(this, CompanyActivity::class.java))
            }
        })

        binder.setPresenter(object : ActionCallback {
            override fun onAction() {
                viewModel.viewModelScope.launch { viewModel.loadStarCompanies() }
            }
        })
    }
}

/*
 * Hosts the change-password form. The layout is bound to ChangePasswordViewModel, the toolbar
 * navigation icon closes the screen, and the activity finishes itself once passwordChanged emits
 * true. This class has no submission logic of its own.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.ChangePasswordViewModel
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.InputFormBinding
import app.search.community.ChangePasswordViewModelFactory

class ChangePasswordActivity : BaseVmActivity() {
    override val viewModel by viewModels<ChangePasswordViewModel> { ChangePasswordViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<InputFormBinding>(this, com.dratavia.dolphin.rg.R.layout.activity_change_password)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed binding expressions would not update the
        // views when the view model changes.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The observer is tied to this activity's lifecycle, and a false value keeps the form open
        // for another attempt.
        viewModel.passwordChanged.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }
}

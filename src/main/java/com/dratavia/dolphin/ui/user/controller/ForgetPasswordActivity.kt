/*
 * Hosts the forgotten-password form. The layout is bound to ForgetPasswordViewModel with this
 * activity as lifecycle owner, the toolbar navigation icon closes the screen, and the activity
 * finishes once success emits true. This class contains no input handling of its own.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.ForgetPasswordViewModel
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.FormBinding2
import app.search.community.ForgetPasswordViewModelFactory

class ForgetPasswordActivity : BaseVmActivity() {
    override val viewModel by viewModels<ForgetPasswordViewModel> { ForgetPasswordViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FormBinding2>(this, com.dratavia.dolphin.rg.R.layout.activity_forget_password)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A false value leaves the form open, and the observer stops with this activity's
        // lifecycle.
        viewModel.success.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }
}

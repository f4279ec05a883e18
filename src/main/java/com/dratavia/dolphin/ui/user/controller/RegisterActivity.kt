/*
 * Registration screen that binds a LoginModel from LoginModelFactory to the form. It watches three
 * model LiveData, each with a StateObserver keyed by index, to close on success or open the
 * agreement or privacy page.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.LoginModel
import app.databinding.LoginFormBinding
import app.search.community.LoginModelFactory
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R

/**
 * 注册页面
 */
class RegisterActivity : BaseVmActivity() {

    /**
     * Returns the same model instance the layout is bound to, so the base class and the form share
     * state.
     */
    override val viewModel get() = getLoginModel()

    private val model: LoginModel by viewModels { LoginModelFactory(this) }

    companion object {
        const val START_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LoginFormBinding>(
            this,
            R.layout.activity_register
        )

        binding.setLogin(model)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener { finish() }

        //注册成功后，直接finish
        model.registerSuccess
            .observe(this, StateObserver(START_INDEX, this))

        // These indexes must match the branches in StateObserver: START_INDEX + 1 opens the user
        // agreement and START_INDEX + 2 opens the privacy page.
        model.agreementClicked
            .observe(this, StateObserver(START_INDEX + 1, this))

        model.resetClicked
            .observe(this, StateObserver(START_INDEX + 2, this))


    }

    fun getLoginModel() = model
}

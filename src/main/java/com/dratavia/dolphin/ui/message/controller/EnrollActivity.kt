package com.dratavia.dolphin.ui.message.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseVmActivity
import app.databinding.WebViewBinding2
import app.dialog.ConfirmDialog
import app.message.ui.LetIdViewModelFactory
import app.viewmodel6.SignUpCoroutine
import app.viewmodel6.UserViewModel
import com.dratavia.dolphin.rg.R
import event.RefreshEnrollEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Enrols the current user in the park activity whose id comes as the "id" extra. The user confirms
 * first; a successful enrolment returns RESULT_OK to the detail screen and posts
 * RefreshEnrollEvent.
 */
class EnrollActivity : BaseVmActivity(), ConfirmDialog.ConfirmListener {

    override val viewModel by viewModels<UserViewModel> { LetIdViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebViewBinding2>(this, R.layout.activity_enroll)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        viewModel.signedUp.observe(this, Observer {
            if (it == true) {
                EventBus.getDefault().post(RefreshEnrollEvent())
                setResult(RESULT_OK)
                finish()
            }
        })

        if (savedInstanceState == null) {
            ConfirmDialog().apply {
                mListener = this@EnrollActivity
                arguments = Bundle().apply { putString("title", this@EnrollActivity.getString(R.string.enroll_confirm)) }
                show(supportFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                }, "enroll")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A dialog restored after recreation gets this instance as its listener again.
        (supportFragmentManager.findFragmentByTag("enroll") as? ConfirmDialog)?.mListener = this
    }

    override fun onConfirm() {
        viewModel.viewModelScope.launch(viewModel.createFallbackHandler() + viewModel.scope) {
            SignUpCoroutine(viewModel).run()
        }
    }

    override fun cancel() {
        finish()
    }
}

/*
 * Shows a data-bound form for updating an ID card and closes it when the view model reports
 * success. The form's hint comes from the "idType" intent extra. On success, an InfoUpdateEvent is
 * posted on the default EventBus for any subscribers, and then the activity finishes.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.UpdateIdCardViewModel
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.EditToolbarBinding
import app.model2.InfoUpdateEvent
import app.search.community.UpdateIdCardViewModelFactory
import org.greenrobot.eventbus.EventBus

class CardIdActivity : BaseVmActivity() {
    override val viewModel by viewModels<UpdateIdCardViewModel> { UpdateIdCardViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditToolbarBinding>(this, com.dratavia.dolphin.rg.R.layout.activity_card_id)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // If the extra is absent, getStringExtra returns null and hint is set to null.
        viewModel.hint.value = intent.getStringExtra("idType")
        // Only a true value acts, and false leaves the form open. The event is posted before
        // finish() so it goes out even though the screen is closing.
        viewModel.success.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(InfoUpdateEvent())
                finish()
            }
        })
    }
}

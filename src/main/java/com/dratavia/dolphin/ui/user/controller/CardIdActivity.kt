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
import app.search.community.CardIdViewModelFactory
import org.greenrobot.eventbus.EventBus

class CardIdActivity : BaseVmActivity() {
    private val viewModel by viewModels<UpdateIdCardViewModel> { CardIdViewModelFactory(this) }
    /**
     * The base activity receives this view model as a LoginViewModel.
     */
    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditToolbarBinding>(this, com.dratavia.dolphin.rg.R.layout.activity_card_id)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The extra may be absent, which leaves the hint null.
        viewModel.hint.value = intent.getStringExtra("idType")
        // Posting InfoUpdateEvent before finishing lets registered subscribers refresh the updated
        // info; a false value keeps the screen open.
        viewModel.success.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(InfoUpdateEvent())
                finish()
            }
        })
    }
}

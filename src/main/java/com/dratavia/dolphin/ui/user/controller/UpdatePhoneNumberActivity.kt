/*
 * Phone-number edit screen bound to a FormModel from PhoneViewModelFactory, with the form logic
 * held in the model and the layout. The activity only handles back navigation and the save result:
 * once saveSucceeded becomes true, it posts an InfoUpdateEvent on the default EventBus and
 * finishes.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.FormModel
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.EditFormBinding
import app.model2.InfoUpdateEvent
import app.search.community.PhoneViewModelFactory
import com.dratavia.dolphin.rg.R
import org.greenrobot.eventbus.EventBus

class UpdatePhoneNumberActivity : BaseVmActivity() {
    override val viewModel: FormModel by viewModels { PhoneViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditFormBinding>(this, R.layout.activity_update_phone_number)
        binding.setBindingItem(viewModel)
        // Set so the layout's LiveData-bound views update with this activity's lifecycle.
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }




        viewModel.saveSucceeded.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(InfoUpdateEvent())
                finish()
            }
        })
    }

}

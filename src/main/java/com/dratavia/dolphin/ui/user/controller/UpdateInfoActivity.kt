/*
 * Edits one text field of the user's info through EditTextViewModel. The intent's type extra picks
 * the toolbar title: 1 gives one title, and any other value, including a missing extra, gives the
 * other. When saveSucceeded turns true, the activity posts an InfoUpdateEvent on the default
 * EventBus so subscribers can reload, then closes.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.EditTextViewModel
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.EditTextToolbarBinding
import app.model2.InfoUpdateEvent
import app.search.community.TypedViewModelFactory
import com.dratavia.dolphin.rg.R
import org.greenrobot.eventbus.EventBus

class UpdateInfoActivity : BaseVmActivity() {
    override val viewModel: EditTextViewModel by viewModels { TypedViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_info)

        val binding = DataBindingUtil.setContentView<EditTextToolbarBinding>(this, R.layout.activity_update_info)
        binding.setModel(viewModel)

        if (intent.getIntExtra("type",0) == 1) {
            binding.toolbar.setTitle("昵称")
        } else {
            binding.toolbar.setTitle("姓名")
        }


        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.lifecycleOwner = this

        viewModel.saveSucceeded.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(InfoUpdateEvent())
                finish()
            }
        })
        // Moves the cursor to the end of the input's current text.
        binding.searchInput.setSelection(binding.searchInput.text.length)

    }

}

/*
 * Lists policy types in a three-column grid and opens the policy list when the view model sets
 * loading to true. The bound page-state callback calls loadPolicyTypes. Each emission of types
 * builds a new DetailTypeAdapter whose clicks go to a PolicyTypeClickListener for this activity.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.adapter5.DetailTypeAdapter
import app.base.BaseActivity
import presenters.ActionCallback
import app.databinding.ProfileBinding3
import app.message.ui.PolicyTypeClickListener
import app.message.ui.WorkViewModelFactory
import app.repair.SpaceItemDecoration
import util.dp2px
import app.viewmodel6.PolicyTypeViewModel
import com.dratavia.dolphin.rg.R

@Route(path = "/homepage/policy")
class PolicyActivity : BaseActivity() {

    private val viewModel by viewModels<PolicyTypeViewModel> { WorkViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProfileBinding3>(this, R.layout.activity_policy)
        binding.setProfileState(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        viewModel.types.observe(this) { type ->
            val adapter = DetailTypeAdapter(type.type!!.toMutableList(), PolicyTypeClickListener(this))
            binding.recyclerView.adapter = adapter
            // The observer can run many times, but the decoration is added only once so that its
            // spacing does not stack.
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(SpaceItemDecoration(3, 15.dp2px(), true, 0))
        }
        viewModel.loading.observe(this) {
            if (it) {
                // Loading is reset to false before the activity starts so that LiveData cannot
                // replay true to this observer later, for example after recreation, and open the
                // list again.
                viewModel.loading.value = false
                startActivity(Intent(this, PolicyListActivity::class.java))
            }
        }
        binding.setPageState(ActionCallback { viewModel.loadPolicyTypes() })
    }
}

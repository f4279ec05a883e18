/*
 * Shows the inventory range screen: it inflates its layout through data binding, binds an
 * AssetsViewModel as the layout's state and closes when the toolbar's navigation icon is tapped.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.assetdetail.InventoryAssetsViewModelFactory
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import com.dratavia.dolphin.rg.R
import app.databinding.ProfileBinding2
import app.assets.viewmodel.AssetsViewModel

class InventoryRangeActivity : BaseVmActivity() {

    /**
     * Hands the same lazily created AssetsViewModel to the base class, so the base class and the
     * layout share one instance.
     */
    override val viewModel: LoginViewModel get() = viewModelLazy.value

    private val viewModelLazy = viewModels<AssetsViewModel> { InventoryAssetsViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProfileBinding2>(this, R.layout.activity_inventory_range)
        binding.setState(viewModelLazy.value)
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}

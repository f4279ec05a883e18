/*
 * Shows the detail card for one visitor record. A VisitorRecordViewModel built by
 * VisitorRecordDetailViewModelFactory is bound to the layout's info variable, and the toolbar's
 * back arrow finishes the activity.
 */
package com.dratavia.dolphin.ui.visitor.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dratavia.dolphin.rg.R
import app.base.BaseVmActivity
import app.databinding.InfoCardBinding

import app.visitor.viewmodel.VisitorRecordViewModel

class VisitorRecordDetailActivity : BaseVmActivity() {
    override val viewModel: VisitorRecordViewModel by viewModels { VisitorRecordDetailViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: InfoCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_record_detail)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.info = viewModel
    }
}

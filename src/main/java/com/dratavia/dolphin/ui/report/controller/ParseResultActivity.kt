/*
 * Shows a parse result screen bound to a ScanViewModel. When the view model posts recordSaved, the
 * current deviceInfo goes back to the caller as the "device" extra with RESULT_OK, and the screen
 * closes. The toolbar's navigation button and the layout's action callback both finish without
 * setting a result.
 */
package com.dratavia.dolphin.ui.report.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseVmActivity
import presenters.ActionCallback
import com.dratavia.dolphin.rg.R
import app.databinding.ProgressActionBinding
import factory.ReportViewModelFactory
import app.complaint.ScanViewModel

class ParseResultActivity : BaseVmActivity() {

    override val viewModel: ScanViewModel by viewModels { ReportViewModelFactory(this) }

    companion object {
        const val initialCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProgressActionBinding>(this@ParseResultActivity, R.layout.activity_parse_result).apply {
            setState(viewModel)
            // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
            lifecycleOwner = this@ParseResultActivity
            toolbar.setNavigationOnClickListener { finish() }
        }

        // Runs on every posted value, true or false, because the Boolean is never checked.
        viewModel.recordSaved.observe(this,{ recordSaved: Boolean ->
            Intent().apply {
               putExtra("device",viewModel.deviceInfo.value)
               // The result is set before finish so the caller receives it.
               setResult(Activity.RESULT_OK, this)
            }
            finish()
        })

        with(binding) {
            handler = object : ActionCallback {
                override fun onAction() {
                    // No result is set here, so the caller gets the default cancelled result.
                    finish()
                }
            }
        }
    }
}

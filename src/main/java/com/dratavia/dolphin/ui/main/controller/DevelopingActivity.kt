/*
 * Shows the activity_developing layout, reachable through the ARouter path on the class, and
 * closes when the toolbar's navigation button is tapped.
 */
package com.dratavia.dolphin.ui.main.controller

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import app.base.BaseActivity
import app.databinding.ImageToolbarBinding

@Route(path = "/development/developing")
class DevelopingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ImageToolbarBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_developing)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // No result is set, so a caller that started this for a result gets
                // RESULT_CANCELED.
                finish()
            }
        })

    }
}

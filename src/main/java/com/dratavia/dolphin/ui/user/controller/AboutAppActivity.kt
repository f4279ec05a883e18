/*
 * Shows the about-app layout through data binding and closes the screen when the toolbar's
 * navigation button is tapped.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.ToolbarTitleBinding
import com.dratavia.dolphin.rg.R

class AboutAppActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ToolbarTitleBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_about_app)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Finishing sets no result and returns to whichever screen started this one.
                this@AboutAppActivity.finish()
            }
        })
    }
}

/*
 * Shows a QR code image full screen by binding the layout to a QrCodeViewModel from
 * QrCodeViewModelFactory. While it is open the window runs at full brightness, and tapping the
 * image closes the screen.
 */
package com.dratavia.dolphin.ui.visitor.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dratavia.dolphin.rg.R
import app.base.BaseActivity
import app.databinding.ImageOnlyBinding2
import app.ui.QrCodeViewModelFactory
import app.visitor.viewmodel.QrCodeViewModel

class BigCodeActivity : BaseActivity() {

    private val viewModel: QrCodeViewModel by viewModels { QrCodeViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_big_code)
        DataBindingUtil.setContentView<ImageOnlyBinding2>(this, R.layout.activity_big_code).apply {
            setImageModel(this@BigCodeActivity.viewModel)
            // Setting the lifecycle owner lets LiveData in the bound model update the image view
            // while the activity is active.
            lifecycleOwner = this@BigCodeActivity

            // Maximum screen brightness while the code is shown
            window.attributes = window.attributes.apply {
                // The override belongs to this activity's window only, so the system brightness
                // returns once the activity finishes.
                screenBrightness = 1.0f
            }

            imageView.setOnClickListener { finish() }
        }
    }
}

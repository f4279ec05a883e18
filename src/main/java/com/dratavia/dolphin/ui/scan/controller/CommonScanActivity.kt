/*
 * Shows a scanner view and hands a JSON result string back to the calling activity through
 * setResult. onCreate inflates the binding, registers the activity with the scanner view through
 * setDelegate, and requests the camera permission if it is missing. After that, onStart, onStop,
 * onDestroy and the permission callback each call the view's methods in a fixed order. The binding
 * field is lateinit, so it must be assigned in onCreate before any other method touches it.
 */
package com.dratavia.dolphin.ui.scan.controller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import d0.g
import app.databinding.QrCodeBinding
import app.util.ToastHelper
import util.isJson

class CommonScanActivity : BaseActivity(),
    g.c {
    override fun J(result: String) {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
        // Only JSON text is accepted. It goes back to the caller under the "result" extra with
        // RESULT_OK, and the screen closes. Anything else shows a toast and the screen stays open.
        if (result.isJson()) {
            Intent().apply {
                putExtra("result", result)
            }.also {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        } else {
            ToastHelper.show("APP无法处理此二维码")
            binding.scannerView.m()
        }
    }

    override fun y() {
    }

    /**
     * Toggles textView, whose click handler calls f() on the scanner view. true shows it, and
     * false removes it from the layout with GONE.
     */
    override fun P(isDark: Boolean) {
        if (isDark) {
            binding.textView.visibility = View.VISIBLE
        } else {
            binding.textView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        binding.scannerView.setDelegate(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.textView.setOnClickListener {
            binding.scannerView.f()
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    0
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    0
                )
            }
        }
    }

    override fun onDestroy() {
        binding.scannerView.d()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Returns early when the request was cancelled (empty grantResults) or denied, so the
        // scanner calls below run only after a grant. Only the first entry is checked, since
        // exactly one permission is requested.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        binding.scannerView.n()
        binding.scannerView.j()
        binding.scannerView.m()
    }

    override fun onStart() {
        super.onStart()
        binding.scannerView.j()
        binding.scannerView.m()
    }

    override fun onStop() {
        binding.scannerView.n()
        super.onStop()
    }

    lateinit var binding: QrCodeBinding

}

package com.dratavia.dolphin.ui.inspection.controller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.controller.ChargingPileDetailActivity
import com.dratavia.dolphin.ui.patrol.controller.PointDetailActivity
import com.dratavia.dolphin.vo.ScanResult
import app.databinding.QrCodeBinding
import inspection.ScanViewModel
import inspection.load

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import d0.g
import app.util.ToastHelper
import app.viewmodel2.DeviceViewModelFactory

/**
 * Registers itself as the scanner view's delegate and routes each string passed to J by scanType:
 * 0 goes to the view model, 1 opens a charging pile detail screen, and 2 returns the text to the
 * caller.
 */
class ScanActivity : BaseActivity(), g.c {

    companion object {
        private val TAG = ScanActivity::class.java.simpleName
    }

    /**
     * The view model is built by DeviceViewModelFactory with this activity, and its scanResult
     * LiveData drives the navigation set up in onCreate.
     */
    private val viewModel: ScanViewModel by viewModels { DeviceViewModelFactory(this) }

    /**
     * Read once in onCreate from the "scanType" extra, defaulting to 0; any value other than 0, 1
     * or 2 makes J ignore the result after vibrating.
     */
    private var scanType = 0

    private lateinit var binding: QrCodeBinding

    /**
     * Vibration and the delayed scanner call happen before the null check, so even a null result
     * gets both.
     */
    override fun J(result: String?) {
        Log.i(TAG, "result:$result")
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
        // Resume scanning two seconds after a result
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed within the two seconds.
            delay(2000)
            binding.scannerView.l()
        }
        if (result == null) return
        when (scanType) {
            // The outcome of load is not used here; it arrives later through scanResult, observed
            // in onCreate.
            0 -> viewModel.viewModelScope.launch { result.load(viewModel) }
            1 -> {
                if (result.contains("gtel=")) {
                    // Example: "x?gtel=123_ab" splits to "123_ab" and then to ["123", "ab"], so
                    // "123" becomes outDeviceId; if "gtel=" appears twice, only the text between
                    // the first and second is used.
                    val id = result.split("gtel=")[1].split("_")
                    startActivity(
                        Intent(this, ChargingPileDetailActivity::class.java)
                            .putExtra("isScan", true)
                            .putExtra("outDeviceId", id[0])
                    )
                    finish()
                } else {
                    // Text without "gtel=" keeps the activity open, so another code can be
                    // scanned.
                    ToastHelper.show("无效二维码")
                }
            }
            2 -> {
                val i = Intent()
                i.putExtra("result", result)
                // Type 2 hands the raw text back through the result intent under "result".
                setResult(Activity.RESULT_OK, i)
                finish()
            }
        }
    }

    /**
     * Shows textView when isDark is true and hides it otherwise; the textView's click listener set
     * in onCreate calls scannerView.f().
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
        scanType = intent.getIntExtra("scanType", 0)
        // binding must be assigned here, before setDelegate and before any callback or lifecycle
        // method reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        binding.scannerView.setDelegate(this@ScanActivity)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        binding.imageView.setOnClickListener {
            finish()
        }

        binding.textView.setOnClickListener {
            binding.scannerView.f()
        }

        // A null ScanResult shows one toast, a result without an id shows a toast chosen by type
        // and stays open, and a result with an id navigates by type and then finishes.
        viewModel.scanResult.observe(this, Observer<ScanResult?> {
            if (it != null) {
                if (it.id != null) {
                    // The ids passed on come from this activity's own launch intent ("id" or
                    // "pointRecordId"), not from the ScanResult.
                    when (it.type) {
                        "INSPECTION" -> navigate("/inspection/detail?id=${intent.getStringExtra("id")}")
                        "PATROL" -> startActivity(
                            Intent(
                                this,
                                PointDetailActivity::class.java
                            ).putExtra("id", intent.getStringExtra("pointRecordId"))
                        )
                    }
                    // finish runs whenever an id is present, even for a type matching neither
                    // branch.
                    finish()
                } else when (it.type) {
                    "PATROL" -> ToastHelper.show("不是当前巡更点，请重新确认")
                    "INSPECTION" -> ToastHelper.show("不是当前设备，请重新确认")
                }
            } else {
                ToastHelper.show("二维码解析失败")
            }
        })

        // Without CAMERA permission, both branches request it with code 0.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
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
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // requestCode is not checked; only a grant of the first permission runs the scanner calls,
        // and a denial does nothing.
        if (grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            binding.scannerView.n()
            binding.scannerView.j()
            binding.scannerView.m()
        }
    }

    /**
     * Only logs the error; the activity stays open.
     */
    override fun y() {
        Log.e(TAG, "打开相机出错")
    }

    override fun onStart() {
        super.onStart()
        // j() and m() run on every start and n() on every stop, the same calls made after a
        // permission grant, where n() runs first.
        binding.scannerView.j()
        binding.scannerView.m()
    }


    override fun onStop() {
        binding.scannerView.n()
        super.onStop()
    }
}

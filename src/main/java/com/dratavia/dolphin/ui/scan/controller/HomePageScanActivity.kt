/*
 * Scans codes and routes a JSON result to a patrol or an inspection flow through ScanViewModel. J
 * parses the string into a ScanResult and checks the "menu" extra for the matching flag. It then
 * stores the id in viewModel.scanId and launches PatrolScanTask or InspectionScanTask in the
 * view-model scope. onCreate observes patrolJump, inspectionJump and error. The jump observers
 * read scanId with !!, so it must hold a value when they fire.
 */
package com.dratavia.dolphin.ui.scan.controller

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import com.google.gson.Gson
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotActivity
import com.dratavia.dolphin.ui.scan.model.ExtraMenuBean
import com.dratavia.dolphin.vo.ScanResult
import d0.g
import app.databinding.ScannerBinding
import factory.ScanViewModelFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ToastHelper
import util.isJson
import scan.InspectionScanTask
import scan.PatrolScanTask
import scan.ScanViewModel

class HomePageScanActivity : BaseActivity(), g.c {
    override fun P(isDark: Boolean) {
        if (isDark) {
            binding.hintText.visibility = View.VISIBLE
        } else {
            binding.hintText.visibility = View.GONE
        }
    }

    override fun J(result: String) {
        ((getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator).vibrate(200)
        // Resume scanning after a short pause
        lifecycleScope.launch {
            delay(2000L)
            binding.zxingView.l()
        }
        if (result.isJson()) {
            // The caller must supply an ExtraMenuBean under "menu", or the !! throws. Its patrol
            // and inspection flags decide which scan types this screen may act on.
            val menu = intent.getParcelableExtra<ExtraMenuBean>("menu")!!
            val scanResult =
                Gson().fromJson<ScanResult>(result, ScanResult::class.java)
            // Each branch for a recognised type returns from J, so the parse-failure toast below
            // is reached only for a type other than "PATROL" or "INSPECTION".
            when (scanResult.type) {
                "PATROL" -> {
                    if (menu.patrol) {
                        with(viewModel) {
                            val id = scanResult.id!!
                            // scanId is set before the task is launched, so it already holds this
                            // id when a jump observer reads it.
                            scanId.value = id
                            viewModelScope.launch(block = PatrolScanTask(this, id))
                        }
                        return
                    } else {
                        ToastHelper.show("暂无巡更权限")
                        return
                    }
                }
                "INSPECTION" -> {
                    if (menu.inspection) {
                        with(viewModel) {
                            val id = scanResult.id!!
                            scanId.value = id
                            viewModelScope.launch(block = InspectionScanTask(this, id))
                        }
                        return
                    } else {
                        ToastHelper.show("暂无巡检权限")
                        return
                    }
                }
            }
            ToastHelper.show("二维码解析失败")
        } else {
            ToastHelper.show("APP无法处理此二维码")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_home_page_scan)
        // The view model is handed to the layout, and the activity becomes its lifecycle owner, so
        // LiveData bound in the layout updates while the activity is active.
        binding.setScannerState(viewModel)
        binding.lifecycleOwner = this
        binding.zxingView.setDelegate(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding.iconView.setOnClickListener {
            finish()
        }
        binding.hintText.setOnClickListener {
            binding.zxingView.f()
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

        viewModel.patrolJump.observe(this, Observer {
            if (it) {
                startActivity(
                    Intent(this, PatrolPlanDotActivity::class.java)
                        .putExtra("pointId", viewModel.scanId.value!!)
                        .putExtra("showRelative", true)
                )
                finish()
            }
        })
        // Navigates on any emission without reading its value. The route carries scanId as the id
        // query parameter along with flag=1, and the screen then closes.
        viewModel.inspectionJump.observe(this, Observer {
            navigate("/inspection/detail?id=${viewModel.scanId.value!!}&flag=1")
            finish()
        })
        // An empty error string is skipped, so it produces no toast.
        viewModel.error.observe(this, Observer {
            if (it.isNotEmpty()) {
                ToastHelper.show(it)
            }
        })
    }

    override fun onDestroy() {
        binding.zxingView.d()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        binding.zxingView.n()
        binding.zxingView.j()
        binding.zxingView.m()
    }

    override fun onStart() {
        super.onStart()
        binding.zxingView.j()
        binding.zxingView.m()
    }

    override fun onStop() {
        binding.zxingView.n()
        super.onStop()
    }

    lateinit var binding: ScannerBinding

    override fun y() {
    }

    /**
     * Created lazily by the viewModels delegate with ScanViewModelFactory on first access, which
     * is binding.setScannerState in onCreate. The instance survives configuration changes.
     */
    val viewModel: ScanViewModel by viewModels { ScanViewModelFactory(this) }
}

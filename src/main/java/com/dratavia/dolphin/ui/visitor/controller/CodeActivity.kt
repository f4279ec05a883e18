/*
 * Shows a visitor pass screen driven by VisitorPassViewModel through data binding. A
 * progress-state callback lets the content view ask the model to load again. Three LiveData
 * observers react to the loaded code info, the loading flag and the error flag. The visitor id is
 * declared for ARouter @Autowired injection under the key "id" when the screen is opened through
 * the /visitor/code route.
 */
package com.dratavia.dolphin.ui.visitor.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import app.base.BaseActivity
import app.databinding.DetailBinding2
import app.ui.QrCodeCallback
import app.ui.RepositoryViewModelFactory
import com.bumptech.glide.Glide
import app.util.CoroutineUtils
import app.visitor.viewmodel.VisitorPassViewModel
import presenters.ActionCallback

@Route(path = "/visitor/code")
class CodeActivity : BaseActivity() {

    @Autowired(name = "id")
    @JvmField
    var visitorId: String? = null

    private lateinit var binding: DetailBinding2
    val viewModel: VisitorPassViewModel by viewModels { RepositoryViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code)

        binding.apply {
            viewModel = this@CodeActivity.viewModel
            lifecycleOwner = this@CodeActivity
            toolbar.setNavigationOnClickListener { finish() }
            contentBinding.apply {
                setProgressState(object : ActionCallback {
                    override fun onAction() {
                        // The retry action calls loadData again on the same model, so a failed
                        // load can be started again from the content view.
                        this@CodeActivity.viewModel.loadData()
                    }
                })
            }

            // Always true: the send button stays hidden
            if ("".isBlank())
                footerView.visibility = View.GONE
        }

        viewModel.qrCodeInfo.observe(this, Observer {
            val layoutParams = binding.coverImage.layoutParams as ConstraintLayout.LayoutParams
            // Any order status other than 2 gets a 140dp square cover image, and status 2 gets a
            // 330dp square. Each size is converted to pixels for the device density before it is
            // set.
            if (it.orderStatus != 2) {
                layoutParams.width = CoroutineUtils.dpToPx(this, 140f)
                layoutParams.height = CoroutineUtils.dpToPx(this, 140f)
            } else {
                layoutParams.width = CoroutineUtils.dpToPx(this, 330f)
                layoutParams.height = CoroutineUtils.dpToPx(this, 330f)
            }
            // Assigning layoutParams back is what makes the view request a new layout with the
            // changed size.
            binding.coverImage.layoutParams = layoutParams
        })
        viewModel.isLoading.observe(this, Observer {
            if (it) {
                startActivity(Intent(this, BigCodeActivity::class.java).putExtra("qrCode", viewModel.qrCodeInfo.value!!.qrCode))
            }
        })
        viewModel.hasError.observe(this, Observer {
            if (it) {
                // Clearing the flag first stops the branch from running again when LiveData
                // redelivers its last value to a new observer, for example after recreation.
                viewModel.hasError.value = false
                Glide.with(this).asBitmap().load(R.drawable.ic_rectangle_logo).into(QrCodeCallback(this))
            }
        })
    }
}

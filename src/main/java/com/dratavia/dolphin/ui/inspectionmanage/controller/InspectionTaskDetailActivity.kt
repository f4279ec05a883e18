/*
 * Shows one inspection record's detail through data binding and lets the user dial its contact
 * phone. An observer turns the detail's comma-separated photo field into a four-column grid. A tap
 * on the detail area goes through ActionClickListener, which dials at once or asks for CALL_PHONE
 * with request code 1. onRequestPermissionsResult answers that code by calling callPhone, so both
 * paths end in the same dialing method.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.PicAdapter
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.StatsOverviewBinding
import app.inspection.factory.InspectionPhotoClickListener
import app.inspection.factory.ItemViewModelFactory
import app.inspection.viewmodel.InspectionDetailViewModel2
import app.util.ToastHelper
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.InspectionDetail
import presenters.ActionCallback

class InspectionTaskDetailActivity : BaseVmActivity() {

  override val viewModel: InspectionDetailViewModel2 by viewModels {
    ItemViewModelFactory(this)
  }


  // 0: close the screen, 1: call the contact (asking for the permission first if needed)
  class ActionClickListener(private val action: Int, private val host: Any) : View.OnClickListener {
    /**
     * The host is cast to this activity on every click, so the listener works only when built with
     * an InspectionTaskDetailActivity.
     */
    override fun onClick(v: View) {
      when (action) {
        0 -> (host as InspectionTaskDetailActivity).finish()
        1 -> {
          if (ContextCompat.checkSelfPermission(host as InspectionTaskDetailActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            host.callPhone()
          } else {
            // Request code 1 must match the branch in onRequestPermissionsResult, which dials once
            // the user grants the permission.
            ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.CALL_PHONE), 1)
          }
        }
      }
    }
  }

  fun callPhone() {
    // Requires the detail to have loaded; nothing happens while it is null.
    val uri = Uri.parse("tel:" + (viewModel.detail.value ?: return).telPhone)
    val intent = Intent(Intent.ACTION_CALL, uri)
    // ACTION_CALL needs CALL_PHONE when the activity starts, so the check is repeated here;
    // without the permission the method returns silently.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
      return
    }
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<StatsOverviewBinding>(
      this,
      R.layout.activity_inspection_task_detail
    )
    binding.setStatsData(viewModel)

    // The lifecycle owner lets LiveData bound in the layout refresh the views as the detail
    // changes.
    binding.lifecycleOwner = this
    binding.toolbar.setNavigationOnClickListener(ActionClickListener(0, this))

    binding.itemList.layoutManager = GridLayoutManager(this, 4)

    viewModel.detail.observe(this, Observer {
      // A null or empty photo field leaves whatever adapter the grid already has.
      if (viewModel.detail.value!!.recordPic.isNullOrEmpty()) return@Observer
      // For example "a.jpg,b.jpg" splits into two entries, filling two cells of the first grid
      // row; the click listener gets the same list.
      val arr = viewModel.detail.value!!.recordPic!!.split(',')
      val adapter = PicAdapter(arr).apply {
        mListener = InspectionPhotoClickListener(this@InspectionTaskDetailActivity, arr)
      }
      binding.itemList.adapter = adapter
    })


    binding.detailLayout.setOnClickListener(ActionClickListener(1, this))

    binding.setState(object : ActionCallback {
      override fun onAction() {
        viewModel.loadDetail()
      }
    })


  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    when (requestCode) {
      1 ->
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.CALL_PHONE) {
          callPhone()
        } else {
          ToastHelper.show("需要打电话权限哦~")
        }
      else -> {
      }
    }
  }
}

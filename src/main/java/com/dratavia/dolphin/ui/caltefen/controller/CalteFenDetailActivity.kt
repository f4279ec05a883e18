/*
 * Shows one alarm's details and lets the user act on it, driven by LiveData on
 * CalteFenDetailViewModel. detail fills a status footer from the first deal log entry and a
 * three-column picture grid, detailLines fills the header log list, and submitting opens a
 * full-screen preview of the alarm picture. Buttons open the deal log, dispatch and done screens,
 * and the dispatch result starts a DealTypeSubmitAction in the view model's scope. The activity is
 * registered with EventBus from onCreate to onDestroy, so an AlarmMonthChangedEvent reloads the
 * detail and a true saved value is broadcast as an AlarmListRefreshEvent.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.alarm.ui.PictureAdapter
import app.caltefen.CalteFenPictureClickListener
import app.caltefen.CalteFenViewModelFactory
import app.base.BaseVmActivity
import app.model2.AlarmListRefreshEvent
import app.model2.AlarmMonthChangedEvent
import app.util.PictureImageEngine
import app.util.ToastHelper
import ai.alarm.viewmodel.CalteFenDetailViewModel
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import app.databinding.ButtonPanelBinding
import ai.alarm.viewmodel.DealTypeSubmitAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.base2.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.DealLogAdapter
import presenters.ActionCallback
import kotlin.jvm.JvmField

@Route(path = "/caltefen/detail")
class CalteFenDetailActivity : BaseVmActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    @Autowired
    var alarmId: String? = null

    private val detailViewModel: CalteFenDetailViewModel by viewModels {
        CalteFenViewModelFactory(this)
    }

    override val viewModel: LoginViewModel
        get() = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        // Registered here and unregistered in onDestroy, so refreshList gets events only while the
        // activity exists.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ButtonPanelBinding>(this, R.layout.activity_ai_alarm_detail)
        binding.setItem(detailViewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        // 详情信息
        detailViewModel.detailLines.observe(this, Observer {
            // Each emission installs a new layout manager and adapter holding the latest lines.
            binding.headerView.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.headerView.recyclerView.adapter = DealLogAdapter(it)
        })
        binding.setState(object : ActionCallback {
            // The binding's state callback retries by reloading the detail.
            override fun onAction() {
                detailViewModel.loadDetail()
            }
        })
        detailViewModel.detail.observe(this, Observer {
            // Only the first deal log entry sets the footer; with no entries the footer keeps its
            // current text and color.
            if (it.dealLog != null && it.dealLog.isNotEmpty()) {
                // Status codes "0" to "6" map to fixed labels; any other code clears the text.
                binding.footerText.text = when (it.dealLog[0].type) {
                    "0" -> "接收"
                    "1" -> "超时提醒"
                    "2" -> "超时推送"
                    "3" -> "已接收"
                    "4" -> "开始处理"
                    "5" -> "处理完成"
                    "6" -> "任务分派"
                    else -> ""
                }
                // "3" and "4" use the dealing color, "5" the dealt color, and every other code,
                // such as "0" or "6", the waiting color.
                binding.footerText.setTextColor(when (it.dealLog[0].type) {
                    "3", "4" -> ContextCompat.getColor(this, R.color.colorStateDealing)
                    "5" -> ContextCompat.getColor(this, R.color.colorStateDealed)
                    else -> ContextCompat.getColor(this, R.color.colorStateWait)
                })
                binding.subtitleText.text = it.dealLog[0].content
            }
            // With no pictures the grid is left as it was, so an earlier adapter stays in place.
            if (it.picData != null && it.picData.isNotEmpty()) {
                binding.itemList.layoutManager = GridLayoutManager(this, 3)
                val adapter = PictureAdapter(this, it.picData)
                // The click listener gets the whole detail object, not just the picture list.
                adapter.mListener = CalteFenPictureClickListener(this, it)
                binding.itemList.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        })
        /** 处置大图 */
        detailViewModel.submitting.observe(this, Observer {
            // Every emission, whatever its value, previews the single alarmPicData image at
            // DEFAULT_INDEX; detail must already hold a value or the !! throws.
            val selectList = ArrayList<LocalMedia>()
            val media = LocalMedia()
            media.path = detailViewModel.detail.value!!.alarmPicData
            selectList.add(media)
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(DEFAULT_INDEX, selectList)
        })
        binding.rootLayout.setOnClickListener {
            // alarmId must be set here; a null id throws before the log screen starts.
            startActivity(Intent(this, CalteFenDealLogActivity::class.java).putExtra("id", alarmId!!))
        }
        binding.secondaryButton.setOnClickListener {
            // Request code 1 is the case onActivityResult handles for the chosen worker.
            startActivityForResult(Intent(this, CalteFenDispatchActivity::class.java), 1)
        }
        binding.fourthButton.setOnClickListener {
            // Unlike the log button, this passes alarmId even when it is null.
            startActivity(Intent(this, CalteFenDoneActivity::class.java).putExtra("id", alarmId))
        }
        detailViewModel.saved.observe(this, Observer {
            if (it) {
                // Resetting to false makes each save post one refresh event; the reset re-triggers
                // this observer, which then does nothing.
                detailViewModel.saved.value = false
                EventBus.getDefault().post(AlarmListRefreshEvent())
            }
        })
        binding.headerView.rightIcon.setOnClickListener {
            // Calls at once when CALL_PHONE is granted, otherwise asks with request code 2, which
            // onRequestPermissionsResult matches to retry.
            var permission = ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)

            if ((permission== PackageManager.PERMISSION_GRANTED)){
                callPhone()
            }else{
                //没有某个权限,请求用户
                ActivityCompat.requestPermissions(this,
                    Array(1){Manifest.permission.CALL_PHONE},2)
            }
        }
    }

    fun callPhone() {
        // A phone of "12345" becomes the URI "tel:12345"; detail must already hold a value.
        var phone = "tel:" + detailViewModel.detail.value!!.phone
        var intent: Intent = Intent(Intent.ACTION_CALL, Uri.parse(phone))
        var permission = ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)

        // ACTION_CALL needs CALL_PHONE, and callPhone is public, so without the permission it
        // returns without calling.
        if ((permission!= PackageManager.PERMISSION_GRANTED)){
            return
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return is handled, and only for request code 1, the dispatch screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> data?.let {
                    // The dispatch screen must return a non-null "id" extra or this throws.
                    val receiveId = it.getStringExtra("id")!!
                    // The launch context adds the view model's fallback handler and its scope to
                    // the coroutine that runs the submit.
                    detailViewModel.viewModelScope.launch(detailViewModel.createFallbackHandler() + detailViewModel.scope) {
                        DealTypeSubmitAction(detailViewModel, receiveId).submit()
                    }
                }
            }
        }
    }



    /**
     * Delivered on the main thread, so loadDetail runs there for each AlarmMonthChangedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshCalteFenDetail: AlarmMonthChangedEvent) {
        detailViewModel.loadDetail()
    }

    override fun onRequestPermissionsResult(requestCode:Int,permissions:Array<String>,grantResults:IntArray){
        if (requestCode==2){
            //requestPermissions中的方法，获取返回的结果
            if (grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&permissions[0]==Manifest.permission.CALL_PHONE){
                callPhone()
            }else{
                ToastHelper.show("需要打电话权限哦~")//获取权限失败，给与什么操作
            }
        }
    }
    
}

/*
 * Shows one inspection record, or a device inspection when the route passes a flag, and drives its
 * actions from InspectionViewModel LiveData. Each list adapter is rebuilt whenever its LiveData
 * emits. A missing record opens ReportCenterActivity, and an existing one opens
 * ReportDialogFragment. The submit button asks through AbnormalConditionDialog, whose answer comes
 * back through onNeed or onNotNeed. Photos come from the camera picker, get a three-line watermark
 * on a background thread, and are added to selectedMedia.
 */
package com.dratavia.dolphin.ui.inspection.controller

import app.base2.LoginViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import app.inspection.DevicePlanAdapter
import app.inspection.InspectionAdapter
import app.base.BaseVmActivity
import app.databinding.FormListBinding
import decoration.DividerItemDecoration2
import app.dialog.AbnormalConditionDialog
import app.dialog.ReportDialogFragment
import event.PatrolSubmitEvent
import app.util.DateUtil
import com.bumptech.glide.Glide
import inspection.DetailLoader
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionReportInfoActivity
import inspection.InspectionViewModel
import app.order.adapter.SubItemAdapter
import presenters.ActionCallback
import app.repair.ImageGridAdapter
import app.repair.SpaceItemDecoration
import app.util.PictureImageEngine
import app.util.ToastHelper
import util.dp
import app.viewmodel2.ContextViewModelFactory
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/inspection/detail")
class InspectionDetailActivity : BaseVmActivity()
    , ImageGridAdapter.ImageGridActionListener, AbnormalConditionDialog.AbnormalListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * ARouter's Autowired injection fills this from the route extras. On the device path (flag
     * set) it is used as the business id instead of the loaded detail's deviceId.
     */
    @Autowired
    @JvmField
    var id: String? = null

    /**
     * Only whether this is null matters: non-null selects the device path for the title, the
     * report intent, the footer link and the watermark place.
     */
    @Autowired
    @JvmField
    var flag: String? = null

    val vm: InspectionViewModel by viewModels { ContextViewModelFactory(this) }

    /**
     * Exposes the same InspectionViewModel instance to BaseVmActivity, so the base class and this
     * screen share one state.
     */
    override val viewModel: LoginViewModel get() = vm

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        // Registered before the layout is built so that a PatrolSubmitEvent closes the screen (see
        // refreshDot), and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FormListBinding>(this, R.layout.activity_inspection_detail)
        binding.setViewModel(vm)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        if (this.flag != null) {
            binding.toolbar.title = "设备巡检"
        }


        // The decoration is added once here, outside the observer, so repeated selectedMedia
        // emissions swap adapters without stacking spacing.
        binding.topList.layoutManager = GridLayoutManager(this, 4)
        binding.topList.addItemDecoration(SpaceItemDecoration(4, dp(15), false, 0))
        // Each emission builds a fresh ImageGridAdapter over the current list, so deletions and
        // additions show up only after the LiveData is set or posted again.
        vm.selectedMedia.observe(this, Observer {
            val adapter = ImageGridAdapter(it)
            adapter.onItemClick = this
            binding.topList.adapter = adapter
        })

        // Reacts only to true and then opens the report screen with type 4. On the record path the
        // business id and address come from the loaded detail, so that detail must already be
        // loaded or the !! throws.
        vm.isLoading.observe(this, Observer {
            if (it) {

                val intent = Intent(this, ReportCenterActivity::class.java)
                intent.putExtra("type", 4)
                intent.putExtra("businessType", vm.remark.value)
                if(this.flag == null) {
                    intent.putExtra("businessId", vm.inspectionDetail.value!!.deviceId)
                    intent.putExtra("address", vm.inspectionDetail.value!!.deviceAddr)
                }
                else {
                    intent.putExtra("businessId", this.id)
                }

                this.startActivity(intent)
            }
        })

        // True chains into isLoading, whose observer opens ReportCenterActivity. False shows
        // ReportDialogFragment, reusing a fragment already registered under the "reportFlag" tag
        // if there is one.
        vm.isRecordMissing.observe(this, Observer {
            if (it) {
                vm.isLoading.value = true
            } else {
                val reportFlag = supportFragmentManager.findFragmentByTag("reportFlag")
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (reportFlag != null) {
                    val dialog = reportFlag as ReportDialogFragment
                    dialog.show(transaction, "reportFlag")
                } else {
                    val dialog = ReportDialogFragment()
                    dialog.show(transaction, "reportFlag")
                }
            }
        })


        //避免nestedScrollView和editText之间的事件冲突，editText滚动优先
        binding.inputText.setOnTouchListener { view, motionEvent ->
            if (view.id == R.id.editText3) {
                val scrollView = binding.inputText
                if (scrollView.canScrollVertically(-1) || scrollView.canScrollVertically(1)) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself. Only the parent's
            // interception is switched off while the text can scroll, and switched back on at
            // ACTION_UP.
            return@setOnTouchListener false
        }
        // Both adapters are rebuilt on every detail emission. The sub items come from
        // vm.buildSubItems() rather than from the emitted value.
        vm.inspectionDetail.observe(this, Observer {
            binding.sideList.layoutManager = LinearLayoutManager(this)
            val adapter = SubItemAdapter(vm.buildSubItems())
            binding.sideList.adapter = adapter

            binding.middleList.layoutManager = LinearLayoutManager(this)
            val adapter1 = InspectionAdapter(this)
            adapter1.viewModel = this.vm
            binding.middleList.adapter = adapter1
        })
        // Added once, for the same reason as the top list decoration: the plan adapter below is
        // replaced on each emission.
        binding.bottomList.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this)
                .setColor(R.color.colorDivide)
                .setSize(dp(10))))
        vm.devicePlans.observe(this, Observer {
            binding.bottomList.layoutManager = LinearLayoutManager(this)
            val adapter = DevicePlanAdapter(it)
            binding.bottomList.adapter = adapter
        })

        vm.submitted.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        // Any emission, whatever its value, starts a call to the detail's telPhone. Without
        // CALL_PHONE it asks with request code 1, and onRequestPermissionsResult resumes the call.
        vm.inspectionStatus.observe(this, Observer {
            if (ContextCompat.checkSelfPermission(this@InspectionDetailActivity, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                this.callPhone(vm.inspectionDetail.value!!.telPhone!!)
            } else
                ActivityCompat.requestPermissions(this@InspectionDetailActivity,
                        arrayOf(Manifest.permission.CALL_PHONE), 1)
        })

        // Reuses an existing dialog tagged "report" and sets mListener again each time, because a
        // restored fragment would otherwise keep no listener pointing at this activity.
        binding.submitButton.setOnClickListener {
            val reportFlag = supportFragmentManager.findFragmentByTag("report")
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (reportFlag != null) {
                val dialog = reportFlag as AbnormalConditionDialog
                dialog.mListener = this
                dialog.show(transaction, "report")
            } else {
                val dialog = AbnormalConditionDialog()
                dialog.mListener = this
                dialog.show(transaction, "report")
            }
        }
        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                // Runs in viewModelScope, so the load is tied to the ViewModel's life rather than
                // to this activity instance.
                vm.viewModelScope.launch { DetailLoader(vm).load() }
            }
        })

        // The report-info screen gets the route id on the device path and the loaded detail's
        // deviceId otherwise.
        binding.footerText.setOnClickListener {
            val intent = Intent(this, InspectionReportInfoActivity::class.java)

            if(this.flag != null) {
                intent.putExtra("id", this.id)
            } else {
                intent.putExtra("id", vm.inspectionDetail.value!!.deviceId)
            }
            this.startActivity(intent)
        }

    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE, so without the grant this returns
     * silently instead of starting the intent.
     */
    fun callPhone(phone: String) {
        val dialIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return
        }
        startActivity(dialIntent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1) {
            // Only the first result is checked, and it must be the CALL_PHONE grant; any denial
            // just shows a toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.CALL_PHONE) {
                this.callPhone(vm.inspectionDetail.value!!.telPhone!!)
            } else {
                ToastHelper.show("需要打电话权限哦~")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; any PatrolSubmitEvent finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDot(refreshDotEvent: PatrolSubmitEvent) {
        this.finish()
    }

    /**
     * Removes the item in place, then posts the same list so the selectedMedia observer builds a
     * new grid adapter. If the list is null, null is posted.
     */
    override fun onDeleteClick(position: Int) {
        val selectionMedia = vm.selectedMedia.value
        selectionMedia?.removeAt(position)
        vm.selectedMedia.postValue(selectionMedia)
    }

    /**
     * Previews the current selection starting at the tapped position, with downloading from the
     * preview switched off.
     */
    override fun onItemClick2(position: Int) {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // 外部预览
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(position, vm.selectedMedia.value)
    }

    override fun onAddClick() {
        // The camera returns just the new shot, so onActivityResult adds it to the current
        // selection.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(4)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(vm.selectedMedia.value)
                .minimumCompressSize(500)
                .forResult(188)
    }

    /**
     * Called when the abnormal-condition dialog is answered one way; it passes "2" to
     * onRemarkChanged and submits nothing here.
     */
    override fun onNeed() {
        vm.onRemarkChanged("2")
    }

    /**
     * The other answer submits directly; a true value on vm.submitted then finishes the screen.
     */
    override fun onNotNeed() {
        vm.submit()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is read as a picker result. A cancelled or failed result leaves the
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val selectionMedia = PictureSelector.obtainMultipleResult(data)
            // The loop runs on Main, and only the bitmap work switches to IO, so the blocking
            // Glide target.get() never runs on the UI thread.
            lifecycleScope.launch(Dispatchers.Main) {
                for (media in selectionMedia) {
                    // Paths already containing "watermark_" are skipped, so an image is never
                    // stamped twice by this code; every file written below uses that prefix.
                    if (!media.compressPath.contains("watermark_")) {
                        val file = withContext(Dispatchers.IO) {
                            val target = Glide.with(this@InspectionDetailActivity)
                                    .asBitmap()
                                    .load(media.compressPath)
                                    .submit()
                            val sourceBitmap = target.get()
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            // Three lines: capture time, the place (the first sub item's value, or on
                            // the device path the first plan's address), and the user's nickname, or
                            // the username if it is null.
                            val bitmap = DateUtil.addWatermark(this@InspectionDetailActivity,
                                    sourceBitmap,
                                    arrayOf("拍摄时间：${simpleDateFormat.format(Date())}",
                                            "拍摄地点：${if (flag == null) vm.buildSubItems()[0].value else vm.devicePlans.value?.firstOrNull()?.deviceAddr}",
                                            "拍摄人：${vm.user.value?.nickname ?: vm.user.value?.username}")
                                    , 20)

                            // A new file named with the current milliseconds, e.g.
                            // watermark_1700000000000.jpg, is written as JPEG at quality 100.
                            val file = PictureFileUtils.createCameraFile(this@InspectionDetailActivity,
                                    0, "watermark_${System.currentTimeMillis()}.jpg",
                                    "JPG", null)
                            file?.createNewFile()
                            FileOutputStream(file).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                out.flush()
                            }
                            file
                        }

                        // compressPath is replaced only when a file was created, so a null file
                        // leaves the unwatermarked path in the media item.
                        file?.let {
                            media.compressPath = file.absolutePath
                        }

                    }
                }
                // The returned items are appended to the current selection, e.g. 2 existing photos
                // plus 1 new shot gives 3. A null selection counts as empty, and a new mutable
                // list is posted so the grid rebinds.
                vm.selectedMedia.postValue((vm.selectedMedia.value.orEmpty() + selectionMedia).toMutableList())
            }
        }
    }
}

/*
 * Drives the screen for a single patrol point, bound to PatrolPointDetailViewModel. The point's
 * content tags and a four-column photo grid are rebuilt from the view model's LiveData. Camera
 * photos come back through onActivityResult, get watermarked on the IO dispatcher and are appended
 * to selectedMedia. The confirm button opens AbnormalConditionDialog: onNotNeed submits through
 * PatrolSubmitTask, and onNeed starts verifyCode, whose verified result either opens
 * ReportCenterActivity or shows ReportDialogFragment. A PatrolSubmitEvent on EventBus, or
 * submitting turning true, closes the screen.
 */
package com.dratavia.dolphin.ui.patrol.controller

import androidx.lifecycle.viewModelScope
import app.viewmodel.PatrolSubmitTask
import app.adapter2.ContentAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import presenters.ActionCallback
import com.bumptech.glide.Glide
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import app.patrol.ui.RecordViewModelFactory
import app.patrol.ui.StringSelectCallback
import app.databinding.ActionFormBinding
import app.dialog.AbnormalConditionDialog
import app.dialog.ReportDialogFragment
import decoration.DividerItemDecoration2
import event.PatrolSubmitEvent
import app.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.PatrolPointDetailViewModel
import app.repair.ImageGridAdapter
import app.repair.SpaceItemDecoration
import app.util.PictureImageEngine
import util.dp
import util.toPx
import app.base2.LoginViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the grid's action listener (delete, preview, add) and as the abnormal-condition dialog's
 * listener, so those callbacks land in the overrides below.
 */
class PatrolPlanDotActivity : BaseVmActivity(), ImageGridAdapter.ImageGridActionListener, AbnormalConditionDialog.AbnormalListener {
    /**
     * The view model is created lazily on first access, through a factory that receives this
     * activity.
     */
    override val viewModel by viewModels<PatrolPointDetailViewModel> { RecordViewModelFactory(this) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so refreshDot only receives events
        // while the activity exists.
        EventBus.getDefault().register(this)

        val binding: ActionFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_patrol_plan_dot)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        with(binding.tagList) {
            layoutManager = LinearLayoutManager(this@PatrolPlanDotActivity)
            // The divider height is 0.5 run through toPx and truncated toward zero by toInt, so
            // any result below 1 becomes 0 pixels.
            addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.Builder(this@PatrolPlanDotActivity).apply {
                color(R.color.colorDivide)
                margin(42.dp, 15.dp)
                heightPx(0.5f.toPx().toInt())
            }))
        }

        // Only a true value finishes the screen; false is ignored.
        viewModel.submitting.observe(this) {
            if (it)
                finish()
        }

        // The adapter is replaced only when contents has items, so a null or empty list leaves the
        // previous adapter in place.
        viewModel.pointDetail.observe(this) {
            if (!it.contents.isNullOrEmpty())
                binding.tagList.adapter = ContentAdapter(it.contents, StringSelectCallback())
        }

        // 输入框内容可滚动时，阻止父布局拦截触摸事件
        binding.inputField.setOnTouchListener { view, event ->
            if (view.id == R.id.editText3 && (binding.inputField.canScrollVertically(-1) || binding.inputField.canScrollVertically(1))) {
                // The parent is told not to intercept only while the field can still scroll up or
                // down, and it is released on ACTION_UP. Returning false lets the view process the
                // event too.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            return@setOnTouchListener false
        }

        with(binding.imageList) {
            // Four columns match the picker's imageSpanCount and maxSelectNum of 4.
            layoutManager = GridLayoutManager(this@PatrolPlanDotActivity, 4)
            addItemDecoration(SpaceItemDecoration(4, 15.dp, false, 0))
        }
        // Each new list builds a fresh adapter, and the activity is attached as its click target.
        viewModel.selectedMedia.observe(this) {
            val adapter = ImageGridAdapter(it)
            adapter.onItemClick = this@PatrolPlanDotActivity
            binding.imageList.adapter = adapter
        }

        // The layout's action listener reloads the point detail from the view model.
        binding.listener = ActionCallback {
            viewModel.loadPointDetail()
        }

        // On true, businessType and pointDetail must already be set. Both are force-unwrapped in
        // the extras.
        viewModel.verified.observe(this) {
            if (it)
                startActivity(Intent(this, ReportCenterActivity::class.java)
                    .putExtra("businessType", viewModel.businessType.value!!)
                    .putExtra("businessId", viewModel.planId)
                    .putExtra("type", 2)
                    .putExtra("patrolDetail", viewModel.pointDetail.value)
                    .putExtra("address", viewModel.pointDetail.value!!.pointAddr))
            else {
                // The tag "reportFlag" finds a dialog that is already present. The cast throws if
                // another fragment type holds that tag, and the isAdded check keeps a shown dialog
                // from being shown again.
                val previousFragment = supportFragmentManager.findFragmentByTag("reportFlag")
                val ft = supportFragmentManager.beginTransaction()
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (previousFragment != null) {
                    val reportDialog = previousFragment as ReportDialogFragment
                    if (!reportDialog.isAdded)
                        reportDialog.show(ft, "reportFlag")
                } else {
                    val reportDialog = ReportDialogFragment()
                    if (!reportDialog.isAdded)
                        reportDialog.show(ft, "reportFlag")
                }
            }
        }

        binding.confirmButton.setOnClickListener {
            // This dialog uses its own tag, "report".
            val previousFragment = supportFragmentManager.findFragmentByTag("report")
            val ft = supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (previousFragment != null) {
                val reportDialog = previousFragment as AbnormalConditionDialog
                // mListener is set again on reuse so that the callbacks reach this activity
                // instance.
                reportDialog.mListener = this
                if (!reportDialog.isAdded)
                    reportDialog.show(ft, "report")
            } else {
                val reportDialog = AbnormalConditionDialog()
                reportDialog.mListener = this
                if (!reportDialog.isAdded)
                    reportDialog.show(ft, "report")
            }
        }

        binding.formLayout.setOnClickListener {
            // Opens the patrol table route with hideDate=1 in the query.
            navigate("/patrol/table?hideDate=1")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDot(refreshDotEvent: PatrolSubmitEvent) {
        finish()
    }


    override fun onDeleteClick(index: Int) {
        // The item is removed from the current list in place, and then the same list is posted.
        // For example, [a,b,c] with index 1 posts [a,c]. If the value is null, null is posted.
        viewModel.selectedMedia.value.apply {
            this?.removeAt(index)
        }.let(viewModel.selectedMedia::postValue)
    }

    override fun onItemClick2(index: Int) {
        // Opens a full-screen preview starting at the tapped position, over the current selection.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(index, viewModel.selectedMedia.value)
    }

    /**
     * Starts the camera for images and hands over the current selection. The result comes back
     * under request code 188.
     */
    override fun onAddClick() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)// xml设置主题
                .maxSelectNum(4)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 PictureConfig.MULTIPLE or 单选 PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(viewModel.selectedMedia.value)// 是否传入已选图片
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result is read as picker output. Cancelled results
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            val localMedia = PictureSelector.obtainMultipleResult(data)
            // Main dispatch lets the loop update compressPath and post the list, while each file
            // write is pushed to IO.
            lifecycleScope.launch(Dispatchers.Main) {
                // 为尚未加水印的图片生成带水印的文件
                for (m in localMedia) {
                    // Files written below are named with "watermark_", so a photo that already has
                    // a watermark is not processed twice.
                    if (!m.compressPath.contains("watermark_")) {
                        val botFile = withContext(Dispatchers.IO) {
                            // submit().get() blocks until the bitmap decodes, which is why it runs
                            // inside withContext(Dispatchers.IO).
                            val image = Glide.with(this@PatrolPlanDotActivity)
                                    .asBitmap()
                                    .load(m.compressPath)
                                    .submit()
                                    .get()
                            // The three watermark lines hold the time of processing, the building
                            // address and the user's nickname, falling back to username. Either
                            // may print as null if unset.
                            val bitmap = DateUtil.addWatermark(this@PatrolPlanDotActivity, image, arrayOf("拍摄时间：${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}", "拍摄地点：${viewModel.pointDetail.value?.buildingAddr}", "拍摄人：${viewModel.user.value?.nickname
                                    ?: viewModel.user.value?.username}"), 20)
                            //file2为生成后的文件路径
                            val file2: File? = PictureFileUtils.createCameraFile(this@PatrolPlanDotActivity, 0,
                                    "watermark_" + System.currentTimeMillis().toString() + ".jpg", "JPG", null)
                            // createNewFile is skipped when createCameraFile returned null.
                            // FileOutputStream(file2) still runs afterward.
                            file2?.createNewFile()
                            var fos: FileOutputStream? = null
                            // The finally block closes the stream even when compress or flush
                            // throws.
                            try {
                                fos = FileOutputStream(file2)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.flush()
                            } finally {
                                fos?.close()
                            }

                            file2
                        }
                        // A null file leaves compressPath on the original compressed image.
                        if (botFile != null)
                            m.compressPath = botFile.absolutePath
                    }
                }
                // The camera returns just the new shot, so it is added to the selection. The
                // selectedMedia observer rebuilds the grid adapter.
                viewModel.selectedMedia.postValue((viewModel.selectedMedia.value.orEmpty() + localMedia).toMutableList())
            }
        }
    }

    override fun onNotNeed() {
        // Runs the submit task in the view model's scope, with its scope context plus the fallback
        // handler built by createFallbackHandler.
        viewModel.viewModelScope.launch(viewModel.scope + viewModel.createFallbackHandler()) { PatrolSubmitTask(viewModel).run() }
    }

    override fun onNeed() {
        // The result arrives through the verified observer in onCreate.
        viewModel.verifyCode("2")
    }
}

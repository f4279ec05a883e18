/*
 * Shows a follow-up screen for a repair ticket: a list of sub-items, a state popup, a date picker,
 * a free-text box and a four-column grid of photos. Photos come from the PictureSelector camera
 * and return in onActivityResult. Each new photo is stamped with the time, the first sub-item's
 * value and the user's name, saved as a JPG, and posted to viewModel.pictures. The grid observes
 * that list and is rebuilt with a new adapter on every change, so delete and add both go through
 * that LiveData. Once the view model reports a successful submit, a RefreshEnrollEvent is posted
 * on EventBus and the screen closes.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import app.order.adapter.SubItemAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.SubItem
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import app.util.DateUtil
import com.bumptech.glide.Glide
import app.databinding.ToolbarButtonsBinding
import app.dialog.DatePickerDialog
import app.dialog.StatePopupWindow
import app.viewmodel.factory.MaintenanceViewModelFactory
import factory.MenuItemClickListener
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.maintenance.MaintenanceFollowUpViewModel
import event.RefreshEnrollEvent
import org.greenrobot.eventbus.EventBus
import app.repair.ImageGridAdapter
import app.repair.SpaceItemDecoration
import app.util.PictureImageEngine
import util.dp

/**
 * 报修单后续状态
 */
class FollowUpActivity : BaseVmActivity(), StatePopupWindow.StateListener,
    ImageGridAdapter.ImageGridActionListener {

    /**
     * The view model is created lazily through MaintenanceViewModelFactory, which is given this
     * activity.
     */
    override val viewModel: MaintenanceFollowUpViewModel by viewModels { MaintenanceViewModelFactory(this) }



    /**
     * Removes the photo from the list in place, then posts the same list so observers fire and the
     * grid adapter is rebuilt. The position must be a valid index into the current list.
     */
    override fun onDeleteClick(position: Int) {
        viewModel.pictures.apply {
            value?.removeAt(position)
            postValue(value)
        }
    }

    /**
     * Stores the index chosen in the state popup; it is an index into the list handed to
     * StatePopupWindow, not a state value.
     */
    override fun onStateSelected(position: Int) {
        viewModel.selectedInspection.value = position
    }

    /**
     * Opens a full-screen preview of the current photo list, starting at the tapped position.
     */
    override fun onItemClick2(position: Int) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, viewModel.pictures.value)
    }

    override fun onAddClick() {
        // Opens the camera for images, preselecting the photos already in the view model, and
        // returns the result under request code 188 to onActivityResult.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .theme(R.style.picture_default_style)
            .maxSelectNum(4)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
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
            .selectionMedia(viewModel.pictures.value)
            .minimumCompressSize(500)
            .forResult(188)
    }

    /**
     * 返回已选图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are processed; a cancelled camera leaves the photo list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val pictures = PictureSelector.obtainMultipleResult(data)
            lifecycleScope.launch(Dispatchers.Main) {
                pictures.forEach {
                    // The returned list can include earlier photos that were preselected through
                    // selectionMedia, and those already point to a watermark_ file, so they are
                    // skipped to avoid stamping them twice.
                    if (it.compressPath.contains("watermark_").not()) {
                        // 添加水印
                        val watermarkFile = withContext(Dispatchers.IO) {
                            val requestBuilder = Glide.with(this@FollowUpActivity).asBitmap()
                            requestBuilder.load(it.compressPath)
                            // submit().get() blocks until Glide decodes the bitmap, which is why
                            // this block runs on the IO dispatcher.
                            val bitmap: Bitmap = requestBuilder.submit().get()
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val time: String = sdf.format(Date())
                            val addr: String? =
                                (viewModel.buildSubItems() as ArrayList<SubItem>)[defaultPosition].value
                            // The nickname is preferred, with the username used when the nickname
                            // is null.
                            val users = viewModel.user.value?.nickname ?: viewModel.user.value?.username
                            val msg = arrayOf(
                                "拍摄时间：${time}",
                                "拍摄地点：${addr}",
                                "拍摄人：${users}"
                            )
                            val newBitmap = DateUtil.addTextWatermark(this@FollowUpActivity, bitmap, msg, 20)
                            val file = PictureFileUtils.createCameraFile(
                                this@FollowUpActivity,
                                0,
                                "watermark_${System.currentTimeMillis()}.jpg",
                                "JPG", null
                            )
                            // When no file can be created, the block returns null and the photo
                            // keeps its unstamped compressed path.
                            if (file == null) return@withContext null
                            file.createNewFile()
                            val fileOutputStream = FileOutputStream(file)
                            try {
                                // The image is written at full JPEG quality; the finally block
                                // closes the stream even if compress or flush throws.
                                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                                fileOutputStream.flush()
                            } finally {
                                fileOutputStream.close()
                            }
                            file
                        }
                        if (watermarkFile != null) {
                            it.compressPath = watermarkFile.absolutePath
                        }
                    }
                }
                // Posts the whole returned list, which replaces the previous selection rather than
                // adding to it.
                viewModel.pictures.postValue(pictures)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarButtonsBinding = DataBindingUtil
            .setContentView(this, R.layout.activity_follow_up)
        // Binds the view model to the layout and sets this activity as lifecycle owner, so
        // LiveData-bound views update.
        binding.setButtonGroup(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.secondaryPanel.recyclerView.layoutManager = LinearLayoutManager(this)
        // The sub-item adapter is created once from buildSubItems; it does not observe later
        // changes.
        binding.secondaryPanel.recyclerView.adapter = SubItemAdapter(viewModel.buildSubItems())
        // Each value emitted by isLoading opens a new StatePopupWindow at the bottom, whose
        // selection comes back through onStateSelected.
        viewModel.isLoading.observe(this) {
            StatePopupWindow(viewModel.inspectionResults, this).apply {
                stateListener = this@FollowUpActivity
                showAtLocation(binding.firstButton, Gravity.BOTTOM, 0, 0)
            }
        }
        viewModel.isSubmitting.observe(this) {
            // Each value emitted by isSubmitting opens a date picker anchored at the bottom of the
            // first button.
            DatePickerDialog(this).apply {
                showAtLocation(binding.firstButton, Gravity.BOTTOM, 0, 0)
                listener = MenuItemClickListener(this@FollowUpActivity)
            }
        }
        binding.fourthPanel.list.layoutManager = GridLayoutManager(this, 4)
        // Four columns with 15dp spacing, matching the four-photo limit in onAddClick.
        binding.fourthPanel.list.addItemDecoration(SpaceItemDecoration(4, 15.dp, false, 0))
        viewModel.pictures.observe(this) {
            ImageGridAdapter(it).apply {
                onItemClick = this@FollowUpActivity
                binding.fourthPanel.list.adapter = this
            }
        }
        binding.fourthPanel.searchInput.setOnTouchListener { view, motionEvent ->
            if (view.id == R.id.editText3) {
                // The parent is only blocked when the text box can actually scroll in either
                // direction, so a short text still lets the page scroll.
                val scroll = binding.fourthPanel.searchInput.run {
                    canScrollVertically(-1) || canScrollVertically(1)
                }
                if (scroll) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        // On finger lift the parent may intercept again, so later gestures scroll
                        // the page normally.
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false lets the text box still handle the touch for cursor and scrolling.
            return@setOnTouchListener false
        }
        viewModel.submitSucceeded.observe(this) {
            // Other screens listening for RefreshEnrollEvent reload before this screen finishes.
            EventBus.getDefault().post(RefreshEnrollEvent())
            finish()
        }
    }

    companion object {
        /**
         * Index of the sub-item whose value is used as the location in the watermark.
         */
        private const val defaultPosition = 0
    }
}

/*
 * Lets the user change a work order's type and attach up to four images. The view model's
 * mediaList drives the image grid: picker results and deletions post a new value, and the observer
 * rebuilds ImageGridAdapter with this activity as its listener. When loadingState turns true while
 * the screen is resumed, a popup of orderTypeNames opens at the query input, and
 * OrderTypeSelectListener handles the user's pick. Any canSubmit emission sets RESULT_OK and
 * closes the screen.
 */
package com.dratavia.dolphin.ui.order.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.databinding.ItemSearchBinding
import app.order.factory.OrderTypeSelectListener
import app.order.factory.ServiceViewModelFactory
import app.base2.LoginViewModel
import app.dialog.SingleTextPopup
import app.repair.ImageGridAdapter
import app.repair.SpaceItemDecoration
import app.util.PictureImageEngine
import util.dp
import app.deal.RepairOrderViewModel

class UpdateTypeActivity : BaseVmActivity(), ImageGridAdapter.ImageGridActionListener {

    /**
     * The item is removed from the current list in place, and that same list is posted back so
     * observers rebuild the grid. The position must be a valid index; if mediaList is null,
     * nothing is removed and null is posted.
     */
    override fun onDeleteClick(position: Int) {
        val list = updateViewModel.mediaList.value
        list?.removeAt(position)
        updateViewModel.mediaList.postValue(list)
    }

    override fun onItemClick2(position: Int) {
        // The preview opens at the tapped position within the current mediaList, the same list the
        // grid shows.
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, updateViewModel.mediaList.value)
    }

    override fun onAddClick() {
        // The current mediaList is passed as the existing selection. The limits of one to four
        // images match the four-column grid set up in onCreate.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())// 图片
            .loadImageEngine(PictureImageEngine.getInstance())
            .theme(R.style.picture_default_style) //主题样式(不设置为默认样式)
            .maxSelectNum(4)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)// 多选
            .previewImage(true)
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪
            .compress(true)
            .synOrAsy(true)
            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .hideBottomControls(true)// 是否显示uCrop工具栏  默认不显示 true or flase
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽  true or false
            .circleDimmedLayer(false)// 是否圆形裁剪  true or false
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
            .openClickSound(false)// 是否开启点击声音 true or false
            .selectionMedia(updateViewModel.mediaList.value)// 是否传入已选图片
            .minimumCompressSize(500)// 小于多内存的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only resultCode is checked, so any RESULT_OK result replaces mediaList with the picker's
     * selection; a cancelled pick leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                updateViewModel.mediaList.postValue(selectList)
            }
        }
    }

    override val viewModel: LoginViewModel
        get() = updateViewModel
    val updateViewModel by ViewModelLazy(RepairOrderViewModel::class, { viewModelStore }) { ServiceViewModelFactory(this) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ItemSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_type)
        binding.searchModel = updateViewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Four columns, spaced by SpaceItemDecoration with four columns and dp(15) spacing.
        binding.resultList.layoutManager = GridLayoutManager(this, 4)
        binding.resultList.addItemDecoration(SpaceItemDecoration(4, dp(15), false, 0))
        updateViewModel.mediaList.observe(this, Observer {
            val adapter = ImageGridAdapter(it)
            adapter.onItemClick = this
            binding.resultList.adapter = adapter
        })
        updateViewModel.loadingState.observe(this, Observer {
            if (it){
                // If loadingState turns true while the screen is not resumed, no popup is shown,
                // and none appears until the value is emitted again.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val popup = SingleTextPopup(this, updateViewModel.orderTypeNames)
                    popup.showAtLocation(binding.queryInput, Gravity.BOTTOM, 0, 0)
                    popup.listener = OrderTypeSelectListener(this@UpdateTypeActivity)
                }
            }
        })
        // The check runs only for a view whose id is editText3. When the input can scroll up or
        // down, the parent is told not to intercept touches, and the block is released on
        // ACTION_UP. The listener returns false so the input still handles the touch itself.
        binding.queryInput.setOnTouchListener(View.OnTouchListener { v, event ->
            if (v.id == R.id.editText3) {
                val et: EditText = binding.queryInput
                // let the text box scroll its own content instead of the parent
                if (et.canScrollVertically(-1) or et.canScrollVertically(1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        })
        updateViewModel.canSubmit.observe(this, Observer {
            // The emitted value is not read, so any emission, even false, sets RESULT_OK and
            // finishes the activity.
            setResult(RESULT_OK)
            finish()
        })

    }

}

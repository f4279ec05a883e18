/*
 * Hosts a suggestion form backed by ComplaintViewModel: a four-column grid of up to four picked
 * images, a multi-line text input and a type popup. Image edits go straight into selectedImages,
 * and the grid is rebuilt from it on every emission. Any OK activity result is read as an
 * image-picker result, and the screen closes when submitted emits.
 */
package com.dratavia.dolphin.ui.report.controller

import app.repair.ImageGridAdapter
import app.repair.SpaceItemDecoration
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.databinding.DetailBinding4
import app.dialog.SingleTextPopup
import report.SuggestionTypeListener
import report.SuggestionViewModelFactory
import app.complaint.ComplaintViewModel
import app.util.PictureImageEngine
import util.dp

@Route(path = "/discover/suggestion")
class SuggestionActivity : BaseVmActivity(),
    ImageGridAdapter.ImageGridActionListener {
    /**
     * Created lazily on first access through SuggestionViewModelFactory, which is given this
     * activity.
     */
    override val viewModel by viewModels<ComplaintViewModel>(
        factoryProducer = { SuggestionViewModelFactory(this) },
    )


    /**
     * Copies the list before removing, so a new list is posted. For example, [a, b, c] with
     * position 1 posts [a, c]. If the value is null, null is posted again, and an index out of
     * range throws.
     */
    override fun onDeleteClick(position: Int) {
        val images = viewModel.selectedImages.value?.toMutableList()
        images?.removeAt(position)
        viewModel.selectedImages.postValue(images)
    }

    /**
     * Opens a preview at the tapped index over the current selection, with downloading turned off.
     */
    override fun onItemClick2(position: Int) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, viewModel.selectedImages.value)
    }

    /**
     * Seeds the picker with the current selection so the returned list replaces it as a whole; the
     * request code 188 is not checked on return.
     */
    override fun onAddClick() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .theme(R.style.picture_default_style)
            .maxSelectNum(4)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .selectionMedia(viewModel.selectedImages.value)// 是否传入已选图片
            .minimumCompressSize(500)// 小于500kb的图片不压缩
            .forResult(188)
    }

    /**
     * Every OK result, whatever its request code, overwrites selectedImages with the picker's
     * returned list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.selectedImages.postValue(PictureSelector.obtainMultipleResult(data))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DetailBinding4>(this,
            R.layout.activity_suggestion)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Four columns with 15dp spacing, matching the spanCount given to the decoration.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(4,
            15.dp, false, 0))
        // Builds a new adapter for each emitted list and sets this activity as its click handler
        // again.
        viewModel.selectedImages.observe(this) {
            ImageGridAdapter(it).apply {
                onItemClick = this@SuggestionActivity
                binding.recyclerView.adapter = this
            }
        }

        // A true value while resumed opens the type popup anchored on the divider; the choice goes
        // to SuggestionTypeListener.
        viewModel.loading.observe(this) {
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                SingleTextPopup(this, viewModel.orderTypeNames).also { popup ->
                    popup.showAtLocation(binding.divider, Gravity.BOTTOM, 0, 0)
                    popup.listener = SuggestionTypeListener(this)
                }
            }
        }

        // Only when the touched view's id is editText3 and its text can scroll are parents asked
        // to stop intercepting, so a drag scrolls the text rather than the page. ACTION_UP hands
        // control back.
        binding.searchInput.setOnTouchListener { view, event ->
            val id = view.id
            if (id == R.id.editText3) {
                if (canVerticalScroll(binding.searchInput)) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action) {
                        MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false lets the EditText still handle the event itself, including focus and
            // cursor placement.
            false
        }

        // Any emission closes the screen.
        viewModel.submitted.observe(this) {
            finish()
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

/**
 * True when the text can scroll up (-1) or down (1). For example, text that fits the box returns
 * false for both, so the parent keeps its scrolling.
 */
private fun canVerticalScroll(editText: EditText): Boolean {
    return editText.canScrollVertically(-1) || editText.canScrollVertically(1)
}

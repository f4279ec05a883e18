/*
 * Lets the user collect up to three images in a four-column grid, preview or delete them, and
 * close with RESULT_OK once the view model reports completion. The view model's mediaList is the
 * shared state: the gallery result replaces it, a delete changes it in place and posts it again,
 * and each emission rebuilds the grid adapter. The activity acts as the adapter's listener, so
 * taps in the grid come back to the three callbacks here.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import ai.alarm.viewmodel.CalteFenUploadViewModel
import app.caltefen.CalteFenRecordViewModelFactory
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import app.databinding.ListHeaderBinding
import app.repair.ImageEditorAdapter
import app.repair.SpaceItemDecoration
import app.util.CoroutineUtils
import app.util.PictureImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

class CalteFenDoneActivity : BaseVmActivity(), ImageEditorAdapter.ImageEditorActionListener {
    /**
     * Created lazily on first access through a factory that receives this activity.
     */
    override val viewModel: CalteFenUploadViewModel by viewModels { CalteFenRecordViewModelFactory(this) }

    override fun onDeleteClick(position: Int) {
        viewModel.let {
            // Removes the item from the list the LiveData already holds. The position must be
            // inside that list or removeAt throws.
            it.mediaList.value?.removeAt(position)
            // Posting the same list reference makes observers fire again, so the grid is rebuilt
            // without the removed item.
            it.mediaList.postValue(it.mediaList.value)
        }
    }

    override fun onItemClick(position: Int) {
        // Opens the library's full-screen preview starting at the tapped position, paging over the
        // whole current list.
        PictureSelector
                .create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(position, viewModel.mediaList.value)
    }

    override fun onAddClick() {
        // The current list is passed to selectionMedia so the images already chosen show as
        // selected. The outcome comes back to onActivityResult under request code 188.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style) // xml设置主题
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(viewModel.mediaList.value)// 是否传入已选图片
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(188)//结果回调onActivityResult code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The request code is not checked, so any OK result replaces the whole list. A
            // cancelled pick leaves the list unchanged.
            viewModel.mediaList.postValue(PictureSelector.obtainMultipleResult(data))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_alarm_done)
        val binding = DataBindingUtil.setContentView<ListHeaderBinding>(this, R.layout.activity_ai_alarm_done)
        binding.let {
            // Exposes the view model to the layout through its binding variable named filter.
            it.filter = viewModel
            it.lifecycleOwner = this
            it.toolbar.setNavigationOnClickListener { finish() }
            it.listView.layoutManager = GridLayoutManager(this, 4)
            // The span count of 4 matches the grid's four columns, with 15 dp converted to pixels
            // as the gap.
            it.listView.addItemDecoration(SpaceItemDecoration(4, CoroutineUtils.dpToPx(15), false, 0))

            // Each emission builds a new adapter instead of updating the old one. It assumes the
            // posted list is never null.
            viewModel.mediaList.observe(this) { list ->
                val adapter = ImageEditorAdapter(list!!)
                adapter.onItemClick = this@CalteFenDoneActivity
                it.listView.adapter = adapter
            }
            // Any emission of finished returns RESULT_OK to the caller and closes the screen.
            viewModel.finished.observe(this) {
                setResult(RESULT_OK)
                finish()
            }
            // lets the input scroll its own text instead of the parent while it can scroll
            it.keywordInput.setOnTouchListener { view, event ->
                if(view.id == R.id.editText4){
                    if (it.keywordInput.canScrollVertically(-1) || it.keywordInput.canScrollVertically(1)) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        if (event.action == MotionEvent.ACTION_UP) {
                            // Releasing the lock on ACTION_UP lets the parent intercept the next
                            // gesture again.
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the input still handles its own
                // scrolling and cursor placement.
                false
            }
        }
    }

}

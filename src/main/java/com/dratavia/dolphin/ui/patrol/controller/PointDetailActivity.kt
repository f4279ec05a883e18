/*
 * Runs the check-in form for one patrol point: it shows the point's content items and its existing
 * pictures, plus a grid that holds at most one new photo. The pointDetail, pictures and
 * selectedMedia LiveData each drive one list, and each emission builds a new adapter. The activity
 * is the click listener for both the content list and the photo grid. An add click opens the
 * camera with request code 188, and onActivityResult posts the picked media back into
 * selectedMedia, which rebuilds the grid. Deleting a photo changes that same list in place and
 * posts it again.
 */
package com.dratavia.dolphin.ui.patrol.controller

import app.adapter2.PointOfPointAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity
import com.dratavia.dolphin.vo.MainPoint
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import app.base2.LoginViewModel
import app.databinding.DetailFormBinding2
import app.patrol.ui.PatrolRecordViewModelFactory
import app.patrol.ui.PointPictureClickListener
import presenters.ActionCallback
import app.repair.ImageGridAdapter
import app.repair.ImageViewerAdapter
import app.repair.SpaceItemDecoration
import app.util.CoroutineUtils
import app.util.PictureImageEngine
import app.viewmodel.PointDetailViewModel

/**
 * Implements both adapter listener interfaces, so clicks in the photo grid and the content list
 * come back to the overrides below.
 */
class PointDetailActivity : BaseVmActivity(), ImageGridAdapter.ImageGridActionListener,
    PointOfPointAdapter.PointOfPointListener {

    override val viewModel by viewModels<PointDetailViewModel> { PatrolRecordViewModelFactory(this) }

    /** The submit's message was shown: the check-in is stored, so the form closes. */
    override fun onDataLoaded() = finish()


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<DetailFormBinding2>(this, R.layout.activity_point_detail)

        binding.setData(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // contents!! throws if a detail arrives without contents. The point's status becomes the
        // adapter's displayMode.
        viewModel.pointDetail.observe(this) {
            binding.listView.layoutManager = LinearLayoutManager(this)
            binding.listView.adapter = PointOfPointAdapter(it.contents!!).also { adapter ->
                adapter.displayMode = it.status
                adapter.onItemClick = this
            }
        }
        binding.setHandler(object : ActionCallback {
            override fun onAction() {
                viewModel.refreshPointInfo()
            }
        })

        // The click listener gets the same list as the adapter, so the click handler sees the
        // pictures the viewer shows.
        viewModel.pictures.observe(this) {
            binding.tagList.layoutManager = GridLayoutManager(this, 4)
            binding.tagList.adapter = ImageViewerAdapter(
                it,
                PointPictureClickListener(this, it)
            )
            // This observer runs on every emission. Without the count check, each emission would
            // add one more spacing decoration, and the gaps would add up.
            if (binding.tagList.itemDecorationCount == 0) {
                binding.tagList.addItemDecoration(
                    SpaceItemDecoration(
                        4,
                        CoroutineUtils.dpToPx(15),
                        false,
                        0
                    )
                )
            }
        }

        // When the text field can scroll either way, the parent is asked not to intercept the
        // touch, so the drag scrolls the text rather than the page. The request is lifted on
        // ACTION_UP. Returning false lets the field still handle the event itself.
        binding.searchInput.setOnTouchListener { view, event ->
            if (view.id == R.id.editText3) {
                val editText = binding.searchInput
                if (editText.canScrollVertically(-1) || editText.canScrollVertically(1)) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        // The decoration is added here only once, because onCreate runs once per instance. The
        // adapter for this grid is set later by the selectedMedia observer.
        binding.itemList.layoutManager = GridLayoutManager(this, 4)
        binding.itemList.addItemDecoration(
            SpaceItemDecoration(
                4,
                CoroutineUtils.dpToPx(15),
                false,
                0
            )
        )
        viewModel.selectedMedia.observe(this) {
            binding.itemList.adapter = ImageGridAdapter(it).also { adapter ->
                adapter.maxCount = 1
                adapter.onItemClick = this
            }
        }
    }

    /**
     * The item is removed from the list held by the LiveData itself. Posting that list again makes
     * the observer build a new grid adapter. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun onDeleteClick(position: Int) {
        viewModel.selectedMedia.apply {
            value?.removeAt(position)
            postValue(value)
        }
    }

    /**
     * Opens a full-screen preview of the current selection, starting at the clicked position.
     */
    override fun onItemClick2(position: Int) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, viewModel.selectedMedia.value)
    }

    /**
     * Opens the camera for images only, with exactly one photo and the current selection passed
     * in. The result comes back to onActivityResult under request code 188.
     */
    override fun onAddClick() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)//是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步压缩 true or 异步压缩 false
            .withAspectRatio(1, 1)
            .hideBottomControls(true)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true)// 是否显示裁剪矩边框 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .selectionMedia(viewModel.selectedMedia.value)// 是否传入已选图片  List<LocalMedia> list
            .minimumCompressSize(500)// 小于500kb的图片不压缩
            .forResult(188)
    }

    /**
     * Passes type 2, the clicked item's contentId and the address of the loaded point detail.
     * pointDetail.value!! holds here because the list being clicked was built from that value.
     */
    override fun onPointClick(obj: MainPoint) {
        startActivity(
            Intent(this, ReportCenterActivity::class.java)
                .putExtra("type", 2)
                .putExtra("businessId", obj?.contentId)
                .putExtra("address", viewModel.pointDetail.value!!.pointAddress)
        )
    }


    /**
     * Only resultCode is checked. Any successful result, whatever its requestCode, replaces
     * selectedMedia with the list returned by the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            viewModel.selectedMedia.postValue(PictureSelector.obtainMultipleResult(data))
        }
    }
}

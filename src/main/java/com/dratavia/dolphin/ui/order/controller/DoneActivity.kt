/*
 * Hosts a form for finishing a work order with attached pictures. viewModel.images holds the
 * picked media. Each change to it builds a new ImageGridAdapter in a four-column grid, and this
 * activity acts as that adapter's listener for delete, preview and add. Adding opens
 * PictureSelector with the current images preselected, and onActivityResult replaces the list with
 * what comes back. When finished emits, the screen returns RESULT_OK and closes.
 */
package com.dratavia.dolphin.ui.order.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseVmActivity
import app.databinding.FormBinding4
import app.deal.DoneViewModel
import app.order.factory.OrderViewModelFactory
import app.repair.ImageGridAdapter
import app.repair.SpaceItemDecoration
import app.util.PictureImageEngine
import util.dpInt
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

class DoneActivity : BaseVmActivity(), ImageGridAdapter.ImageGridActionListener {

    /**
     *  ImageGridAdapter.ImageGridActionListener
     */
    override fun onDeleteClick(position: Int) {
        // The list is changed in place and then posted back to itself, so observers fire and the
        // grid is rebuilt without the removed item.
        viewModel.images.value?.removeAt(position)
        viewModel.images.postValue(viewModel.images.value)
    }

    override fun onItemClick2(position: Int) {
        // Opens a full-screen preview of the current images that starts at the tapped position,
        // with downloading turned off.
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, viewModel.images.value)
    }

    override fun onAddClick() {
        // The picker allows one to four images and offers the camera. The current images are
        // passed as already selected, so the result is the complete new set rather than an
        // addition.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .theme(R.style.picture_default_style)
            .maxSelectNum(4).minSelectNum(1).imageSpanCount(4)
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
            .selectionMedia(viewModel.images.value)
            .minimumCompressSize(500)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked. Any RESULT_OK return is read as picker media and replaces
        // images, while a cancel keeps the current list.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val localMedia = PictureSelector.obtainMultipleResult(data)
                viewModel.images.postValue(localMedia)
            }
            else -> { //"cancelled"
            }
        }
    }

    override val viewModel by viewModels<DoneViewModel> { OrderViewModelFactory(this) }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FormBinding4>(this, R.layout.activity_done)
        binding.setForm(viewModel)
        binding.lifecycleOwner = this

        // 标题
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 图片添加
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                4, dpInt(15), false,
                0
            )
        )
        viewModel.images.observe(this, Observer {
            // A fresh adapter is built and attached for every emission, so the grid always
            // reflects the posted list.
            val adapter = ImageGridAdapter(it)
            adapter.onItemClick = this
            binding.recyclerView.adapter = adapter
        })
        viewModel.finished.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

        // 滑动解决
        binding.nameInput.setOnTouchListener(View.OnTouchListener { v, event ->
            if (v.id == R.id.editText3) {
                if (canScroll(binding.nameInput)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        })
    }

    /**
     * Returns true when the text can scroll in either direction; -1 checks upward and 1 checks
     * downward.
     */
    private fun canScroll(editText: EditText): Boolean =
        editText.canScrollVertically(-1) || editText.canScrollVertically(1)
}

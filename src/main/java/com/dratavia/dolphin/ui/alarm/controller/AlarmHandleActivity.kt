/*
 * Shows one alarm's detail and lets the user attach up to four images and submit handling. Each
 * view-model LiveData drives one part of the data-bound layout: mediaList feeds the editable image
 * grid, alarmDetail feeds the handled-images grid, detailLines feeds the log list, and
 * isRefreshing and isSuccess open a preview or close the screen. Picture selector results and
 * deletions flow back into mediaList, which rebuilds the grid adapter. The submit action runs
 * SaveAlarmCoroutine in the view model's scope. onDataLoaded posts AlarmRefreshEvent, which
 * AlarmListActivity subscribes to so that it reloads its list.
 */
package com.dratavia.dolphin.ui.alarm.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Picture
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.repair.ImageGridAdapter
import app.repair.PictureAdapter
import app.repair.SpaceItemDecoration
import factories.AlarmViewModelFactory
import alarm.PictureClickListener
import app.base.BaseVmActivity
import presenters.ActionCallback
import app.databinding.AlarmHandleBinding
import event.AlarmRefreshEvent
import kotlinx.coroutines.launch
import log.DealLogAdapter

import alarm.AlarmViewModel
import alarm.SaveAlarmCoroutine
import org.greenrobot.eventbus.EventBus
import app.util.CoroutineUtils
import app.util.PictureImageEngine
import app.base2.LoginViewModel

@Route(path = "/alarm/detail")
class AlarmHandleActivity : BaseVmActivity(), ImageGridAdapter.ImageGridActionListener {

    /**
     * Created lazily on first access through AlarmViewModelFactory and kept across configuration
     * changes by the viewModels delegate.
     */
    override val viewModel: AlarmViewModel by viewModels { AlarmViewModelFactory(this) }

    override fun onDataLoaded() {
        // notify the alarm list to refresh
        EventBus.getDefault().post(AlarmRefreshEvent())
    }

    fun getHandleViewModel(): AlarmViewModel {
        return viewModel
    }

    @JvmField
    @Autowired
    var id: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AlarmHandleBinding>(this, R.layout.activity_alarm_handle)
        binding.setItem(getHandleViewModel())
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.headerBinding.resultList.layoutManager = GridLayoutManager(this, 4)
        binding.headerBinding.resultList.addItemDecoration(SpaceItemDecoration(4, CoroutineUtils.dp2px(15), false, 0))
        // Any emission, true or false, opens a full-screen preview of the alarm's main image,
        // because ObserverHandler ignores the value.
        getHandleViewModel().isRefreshing.observe(this, ObserverHandler(DEFAULT_STATE, this))
        // Each emission builds a new adapter rather than updating the old one, and this activity
        // receives the delete, preview and add callbacks; a null list would throw at it!!.
        getHandleViewModel().mediaList.observe(this, Observer {
            val adapter = ImageGridAdapter(it!!)
            adapter.onItemClick = this
            binding.headerBinding.resultList.adapter = adapter
        })
        // While the text field has content to scroll in either direction, the parent is told not
        // to steal the gesture, so the field scrolls itself; the parent is released on ACTION_UP.
        // Returning false still lets the field handle the touch normally.
        binding.headerBinding.searchInput.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            if (view.id == R.id.editText3) {
                if (binding.headerBinding.searchInput.canScrollVertically(-1) ||
                        binding.headerBinding.searchInput.canScrollVertically(1)) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        getHandleViewModel().alarmDetail.observe(this, Observer {
            val pictureList = mutableListOf<Picture>()
            // A null handleImgs list gives an empty grid instead of throwing.
            for (imgUrl in it.handleImgs.orEmpty()) {
                pictureList.add(Picture(url = imgUrl))
            }
            val imageAdapter = PictureAdapter(pictureList, PictureClickListener(this, pictureList))
            binding.navBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
            binding.navBinding.recyclerView.adapter = imageAdapter
            binding.navBinding.recyclerView.addItemDecoration(SpaceItemDecoration(4, CoroutineUtils.dp2px(15), false, 0))
        })

        getHandleViewModel().detailLines.observe(this, Observer {
            binding.bodyBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.bodyBinding.recyclerView.adapter = DealLogAdapter(it)
        })

        // The save runs in viewModelScope, so it is not cancelled when the activity is recreated.
        // The fallback handler is combined with the model's own scope context, and completion is
        // reported back through isSuccess.
        binding.setHandler(object : ActionCallback {
            override fun onAction() {
                val model = getHandleViewModel()
                model.viewModelScope.launch(model.createFallbackHandler() + model.scope) {
                    SaveAlarmCoroutine(model).run()
                }

            }
        })

        // Type 1 finishes the screen on any isSuccess emission, true or false.
        getHandleViewModel().isSuccess.observe(this, ObserverHandler(1, this))
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

    /**
     * Removes the item in place and re-posts the same list so the mediaList observer rebuilds the
     * grid; if there is no list yet, removeAt is skipped.
     */
    override fun onDeleteClick(position: Int) {
        val model = getHandleViewModel()
        val value = model.mediaList.value
        value?.removeAt(position)
        model.mediaList.postValue(value)
    }

    /**
     * Previews the currently selected media starting at the tapped position, with the download
     * option turned off.
     */
    override fun onItemClick2(position: Int) {
        PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.getInstance()).openExternalPreview(position, getHandleViewModel().mediaList.value)
    }

    /**
     * Opens the gallery for images only, with 1 to 4 selections and the camera available. The
     * current mediaList is preselected, so the result replaces the whole list rather than adding
     * to it. The result returns under request code 188.
     */
    override fun onAddClick() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(4)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) //播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(getHandleViewModel().mediaList.value)
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK result is read as a picture selection
        // and replaces mediaList.
        if (resultCode == RESULT_OK) {
            getHandleViewModel().mediaList.postValue(PictureSelector.obtainMultipleResult(data))
        }
    }

    /**
     * The type set at construction picks the action: DEFAULT_STATE previews the main image, 1
     * finishes the host, and any other value does nothing. The Boolean itself is never read.
     */
    class ObserverHandler(private val type: Int, private val host: AlarmHandleActivity) : Observer<Boolean> {
        override fun onChanged(status: Boolean?) {
            when (type) {
                DEFAULT_STATE -> {
                    // Enlarge Image
                    val imageUriList: MutableList<LocalMedia> = mutableListOf()
                    val localMedia = LocalMedia()
                    // alarmDetail must already hold a value when isRefreshing emits, otherwise !!
                    // throws NullPointerException.
                    localMedia.path = host.getHandleViewModel().alarmDetail.value!!.imgUrl
                    imageUriList.add(0, localMedia)
                    PictureSelector.create(host).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                            .loadImageEngine(PictureImageEngine.getInstance()).openExternalPreview(0, imageUriList)
                }
                1 -> {
                    host.finish()
                }
            }
        }
    }
}

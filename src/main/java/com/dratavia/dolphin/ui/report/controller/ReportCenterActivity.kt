/*
 * Hosts a repair report form: a list bound to a RepairOrderViewModel, a four-column grid of picked
 * images, and picker popups that open when the view model sets LiveData flags. User actions go to
 * the view model, which answers through observed LiveData, and each observer shows a popup, starts
 * another activity or finishes. Results from the image picker (188), the scanner (0), the scan
 * parser (1) and the dispatch screen come back through onActivityResult, which writes them into
 * the view model and refreshes the list. Popups open only while the activity is at least RESUMED,
 * so a value delivered while it is merely started opens nothing.
 */
package com.dratavia.dolphin.ui.report.controller

import app.repair.ImageGridAdapter
import app.repair.RepairFormAdapter
import app.repair.SpaceItemDecoration
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.order.controller.DispatchActivity
import com.dratavia.dolphin.ui.scan.controller.CommonScanActivity
import com.dratavia.dolphin.vo.DeviceInfo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.databinding.ButtonBarBinding
import app.dialog.FloorPopup
import app.dialog.PeriodPickerPopup
import app.dialog.SingleTextPopup
import event.PatrolSubmitEvent
import app.model.OrderAction
import org.greenrobot.eventbus.EventBus
import presenters.ActionCallback
import app.complaint.RepairOrderViewModel
import report.FloorSelectListener
import report.PatrolViewModelFactory
import report.ReportDateListener
import report.ReportPeriodListener
import report.ReportTypeListener
import app.util.PictureImageEngine
import util.dp

@Route(path = "/discover/repair")
class ReportCenterActivity : BaseVmActivity(), ImageGridAdapter.ImageGridActionListener {
    @JvmField
    @Autowired
    var type: String? = null
    /**
     * Created lazily on first access through PatrolViewModelFactory, which is given this activity.
     */
    override val viewModel by viewModels<RepairOrderViewModel>(
        factoryProducer = { PatrolViewModelFactory(this) },
    )

    /**
     * Built when the activity is constructed, but its viewModel is only assigned in onCreate,
     * before it is attached to the list.
     */
    val adapter = RepairFormAdapter(this)

    /**
     * The grid only changes when mediaList emits, because the mediaList observer in onCreate
     * builds a new grid adapter each time.
     */
    override fun onDeleteClick(position: Int) {
        viewModel.removeMedia(position)
    }

    /**
     * Opens a full-screen preview at the tapped index over the current mediaList value, with
     * downloading turned off.
     */
    override fun onItemClick2(position: Int) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, viewModel.mediaList.value)
    }

    /**
     * Seeds the picker with the current mediaList, so it returns the whole selection of up to four
     * images, and that selection replaces the list under request code 188.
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
            .selectionMedia(viewModel.mediaList.value)// 是否传入已选图片
            .minimumCompressSize(500)// 小于500kb的图片不压缩
            .forResult(188)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        // The layout is bound as ButtonBarBinding; setItem and setHandler below feed it the view
        // model and the action callback.
        val binding = DataBindingUtil.setContentView<ButtonBarBinding>(
            this,
            R.layout.activity_report_center,
        )
        binding.setItem(viewModel)
        // Needed so LiveData used in layout expressions refreshes the views.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        adapter.notifyDataSetChanged()
        // A true value while resumed opens the period picker over periods; a null emission or a
        // null periods list throws at the !! operators.
        viewModel.isSubmitting.observe(this) {
            // 选择开始日期
            if (it!! && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                PeriodPickerPopup(this, viewModel.periods!!.toTypedArray())
                    .also { popup ->
                        popup.showAtLocation(binding.listView, Gravity.BOTTOM, 0, 0)
                        popup.listener = ReportDateListener(this)
                    }
            }
        }

        // Four spans to match the spanCount of 4 given to SpaceItemDecoration, which spaces the
        // images 15dp apart.
        binding.formLayout.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.formLayout.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                4,
                15.dp,
                false,
                0,
            ),
        )
        // Each emission replaces the grid adapter instead of updating it, so onItemClick has to be
        // set again on every new instance.
        viewModel.mediaList.observe(this) {
            ImageGridAdapter(it!!).apply {
                onItemClick = this@ReportCenterActivity
                binding.formLayout.recyclerView.adapter = this
            }
        }
        // A true value while resumed opens a single-choice popup of orderTypeNames, and the choice
        // goes to ReportTypeListener.
        viewModel.isLoadingFloors.observe(this) {
            // 选择问题类型
            if (it!! && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                SingleTextPopup(this, viewModel.orderTypeNames).also { popup ->
                    popup.showAtLocation(binding.listView, Gravity.BOTTOM, 0, 0)
                    popup.listener = ReportTypeListener(this)
                }
            }
        }
        // Any emitted value, true or false, posts PatrolSubmitEvent("-1") and closes the screen.
        viewModel.isSubmitted.observe(this) {
            EventBus.getDefault().post(PatrolSubmitEvent("-1"))
            finish()
        }
        // The bound action reloads the form through loadInitialData.
        binding.setHandler(object : ActionCallback {
            override fun onAction() {
                viewModel.loadInitialData()
            }
        })
        // A true value while resumed opens the floor picker over floorTreeList, starting at the
        // stored buildingIndex and floorIndex.
        viewModel.isLoadingRepairTypes.observe(this) {
            // 选择楼栋
            if (it!! && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                FloorPopup(
                    this,
                    viewModel.floorTreeList,
                    viewModel.buildingIndex,
                    viewModel.floorIndex,
                ).also { popup ->
                    popup.showAtLocation(binding.listView, Gravity.BOTTOM, 0, 0)
                    popup.listener = FloorSelectListener(this)
                }
            }
        }

        // A true value while resumed lists pendingList in a single-choice popup handled by
        // ReportPeriodListener.
        viewModel.isInitialized.observe(this) {
            if (it!! && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                SingleTextPopup(this, viewModel.pendingList.toTypedArray()).also { popup ->
                    popup.showAtLocation(binding.listView, Gravity.BOTTOM, 0, 0)
                    popup.listener = ReportPeriodListener(this)
                }
            }
        }
        // Starts the scanner with request code 0; onActivityResult passes its text on to
        // ParseResultActivity.
        viewModel.scanEvent.observe(this) {
            startActivityForResult(Intent(this, CommonScanActivity::class.java), 0)
        }

        viewModel.createdOrderId.observe(this) {
            i0.a.c()
                .a(Uri.parse("/order/detail?id=${it}&type=5"))
                .navigation()
            finish()
        }

        // Opens the dispatch screen for the current community; a null user or currentCommunity
        // throws. The request code OrderAction.DispatchOrder.type picks the last branch in
        // onActivityResult.
        viewModel.isUploading.observe(this) {
            startActivityForResult(
                Intent(this, DispatchActivity::class.java)
                    .putExtra("communityId", viewModel.user.value!!.currentCommunity!!.communityId),
                OrderAction.DispatchOrder.type,
            )
        }

        // Redraws the form rows once the view model reports device data.
        viewModel.isDeviceInfoLoaded.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Anything but RESULT_OK is ignored. Scan results take two hops: code 0 sends the raw string
     * to ParseResultActivity under code 1, and code 1 applies the parsed DeviceInfo. The branches
     * are tested in order, so if the dispatch code equals 0, 1 or 188, an earlier branch handles
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Replaces the whole list, which still holds the earlier images because the picker
                // was seeded with them.
                viewModel.mediaList.postValue(PictureSelector.obtainMultipleResult(data))
            } else if (requestCode == 0) {
                if (data != null) {
                    // An OK scan without a "result" extra throws here.
                    data.getStringExtra("result")!!.let { str ->
                        Log.v("report", str)
                        startActivityForResult(
                            Intent(this, ParseResultActivity::class.java).putExtra("result", str),
                            1,
                        )
                    }
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    // If there is no device extra, the view model stays unchanged, but the list is
                    // still redrawn.
                    data.getParcelableExtra<DeviceInfo>("device")?.let { deviceInfo ->
                        viewModel.applyDeviceInfo(deviceInfo)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else if (requestCode == OrderAction.DispatchOrder.type && data != null) {
                val id = data.getStringExtra("id")
                // A null id is ignored; otherwise submit2 receives the id returned by the dispatch
                // screen.
                id?.run {
                    viewModel.submit2(this)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

/*
 * Lets the user edit one asset's details by binding AssetDetailViewModel2 to the layout, listing
 * its detail items and writing user input back into the view model's live values. Input comes from
 * four places: a three-level position picker, the photo gallery after a storage permission check,
 * a scan screen whose result becomes the price, and a responsible-person screen that answers
 * through an EventBus event. The activity registers on EventBus in onCreate and unregisters in
 * onDestroy, so chooseResponsible only runs while the activity exists. When saveSuccess turns
 * true, it posts AssetsUpdatedEvent and closes.
 */
package com.dratavia.dolphin.ui.assets.controller

import app.assets.ui.AssetsDetailAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.assetdetail.DetailViewModelFactory
import app.assetdetail.UpdateAssetsPositionPickerListener
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspection.controller.ScanActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.ActionPanelBinding
import app.model2.AssetsUpdatedEvent
import app.model2.ResponsibleChosenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback
import app.util.PictureImageEngine
import app.util.ToastHelper
import app.assets.viewmodel.AssetDetailViewModel2

class UpdateAssetsDetailActivity : BaseVmActivity() {

    /**
     * Created lazily on first use by DetailViewModelFactory; the same instance serves as viewModel
     * for the base class and as the layout's item model.
     */
    val detailViewModel by viewModels<AssetDetailViewModel2> { DetailViewModelFactory(this) }

    override val viewModel: LoginViewModel get() = detailViewModel

    lateinit var imm: InputMethodManager

    lateinit var binding: ActionPanelBinding

    /**
     * Holds the last gallery selection; only its first entry is read, in onActivityResult.
     */
    private var selectedMedia: List<LocalMedia> = listOf()

    companion object {
        // Request code for the external image preview; no result for it is handled here.
        private const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //注册监听
        EventBus.getDefault().register(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_assets_detail)
        binding.setItemModel(detailViewModel)
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each new list of detail items replaces the adapter with a fresh AssetsDetailAdapter
        // rather than updating the existing one.
        detailViewModel.detailItems.observe(this, Observer {
            val adapter = AssetsDetailAdapter(it)
            binding.recyclerView.adapter = adapter
        })

        binding.iconA.setOnClickListener {
            val list = arrayListOf<LocalMedia>()

            val media = LocalMedia()
            // Previews the current detail's image; the !! throws if the detail has not been loaded
            // yet.
            media.path = detailViewModel.detail.value!!.imgUrl
            list.add(media)

            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)// xml设置主题
                    .isNotPreviewDownload(true)
                    .loadImageEngine(PictureImageEngine.getInstance())
                    .openExternalPreview(DEFAULT_CODE, list)
        }

        binding.headerPanel.setOnClickListener {
            // Hides the keyboard first so that it does not cover the picker.
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            val view = UpdateAssetsPositionPickerListener(this)
            val optionsPickerView: OptionsPickerView<Any> = OptionsPickerBuilder(this, view)
                    .setTitleText("具体位置")
                    .setTitleColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent)) //确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent)) //取消按钮文字颜色
                    .setBgColor(ContextCompat.getColor(this, R.color.white))
                    .setContentTextSize(20)
                    .build()
            // The three lists feed the picker's three linked wheels, and each must already be
            // loaded or its !! throws; UpdateAssetsPositionPickerListener receives the chosen
            // option.
            optionsPickerView.setPicker(detailViewModel.positionTreeCopy.value!!, detailViewModel.secondLevelTrees.value!!, detailViewModel.thirdLevelTrees.value!!)
            optionsPickerView.show()
        }

        // The layout's page action reloads the detail through loadDetail.
        binding.setPageModel(object : ActionCallback {
            override fun onAction() {
                detailViewModel.loadDetail()
            }
        })

        binding.iconB.setOnClickListener {
            // A value of 0 means the permission is granted; otherwise it is requested with code 1,
            // and onRequestPermissionsResult opens the gallery if the request is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                openGallery()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            }
        }

        binding.iconC.setOnClickListener {
            // Clears the chosen image by resetting the flag and emptying both the image path and
            // the file id.
            detailViewModel.chooseFlag.value = false
            detailViewModel.imgUrl.value = ""
            detailViewModel.fileId.value = ""
        }

        binding.iconD.setOnClickListener {
            // Request code 2 is matched in onActivityResult, where the scan's result string is
            // stored as the price.
            startActivityForResult(Intent(this, ScanActivity::class.java).putExtra("scanType", 2), 2)
        }

        binding.footerPanel.setOnClickListener {
            // Passes the current spec as "id"; the chosen person comes back through
            // ResponsibleChosenEvent, not as an activity result.
            startActivity(Intent(this, ChooseResponsibleActivity::class.java).putExtra("id", detailViewModel.spec.value))
        }

        detailViewModel.saveSuccess.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(AssetsUpdatedEvent())
                finish()
            }
        })

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // Only the first entry is checked, matching the single permission that was
                // requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    openGallery()
                } else {
                    ToastHelper.show("需要读取权限哦~")
                }
            }
        }
    }

    /**
     * The selection arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST, where the
     * compressed path is taken.
     */
    fun openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .minimumCompressSize(180)// 小于180kb的图片不压缩
                .compress(true)
                .previewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    /**
     * Delivered on the main thread because it updates a view; it stores the chosen id in spec and
     * shows the name in the subtitle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseResponsible(chooseResponsibleEvent: ResponsibleChosenEvent) {
        detailViewModel.spec.value = chooseResponsibleEvent.id
        binding.subtitleText.text = chooseResponsibleEvent.name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {

                if (data == null) return
                selectedMedia = PictureSelector.obtainMultipleResult(data)
                // Uses the compressed path of the single selected image, and setting chooseFlag to
                // true marks that a new image has been picked.
                val path = selectedMedia[0].compressPath
                detailViewModel.imgUrl.value = path
                detailViewModel.chooseFlag.value = true
            }

            2 -> data?.let {
                // The scan screen returns its text under "result"; the !! throws if that extra is
                // missing.
                val result = it.getStringExtra("result")!!
                Log.v("chenlei", result)

                detailViewModel.price.value = result
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus keeps no reference to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }


}

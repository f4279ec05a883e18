/*
 * Runs a form that collects a company, a floor of that company and one photo, with the fields held
 * in CompleteInfoViewModel and bound to the layout. The view model raises Boolean LiveData events,
 * and one observer class, keyed by a type code, turns each true value into an action: opening
 * MainActivity, the floor list, the company search or the photo picker or preview. Picked values
 * come back through onActivityResult, matched by request code, and are written into the view
 * model's LiveData. The floor list needs a company already chosen. Only selectedMedias is kept
 * here, and it survives recreation through the saved state.
 */
package com.dratavia.dolphin.ui.main.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.controller.CompanyFloorListActivity
import com.dratavia.dolphin.ui.user.controller.SearchCompanyActivity
import com.dratavia.dolphin.ui.user.model.CompanyBean
import com.dratavia.dolphin.ui.user.model.CompanyFloorBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import app.base.BaseVmActivity
import app.databinding.ActionRadioBinding
import app.home.HomeViewModelFactory
import app.menu.CompleteInfoViewModel
import app.util.PictureImageEngine
import app.util.ToastHelper

/**
 * 补充申请企业信息页面
 */
class CompleteInfoActivity : BaseVmActivity() {
    companion object {
        /**
         * Type code for the isSubmitting observer; the other observers use the literal codes 1 to
         * 3, and each code picks a branch in CompleteInfoObserver.
         */
        private const val INITIAL_CODE = 0
    }

    /**
     * Filled by the last gallery pick and kept across recreation in the saved state; the photo
     * preview in type 3 reads it from index 0.
     */
    private var selectedMedias: List<LocalMedia> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the observers attach, so a photo preview right after a rotation still
        // gets the earlier pick. With no saved state the list stays empty.
        selectedMedias = savedInstanceState?.getParcelableArrayList("selectedMedias") ?: selectedMedias
        val binding: ActionRadioBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_complete_info)
        binding.setBindingItem(viewModel)
        binding.lifecycleOwner = this
        // When isSubmitting turns true, the page opens MainActivity and finishes itself. This
        // branch never resets the event.
        viewModel.isSubmitting.observe(
            this,
            CompleteInfoObserver(
                INITIAL_CODE,
                this
            )
        )
        viewModel.selectFloorEvent.observe(
            this,
            CompleteInfoObserver(
                1,
                this
            )
        )
        // Null or blank messages are ignored by ToastObserver, so clearing the message shows
        // nothing.
        viewModel.toastMessage.observe(this, ToastObserver())


        viewModel.selectCompanyEvent.observe(
            this,
            CompleteInfoObserver(
                2,
                this
            )
        )
        viewModel.choosePhotoEvent.observe(
            this,
            CompleteInfoObserver(
                3,
                this
            )
        )
    }

    override val viewModel: CompleteInfoViewModel by viewModels { HomeViewModelFactory(this) }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle needs an ArrayList, so the list is copied into one. The key must match the
        // one read in onCreate.
        outState.putParcelableArrayList("selectedMedias", ArrayList(selectedMedias))
    }

    /**
     * Opens a gallery for a single image, with 0 or 1 picks allowed. Images of 180 kb or more are
     * compressed. The pick returns to onActivityResult under PictureConfig.CHOOSE_REQUEST. This is
     * called from the photo branch when read permission is already granted, and from
     * onRequestPermissionsResult once it is granted.
     */
    fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage()
            )
            .loadImageEngine(PictureImageEngine.getInstance())
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(0)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(
                PictureConfig.SINGLE
            )// 多选 or 单选 int
            .minimumCompressSize(180)// 小于180kb的图片不压缩
            .compress(true)
            .previewImage(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)

    }

    /**
     * Each event LiveData must hold a non-null Boolean, because the value is cast with as Boolean.
     * Branches 1 to 3 set their event back to false, which calls onChanged again with false, and
     * that does nothing. The reset also stops a value redelivered to a new observer after
     * recreation from launching the screen again.
     */
    private class CompleteInfoObserver(private val type: Int, private val host: CompleteInfoActivity) :
        Observer<Any> {
        override fun onChanged(o: Any?) {
            when (type) {
                INITIAL_CODE -> {
                    if (o as Boolean) {
                        host.startActivity(Intent(host, MainActivity::class.java))
                        host.finish()
                    }
                }
                1 -> {
                    if (o as Boolean) {
                        // Request code 3 pairs with the floor branch of onActivityResult. The
                        // company LiveData must already hold a CompanyBean, since its companyId is
                        // read with !! and a cast.
                        host.viewModel.selectFloorEvent.value = false
                        host.startActivityForResult(
                            Intent(host, CompanyFloorListActivity::class.java).putExtra(
                                "companyId",
                                (host.viewModel.company.value!! as CompanyBean).companyId
                            ),
                            3
                        )
                    }
                }
                2 -> {
                    if (o as Boolean) {
                        // Request code 1 returns to the company branch of onActivityResult.
                        host.startActivityForResult(
                            Intent(
                                host,
                                SearchCompanyActivity::class.java
                            ), 1
                        )
                        host.viewModel.selectCompanyEvent.value = false
                    }
                }
                3 -> {
                    if (o as Boolean) {
                        // A blank photoPath means no photo has been picked yet, so the gallery
                        // opens. Otherwise the existing pick is previewed. photoPath must not be
                        // null.
                        if (host.viewModel.photoPath.value!!.isBlank()) {
                            if (ContextCompat.checkSelfPermission(
                                    host,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                host.openPictureSelector()
                            } else {
                                // Request code 2 is handled in onRequestPermissionsResult, which
                                // opens the gallery if the permission is granted.
                                ActivityCompat.requestPermissions(
                                    host,
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                    2
                                )
                            }
                        } else {
                            // The preview starts at index 0 of selectedMedias. That is the same
                            // item whose compressPath became photoPath in onActivityResult, so the
                            // preview and the path agree.
                            PictureSelector.create(host)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载 Ture or false
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .openExternalPreview(
                                    0,
                                    host.selectedMedias
                                )
                        }
                        host.viewModel.choosePhotoEvent.value = false
                    }
                }
                else -> throw NullPointerException()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes image files the selector cached, such as compressed copies, once the page is
        // gone; a page recreated for a rotation keeps them, as its view model still points at one.
        if (!isChangingConfigurations) PictureFileUtils.deleteCacheDirFile(
            this,
            PictureMimeType.ofImage()
        )
    }

    private class ToastObserver : Observer<String?> {
        override fun onChanged(o: String?) {
            if (!o.isNullOrBlank()) {
                ToastHelper.show(o)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves the form unchanged.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        // data must not be null here. The floor value and text are cleared because
                        // floors are listed per companyId, so a floor kept from the old company
                        // would not match the new one.
                        viewModel.company.value = data!!.getParcelableExtra("company")
                        viewModel.isSelectedCompany.value = true
                        viewModel.floorValue.value = ""
                        viewModel.floorText.value = ""
                    }
                    3 -> {
                        // A missing intent is ignored, but an intent without the "floor" extra
                        // throws at the !!.
                        if (data != null) {
                            val floor = data.getParcelableExtra<CompanyFloorBean>("floor")!!
                            viewModel.floorValue.value = floor.id
                            viewModel.floorText.value = floor.name
                        }
                    }
                    PictureConfig.CHOOSE_REQUEST -> {
                        if (data == null)
                            return
                        // Single selection mode gives at most one item, and index 0 is read.
                        // photoPath takes the compressed copy's path, since compression is on in
                        // openPictureSelector.
                        selectedMedias = PictureSelector.obtainMultipleResult(data)
                        viewModel.photoPath.value = selectedMedias[0].compressPath
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            2 -> {
                // The gallery opens only if the first requested permission is
                // READ_EXTERNAL_STORAGE and it was granted. Any other outcome shows a toast asking
                // for read permission.
                if (permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    openPictureSelector()
                } else {
                    ToastHelper.show("需要读取权限哦~")

                }
            }
        }
    }
}

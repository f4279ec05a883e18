/*
 * Guides the user through picking a company, then a floor of it, then a photo, with
 * CompanyInfoViewModel holding each choice for the bound layout. Four Boolean LiveData flags from
 * the view model drive the steps. Each flag is observed by an Observer2 whose index picks the
 * branch that launches the next screen or finishes. Results from the company search, floor list
 * and picture picker return through onActivityResult and are written back into the view model.
 * Flags that start a step are reset to false once handled, so a re-delivered true does not repeat
 * it.
 */
package com.dratavia.dolphin.ui.user.controller

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.CompanyInfoViewModel
import app.base.BaseVmActivity
import app.databinding.SearchBarBinding6
import app.model2.InfoUpdateEvent
import app.search.community.CompanyViewModelFactory
import app.util.PictureImageEngine
import app.util.ToastHelper
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.CompanyFloorBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import org.greenrobot.eventbus.EventBus

class BindCompanyActivity : BaseVmActivity() {
    /**
     * Media returned by the picker, kept so the preview branch can show it and saved across
     * recreation in onSaveInstanceState.
     */
    private var selectedMedia = listOf<LocalMedia>()

    override val viewModel: CompanyInfoViewModel by viewModels { CompanyViewModelFactory(this) }


    /**
     * Opens the gallery for a single compressed image; the pick comes back to onActivityResult
     * under PictureConfig.CHOOSE_REQUEST.
     */
    private fun open() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .loadImageEngine(PictureImageEngine.getInstance())
            .maxSelectNum(1).minSelectNum(0).imageSpanCount(4).selectionMode(PictureConfig.SINGLE)
            .minimumCompressSize(180).compress(true)
            .previewImage(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes: 1 is the company search, 3 is the floor list and CHOOSE_REQUEST is the
        // picker; results that are not RESULT_OK change nothing.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            1 -> {
                // A new company clears phone and address, since those hold the id and name of a
                // floor picked from the previous company's floor list.
                viewModel.company.value = data!!.getParcelableExtra("company")
                viewModel.nameValid.value = true
                viewModel.phone.value = ""
                viewModel.address.value = ""
            }

            3 -> if (data != null) {
                val floor = data.getParcelableExtra<CompanyFloorBean>("floor")!!
                // phone takes the floor's id and address takes its name; these are the fields
                // cleared when a new company is chosen.
                viewModel.phone.value = floor.id
                viewModel.address.value = floor.name
            }

            PictureConfig.CHOOSE_REQUEST -> if (data != null) {
                selectedMedia = PictureSelector.obtainMultipleResult(data)
                // Only the first pick is used, matching maxSelectNum(1); a non-blank photoPath
                // switches Observer2 branch 3 from picking to previewing.
                viewModel.photoPath.value =
                    selectedMedia[0].compressPath
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen recreated for a rotation gets back the picked photo that its preview shows.
        selectedMedia = savedInstanceState?.getParcelableArrayList("selectedMedia") ?: selectedMedia
        val binding: SearchBarBinding6 =
            DataBindingUtil.setContentView(this, R.layout.activity_bind_company)
        binding.setModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.lifecycleOwner = this

        // The index picks the Observer2 branch: 0 loaded, 1 addressSaved, 2 loadingCompany, 3
        // phoneSaved; a false value does nothing in any branch.
        viewModel.loaded.observe(this, Observer2(0, this))
        viewModel.addressSaved.observe(this, Observer2(1, this))
        viewModel.loadingCompany.observe(this, Observer2(2, this))
        viewModel.phoneSaved.observe(this, Observer2(3, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putParcelableArrayList needs an ArrayList, so the list is copied into one.
        outState.putParcelableArrayList("selectedMedia", ArrayList(selectedMedia))
    }

    internal class Observer2(private val index: Int, private val activity: BindCompanyActivity) :
        Observer<Boolean> {
        override fun onChanged(aBoolean: Boolean) {
            when (index) {
                0 -> if (aBoolean) {
                    // The search result comes back as request 1; resetting loaded afterwards keeps
                    // a re-delivered true, for example after rotation, from reopening the search.
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            SearchCompanyActivity::class.java
                        ), 1
                    )
                    activity.viewModel.loaded.value = false
                }

                1 -> if (aBoolean) {
                    activity.viewModel.addressSaved.value = false
                    // The floor list needs the chosen company's id, and its pick returns as
                    // request 3.
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            CompanyFloorListActivity::class.java
                        ).putExtra(
                            "companyId",
                            activity.viewModel.company.value!!.companyId
                        ), 3
                    )
                }

                2 -> if (aBoolean) {
                    // Subscribers such as BindCompanyListActivity reload their lists on this event
                    // before this screen closes.
                    EventBus.getDefault().post(InfoUpdateEvent())
                    activity.finish()
                }

                3 -> if (aBoolean) {
                    // A blank photoPath means no photo yet, so it asks for read permission under
                    // code 2 or opens the picker; otherwise it previews selectedMedia from index
                    // 0.
                    if (activity.viewModel.photoPath.value!!.isBlank()) if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        2
                    )
                    else activity.open()
                    else PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true).loadImageEngine(PictureImageEngine.getInstance())
                        .openExternalPreview(0, activity.selectedMedia)
                    activity.viewModel.phoneSaved.value = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the picture library's cached image files when this screen is destroyed; a screen
        // recreated for a rotation keeps them, as its view model still points at one.
        if (!isChangingConfigurations) PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 2 is the storage request made by Observer2; a grant opens the picker, while a
            // denial or an empty result shows a toast.
            2 -> {
                // How did user react to permission request
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE
                ) open()
                else ToastHelper.show("需要读取权限哦~")
            }
        }
    }
}

/*
 * Shows one asset's detail screen: the layout is bound to AssetsDetailViewModel, its item list
 * fills a vertical list, and tapping the avatar opens a full-screen preview of the detail image.
 * The view model supplies all data through LiveData, and the bound listener asks it to reload the
 * detail.
 */
package com.dratavia.dolphin.ui.assets.controller

import app.assets.ui.AssetsDetailAdapter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import assetdetail.AssetsDetailViewModelFactory
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.ImageListBinding
import presenters.ActionCallback
import app.util.PictureImageEngine
import app.assets.viewmodel.AssetsDetailViewModel

class AssetsDetailActivity : BaseVmActivity() {

    /**
     * Built through AssetsDetailViewModelFactory with this activity and kept in the activity's
     * viewModelStore, so the same instance survives configuration changes.
     */
    override val viewModel: AssetsDetailViewModel by ViewModelLazy(
            AssetsDetailViewModel::class,
            { viewModelStore },
            { AssetsDetailViewModelFactory(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ImageListBinding = DataBindingUtil.setContentView(this, R.layout.activity_assets_detail)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this@AssetsDetailActivity
        binding.setItemModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@AssetsDetailActivity)
        // Each emission swaps in a new adapter built from the whole list instead of updating the
        // existing one.
        viewModel.itemsLiveData.observe(this, Observer { list ->
            val adapter = AssetsDetailAdapter(list)
            binding.recyclerView.adapter = adapter
        })
        binding.avatar.setOnClickListener {
            // The preview list holds exactly one image, which is why it opens at index 0.
            val selectList = ArrayList<LocalMedia>()
            val localMedia = LocalMedia()
            // A tap is ignored while detailLiveData is still empty, before the detail has loaded.
            val detail = viewModel.detailLiveData.value ?: return@setOnClickListener
            localMedia.path = detail.imgUrl
            selectList.add(localMedia)
            val single = PictureSelector.create(this@AssetsDetailActivity)
            single.themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(PictureImageEngine.getInstance())
                    .openExternalPreview(DEFAULT_INDEX, selectList)
        }
        binding.setListener(ActionCallback { viewModel.loadDetail() })
    }

    companion object {
        /**
         * Start position for the preview; 0 is the only valid index for a one-item list.
         */
        private const val DEFAULT_INDEX = 0
    }

}

/*
 * Shows the details of one patrol dot: the layout is bound to a PatrolDotDetailViewModel, and the
 * activity fills three lists from its dotDetail LiveData. These are a content list with a divider,
 * and two four-column grids for record pictures and repair pictures. The presenter bound to the
 * layout calls loadDotDetail. The new detail then comes back through the dotDetail observer, which
 * sets up the adapters again.
 */
package com.dratavia.dolphin.ui.patrol.controller

import app.adapter2.ContentAdapter
import app.adapter2.PicAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import app.base2.LoginViewModel
import app.databinding.PatrolDotDetailBinding
import decoration.DividerItemDecoration2
import app.patrol.ui.DotRecordPicClickListener
import app.patrol.ui.DotRepairPicClickListener
import app.patrol.ui.PatrolPlanViewModelFactory
import app.patrol.ui.StringPickCallback
import presenters.ActionCallback
import app.util.CoroutineUtils
import app.viewmodel.PatrolDotDetailViewModel

class PatrolPlanDotDetailActivity : BaseVmActivity() {

    /**
     * The view model is created lazily on first access, through a factory that gets this activity.
     */
    override val viewModel: PatrolDotDetailViewModel by viewModels { PatrolPlanViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<PatrolDotDetailBinding>(this, R.layout.activity_patrol_plan_dot_detail)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.rvUser.layoutManager = LinearLayoutManager(this)
        binding.rvUser.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.Builder(this)
                    .color(R.color.colorDivide)
                    .apply {
                        margin(CoroutineUtils.dpToPx(43), CoroutineUtils.dpToPx(15))
                        // toInt truncates toward zero, so a converted thickness below one pixel
                        // becomes 0.
                        size(CoroutineUtils.dpToPxFloat(0.5F).toInt())
                    }
            )
        )

        binding.rvRecord.layoutManager = GridLayoutManager(this, 4)
        binding.rvRepair.layoutManager = GridLayoutManager(this, 4)

        // An adapter is installed only when its list is non-null and non-empty. If a later detail
        // has an empty list, the adapter from an earlier emission stays in place.
        viewModel.dotDetail.observe(this) {
            //是否展示布控要点信息
            if (!viewModel.dotDetail.value!!.contents.isNullOrEmpty()) {
                binding.rvUser.adapter = ContentAdapter(it.contents!!, StringPickCallback())
            }
            //是否展示巡点图片信息
            if (!viewModel.dotDetail.value!!.recordPics.isNullOrEmpty()) {
                // also returns the new adapter, so notifyDataSetChanged is called on the adapter
                // that was just attached.
                PicAdapter(viewModel.dotDetail.value!!.recordPics!!).also {
                    it.mListener = DotRecordPicClickListener(this)
                    binding.rvRecord.adapter = it
                }.notifyDataSetChanged()
            }
            //是否展示维修图片信息
            if (!viewModel.dotDetail.value!!.repairPics.isNullOrEmpty()) {
                PicAdapter(viewModel.dotDetail.value!!.repairPics!!).also {
                    it.mListener = DotRepairPicClickListener(this)
                    binding.rvRepair.adapter = it
                }.notifyDataSetChanged()
            }
        }

        // A layout action calls onAction, which reloads the detail. The result arrives through the
        // dotDetail observer above.
        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDotDetail()
            }
        })
    }
}

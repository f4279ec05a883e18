/*
 * Shows two vertical lists of RoomAttr items, each refilled from a LiveData list on
 * RoomDetailViewModel. onCreate binds the view model to the layout and registers one
 * ChangeObserver per list. The observer's type code (0 or 1) picks the target RecyclerView and the
 * presenter handed to RoomAttrAdapter. A callback bound to the layout forwards to the view model's
 * onRetry.
 */
package com.dratavia.dolphin.ui.statistics.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.RoomAttrAdapter
import com.dratavia.dolphin.vo.RoomAttr
import app.base.BaseActivity
import app.databinding.ActivityRoomDetailBinding
import decoration.DividerItemDecoration2
import fragment.ContractPresenter
import fragment.OrderViewModel
import fragment.RoomPresenter
import app.util.CoroutineUtils
import app.viewmodel5.RoomDetailViewModel
import com.dratavia.dolphin.rg.R
import presenters.ActionCallback

class RoomDetailActivity : BaseActivity() {

    /**
     * Created lazily on first access, here in onCreate, by the factory that OrderViewModel(this)
     * returns.
     */
    val viewModel: RoomDetailViewModel by viewModels { OrderViewModel(this) }

    companion object {
        const val TAB_CONTRACT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityRoomDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_room_detail)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each layout manager is set before its observer is registered, so the list has one by the
        // time LiveData delivers a value.
        viewModel.contractList.observe(this, ChangeObserver(TAB_CONTRACT, this, binding))
        binding.listRecyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.roomList.observe(this, ChangeObserver(1, this, binding))
        binding.setDetail(object : ActionCallback {
            override fun onAction() {
                viewModel.onRetry()
            }
        })
    }


    class ChangeObserver<T>(
        private val type: Int,
        private val activity: RoomDetailActivity,
        private val binding: ActivityRoomDetailBinding,
    ) : Observer<T> {
        /**
         * Builds a new adapter on each emission instead of updating the old one; any type other
         * than 0 or 1 throws NullPointerException.
         */
        override fun onChanged(t: T) {
            when (type) {
                0 -> {
                    val contractArr = t as List<*>
                    // The cast is unchecked, so an element of the wrong type fails only when the
                    // adapter reads it.
                    val adapter = RoomAttrAdapter(contractArr as List<RoomAttr>, ContractPresenter())
                    binding.recyclerView.adapter = adapter
                    val builder = DividerItemDecoration2.DividerBuilder(activity)
                    builder.setColor(R.color.colorDivide)
                    // toInt truncates, so a result of 1.5 gives 1 px and anything under 1 gives 0,
                    // which draws no line.
                    builder.setHeight(CoroutineUtils.dpToPx(0.5f).toInt())
                    binding.recyclerView.addItemDecoration(DividerItemDecoration2(builder))
                }
                1 -> {
                    val arr = t as List<*>
                    val adapter = RoomAttrAdapter(arr as List<RoomAttr>, RoomPresenter())
                    binding.listRecyclerView.adapter = adapter
                    val builder = DividerItemDecoration2.DividerBuilder(activity)
                    builder.setColor(R.color.colorDivide)
                    builder.setHeight(CoroutineUtils.dpToPx(0.5f).toInt())
                    binding.listRecyclerView.addItemDecoration(DividerItemDecoration2(builder))
                }
                else -> throw NullPointerException()
            }
        }
    }
}

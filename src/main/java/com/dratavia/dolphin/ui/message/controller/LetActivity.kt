package com.dratavia.dolphin.ui.message.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.DetailBinding3
import app.message.ui.PictureClickListener
import app.message.ui.RoomClickListener
import app.message.ui.RoomViewModelFactory
import app.viewmodel6.RentalDetailViewModel
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.DetailPicture
import com.dratavia.dolphin.vo.Room
import presenters.ActionCallback

/**
 * The park's letting page: letting status, contact, pictures (a tap previews them) and the rooms to
 * let.
 */
class LetActivity : BaseActivity() {

    val viewModel by viewModels<RentalDetailViewModel> { RoomViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DetailBinding3>(this, R.layout.activity_let)
        binding.setDetailState(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.setPageState(ActionCallback { viewModel.loadDetail() })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.footerBinding.recordList.layoutManager = GridLayoutManager(this, 3)
        viewModel.detail.observe(this, Observer { detail ->
            binding.footerBinding.setLetDetail(detail)
            binding.footerBinding.recordList.adapter =
                PictureListAdapter(detail.pictures ?: emptyList(), PictureClickListener(this))
            binding.recyclerView.adapter = RoomListAdapter(detail.rooms ?: emptyList(), RoomClickListener())
        })
    }

    class PictureListAdapter(
        val items: List<DetailPicture>,
        listener: ClickableBindingAdapter.OnItemClickListener<DetailPicture>?
    ) : ClickableBindingAdapter<DetailPicture>(listener) {
        override fun getItemCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun resolveItemType(position: Int) = R.layout.item_picture
    }

    class RoomListAdapter(
        val items: List<Room>,
        listener: ClickableBindingAdapter.OnItemClickListener<Room>?
    ) : ClickableBindingAdapter<Room>(listener) {
        override fun getItemCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun resolveItemType(position: Int) = R.layout.item_let_room
    }
}

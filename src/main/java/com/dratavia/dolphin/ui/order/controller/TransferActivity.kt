/*
 * Shows a task list on a transfer screen and opens full-screen previews of pictures. A
 * TaskListViewModel built by DetailViewModelFactory is bound to the layout. Its tasks LiveData
 * installs a new adapter, and the bound presenter's action reloads the tasks. ViewPictureEvent
 * arrives over EventBus on the main thread between onCreate and onDestroy, and its picture URLs
 * are opened in PictureSelector's preview at the event's position.
 */
package com.dratavia.dolphin.ui.order.controller

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.StatusHeaderBinding
import picture.event.ViewPictureEvent
import app.order.factory.DetailViewModelFactory
import app.base2.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback
import app.repair.TaskAdapter
import app.util.PictureImageEngine
import app.deal.TaskListViewModel

class TransferActivity : BaseVmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding: StatusHeaderBinding = DataBindingUtil.setContentView(this, R.layout.activity_transfer)
        binding.statusModel = transferViewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.list.layoutManager = LinearLayoutManager(this)
        // A null emission is ignored. A non-empty list installs a new TaskAdapter and clears
        // loading. An empty list sets loading to true and leaves any earlier adapter in place.
        transferViewModel.tasks.observe(this, Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    val adapter = TaskAdapter(it)
                    binding.list.adapter = adapter
                    transferViewModel.loading.value = false
                } else
                    transferViewModel.loading.value = true

            }
        })
        // The layout's action calls loadTasks, and the result comes back through the tasks
        // observer above.
        binding.presenter = object : ActionCallback {
            override fun onAction() {
                transferViewModel.loadTasks()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun viewPicture(viewPictureEvent: ViewPictureEvent) {
        // Each picture becomes a LocalMedia that carries only its URL as path; list order is kept,
        // so the event's position indexes the same item.
        val selectList = ArrayList<LocalMedia>()
        for (picture in viewPictureEvent.pictures) {
            val localMedia = LocalMedia()
            localMedia.path = picture.url
            selectList.add(localMedia)
        }
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(viewPictureEvent.position, selectList)
    }

    /**
     * Declared after onCreate, but the lazy delegate creates the view model on first access, which
     * happens in onCreate.
     */
    val transferViewModel by ViewModelLazy(TaskListViewModel::class, { viewModelStore }) {
        DetailViewModelFactory(this)
    }
    override val viewModel: LoginViewModel
        get() = transferViewModel

}

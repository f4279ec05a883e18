/*
 * Lists equipment and plays one live stream into the TextureView of the row whose play bar was
 * used. onPlay stores that view and launches a fetch. When monitorDetail changes, playback starts
 * only if the view already has a surface. onResume, onSurfaceTextureAvailable and each loading
 * emission retry the start once both surface and detail exist. Playback stops on pause, on surface
 * destruction, on the adapter's stop, and before a room change. The textureView field and
 * monitorDetail are the state these paths share.
 */
package com.dratavia.dolphin.ui.statistics.controller

import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.hikversion.controller.PreviewActivity
import com.dratavia.dolphin.vo.Equipment
import decoration.DividerItemDecoration2
import app.adapter3.EquipmentAdapter
import app.base.BaseVmActivity
import app.databinding.RecordListBinding
import app.dialog.RoomPickerPopup
import fragment.EquipmentColorProvider
import fragment.MonitorViewModelFactory
import kotlinx.coroutines.launch
import util.toDp
import app.viewmodel5.FetchEquipmentLambda
import app.viewmodel5.MonitorViewModel
import app.viewmodel5.SelectMonitorLambda
import app.viewmodel5.ShowLoadingLambda

@Route(path = "/discover/monitor")
class MonitorActivity : BaseVmActivity(),
    EquipmentAdapter.PlayBarListener,
    TextureView.SurfaceTextureListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel by viewModels<MonitorViewModel> {
        MonitorViewModelFactory(this@MonitorActivity)
    }


    /**
     * Null until onPlay supplies a row's view, and null again after stop.
     */
    var textureView: TextureView? = null

    /**
     * The surface is attached first in every case; a blank uri leaves it attached with nothing
     * playing.
     */
    fun startPlay(surface: SurfaceTexture, uri: String) {
        viewModel.player.setSurfaceTexture(surface)

        if (uri.isNotBlank()) {
            viewModel.player.startRealPlay(uri, viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding = DataBindingUtil.setContentView<RecordListBinding>(
            this@MonitorActivity,
            R.layout.activity_monitor
        )

        dataBinding.setRecords(viewModel)
        dataBinding.lifecycleOwner = this@MonitorActivity

        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        dataBinding.recordList.layoutManager = LinearLayoutManager(this@MonitorActivity)

        // A new adapter is built on each emission, and the activity registers itself to receive
        // play, stop and extend events.
        viewModel.equipments.observe(this, Observer {
            val adapter = EquipmentAdapter(it, EquipmentColorProvider())
            adapter.playBarInterface = this@MonitorActivity
            dataBinding.recordList.adapter = adapter

            // Returning early stops later emissions from stacking more dividers.
            if (dataBinding.recordList.itemDecorationCount > 0) {
                return@Observer
            }

            val decoration =
                DividerItemDecoration2(DividerItemDecoration2.Builder(this@MonitorActivity).apply {
                    color(R.color.colorF5)
                    size(10f.toDp().toInt())
                })

            dataBinding.recordList.addItemDecoration(decoration)
        })

        dataBinding.totalText.setOnClickListener {
            // The popup receives the current monitors value, which may still be null if nothing
            // has loaded.
            val pop = RoomPickerPopup(this@MonitorActivity, viewModel.monitors.value)

            pop.showAtLocation(it, Gravity.BOTTOM, 0, 0)

            pop.listener = object : RoomPickerPopup.RoomSelectListener {

                override fun onSelected(buildingPosition: Int, floorPosition: Int, roomPosition: Int) {
                    // The current stream is stopped before the room switch. The selection then
                    // runs on viewModelScope, with the view model's exception handler added to its
                    // scope context.
                    viewModel.player.stopPlay()

                    viewModel.viewModelScope.launch(
                        viewModel.createExceptionHandler() + viewModel.scope,
                        block = SelectMonitorLambda(viewModel, buildingPosition, floorPosition, roomPosition)
                    )
                }
            }
        }

        viewModel.monitorDetail.observe(this, Observer {
            // With no surface yet, the start is left to onSurfaceTextureAvailable or onResume.
            if (textureView?.surfaceTexture == null) {
                return@Observer
            }

            // textureView is a mutable property, so it cannot be smart-cast and is read again. url
            // is forced non-null, so a detail without a url throws.
            val surfaceTexture = textureView!!.surfaceTexture ?: return@Observer
            startPlay(surfaceTexture, it.url!!)
        })

        viewModel.loading.observe(this, Observer {
            // Each loading emission restarts playback, but only if a surface and a loaded detail
            // both exist.
            Log.v("monitor", "open again")
            if (textureView?.surfaceTexture == null || viewModel.monitorDetail.value == null) {
                return@Observer
            }

            val surfaceTexture = textureView!!.surfaceTexture ?: return@Observer
            startPlay(surfaceTexture, viewModel.monitorDetail.value!!.url!!)
        })
    }

    override fun onPause() {
        super.onPause()
        textureView?.run {
            // Playback is stopped only when the view still has a live surface.
            if (isAvailable && surfaceTexture != null) {
                viewModel.player.stopPlay()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the surface survived, the normal start path is reused with the view's current size.
        // The return skips the loading launch below.
        textureView?.run {
            if (isAvailable) {
                surfaceTexture?.let { onSurfaceTextureAvailable(it, width, height) }

                Log.v("monitor", "onResume")
                return
            }
        }

        Log.v("monitor", "$textureView not ok")
        // This launch has no exception handler, unlike the fetch and room-selection launches.
        viewModel.viewModelScope.launch(block = ShowLoadingLambda(viewModel))
    }

    /**
     * The surface passed in is ignored in favour of textureView's own, which must be non-null here
     * or the force-unwrap throws.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (viewModel.monitorDetail.value == null) {
            return
        }

        val surfaceTexture = textureView!!.surfaceTexture ?: return
        startPlay(surfaceTexture, viewModel.monitorDetail.value!!.url!!)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        viewModel.player.stopPlay()
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onPlay(equipment: Equipment, textureView: TextureView) {
        // The view is stored before the fetch, so the monitorDetail observer can find a surface
        // when the detail arrives.
        this.textureView = textureView

        viewModel.viewModelScope.launch(
            viewModel.createExceptionHandler() + viewModel.scope,
            block = FetchEquipmentLambda(viewModel, equipment.equipmentCode!!)
        )
    }

    override fun stop() {
        // Once the reference is cleared, later detail or loading emissions return early without
        // restarting playback.
        textureView = null
        viewModel.player.stopPlay()
    }

    override fun onExtend() {
        startActivity(
            Intent(this@MonitorActivity, PreviewActivity::class.java)
                .putExtra("url", viewModel.monitorDetail.value!!.url)
        )
    }
}

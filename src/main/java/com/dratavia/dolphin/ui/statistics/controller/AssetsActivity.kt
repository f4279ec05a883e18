/*
 * Shows asset statistics for a building floor, with a header of area and rate lists and a footer
 * with a room-state row and a room grid. onCreate binds a FloorViewModel, sets up the layout
 * managers, and observes areaLiveData and floorDetailLiveData, installing adapters as data
 * arrives. Tapping the floor name opens BuildingPopup with the loaded buildings and the model's
 * two counts. Choosing a floor saves the counts back to the model and launches FloorDetailLoader,
 * whose result reaches the room grid through floorDetailLiveData. The page handler reloads the
 * buildings through loadBuildings.
 */
package com.dratavia.dolphin.ui.statistics.controller

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.AreaRateAdapter
import app.adapter3.AssetAreaAdapter
import app.adapter3.AssetInfoAdapter
import app.adapter3.RoomStateAdapter
import app.base.BaseActivity
import app.databinding.PageHeaderBinding
import decoration.DividerItemDecoration2
import app.decoration.SpacingItemDecoration
import app.dialog.BuildingPopup
import app.fragment.AlarmAdapter
import app.fragment.AreaRateClickListener
import app.fragment.AssetAreaClickListener
import app.fragment.RoomClickListener
import app.repair.SpaceItemDecoration
import util.dp2px
import util.dp2pxInt
import app.viewmodel5.FloorViewModel
import app.viewmodel5.FloorDetailLoader
import app.widget.ClickableBindingAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.BuildingInfo
import com.dratavia.dolphin.vo.FloorInfo
import com.dratavia.dolphin.vo.State
import kotlinx.coroutines.launch
import presenters.ActionCallback

@Route(path = "/discover/asset")
class AssetsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * The lambda supplies the ViewModel factory, an AlarmAdapter created with this activity.
     */
    val viewModel by viewModels<FloorViewModel> {
        AlarmAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PageHeaderBinding>(this, R.layout.activity_assets)
        binding.itemModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        binding.header.let {
            it.carList.layoutManager = LinearLayoutManager(this@AssetsActivity)
            it.houseList.layoutManager = GridLayoutManager(this@AssetsActivity, 3)
        }
        // Each emission replaces both header adapters with new ones built from that emission's
        // areaList and rateList.
        viewModel.areaLiveData.observe(this, Observer {
            val adapter = AssetAreaAdapter(it.areaList, AssetAreaClickListener())
            binding.header.carList.adapter = adapter
            binding.header.carList.addItemDecoration(
                DividerItemDecoration2(
                    DividerItemDecoration2.DividerBuilder(this).apply {
                        color(R.color.white)
                        // 10 dp converted to pixels and truncated to Int to give the divider size.
                        size(10f.dp2px().toInt())
                    }
                )
            )

            val adapter2 = AreaRateAdapter(it.rateList, AreaRateClickListener())
            binding.header.houseList.adapter = adapter2
            binding.header.houseList.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Builder(this).apply {
                        color(R.color.colorDivide)
                        size(1.dp2pxInt())
                    }
                )
            )
        })

        // The state row is built once from viewModel.states, unlike the room grid, whose adapter
        // is rebuilt on each emission.
        val adapter2 = RoomStateAdapter(viewModel.states, StateListener())
        binding.footer.recyclerAreas.layoutManager = LinearLayoutManager(this@AssetsActivity, RecyclerView.HORIZONTAL, false)
        binding.footer.recyclerAreas.adapter = adapter2
        binding.footer.recyclerAreas.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Builder(this).apply {
                    color(R.color.white)
                    size(10f.dp2px().toInt())
                }
            )
        )


        binding.footer.recyclerRooms.layoutManager = GridLayoutManager(this@AssetsActivity, 3)
        // Spacing for the room grid; its first argument matches the span count of 3 set on the
        // GridLayoutManager above.
        binding.footer.recyclerRooms.addItemDecoration(SpaceItemDecoration(3, 8.dp2pxInt(), true, 0))

        viewModel.floorDetailLiveData.observe(this, Observer {
            // A null roomList leaves the previous adapter in place, so the grid keeps the last
            // rooms shown.
            if (it.roomList != null) {
                val adapter = AssetInfoAdapter(it.roomList, RoomClickListener(this))
                binding.footer.recyclerRooms.adapter = adapter
            }
        })
        binding.footer.tvFloorName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reads the current value without observing it, so it is null if no buildings have
                // loaded yet, and BuildingPopup gets it as is.
                val data = viewModel.buildingsLiveData.value
                val pop = BuildingPopup(
                    this@AssetsActivity, data, viewModel.pendingCount, viewModel.loadCount
                )
                pop.showAtLocation(binding.footer.recyclerRooms, Gravity.BOTTOM, 0, 0)
                pop.onFloorSelectedListener = object : BuildingPopup.OnFloorSelectedListener {
                    override fun onFloorSelected(bc: BuildingInfo, fc: FloorInfo, pendingCount: Int, loadCount: Int) {
                        val model = viewModel
                        // The counts are stored on the model before loading, so the next popup
                        // opens with the values chosen here.
                        model.pendingCount = pendingCount
                        model.loadCount = loadCount
                        // Adds the model's fallback handler and model.scope to the context of a
                        // launch in viewModelScope, so the load ends when the model is cleared.
                        model.viewModelScope.launch(model.createFallbackHandler() + model.scope) {
                            FloorDetailLoader(model, fc, bc).load()
                        }
                    }
                }
            }

        })

        // Bound to the layout as pageModel; each action reloads the building list.
        binding.pageModel = object : ActionCallback {
            override fun onAction() {
                viewModel.loadBuildings()
            }
        }
    }


    /**
     * Both callbacks are empty, so tapping or selecting a state in the footer row does nothing on
     * this screen.
     */
    class StateListener : ClickableBindingAdapter.OnItemClickListener<State> {
        override fun onItemClick(position: Int) {
        }

        override fun onItemSelected(t: State) {
        }
    }

}

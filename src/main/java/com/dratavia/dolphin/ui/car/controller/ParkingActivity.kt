/*
 * Shows the parking cards of ParkingCardViewModel in a vertical list with 10dp dividers. The view
 * model is kept in this activity's ViewModelStore through ParkingViewModelStoreProvider and built
 * by ParkingViewModelFactory. Each emitted card list reaches the RecyclerView through
 * ParkingListObserver.
 */
package com.dratavia.dolphin.ui.car.controller

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.databinding.RefreshListBinding4
import app.parking.ParkingCardViewModel
import app.viewmodel3.ParkingViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import decoration.DividerItemDecoration2
import util.dp

@Route(path = "/discover/parkingCard")
class ParkingActivity : BaseVmActivity() {

    /**
     * The factory lambda runs only if the store holds no ParkingCardViewModel yet.
     */
    override val viewModel: ParkingCardViewModel by ViewModelLazy(
        ParkingCardViewModel::class,
        ParkingViewModelStoreProvider(this),
        {
            ParkingViewModelFactory(this)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<RefreshListBinding4>(this, R.layout.activity_parking)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.color(R.color.colorDivide)
        // The value is converted with toInt, which drops any fractional pixel.
        dividerBuilder.size(dp(10f).toInt())
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))

        // No other code in this activity sets an adapter, so the list stays empty until
        // parkingCards emits a non-null list.
        viewModel.parkingCards.observe(this, ParkingListObserver(binding))
    }
}

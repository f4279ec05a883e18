package app.charge.ui

import app.charging.adapter.ChannelAdapter
import com.dratavia.dolphin.ui.charge.controller.ChargingPileDetailActivity

class ChannelSelectListener(
    private val owner: ChargingPileDetailActivity,
    private val adapter: ChannelAdapter
) : ChannelAdapter.OnChannelClickListener{
    override fun onChannelClick(position: Int) {
        // Only channels with status "0" can be chosen; taps on any other status are ignored.
        if(owner.viewModel.pileDetail.value!!.channelList!![position].channelStatus == "0") {
            //把其他的都设置成false,本身设置成true
            for (item in owner.viewModel.pileDetail.value!!.channelList!!) {
                item.choose = false
            }
            owner.viewModel.pileDetail.value!!.channelList!![position].choose = true
            // channelId follows the chosen item.
            owner.viewModel.channelId.value = owner.viewModel.pileDetail.value!!.channelList!![position].channelId
            // Redraw the whole list, since any earlier choice was cleared.
            adapter.notifyDataSetChanged()
        }
    }
}

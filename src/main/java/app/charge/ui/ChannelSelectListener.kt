/*
 * Handles a tap on a channel of the charging pile. If the tapped channel's status is "0", it
 * becomes the only chosen entry in pileDetail's channel list, its channelId is written to
 * channelId, and the whole list is redrawn.
 */
package app.charge.ui

import app.charging.adapter.ChannelAdapter
import com.dratavia.dolphin.ui.charge.controller.ChargingPileDetailActivity

class ChannelSelectListener(
    private val owner: ChargingPileDetailActivity,
    private val adapter: ChannelAdapter
) : ChannelAdapter.OnChannelClickListener{
    override fun onChannelClick(position: Int) {
        // Taps on any other status are ignored. pileDetail and channelList must already be loaded,
        // and position must fall inside the list.
        if(owner.detailViewModel.pileDetail.value!!.channelList!![position].channelStatus == "0") {
            //把其他的都设置成false,本身设置成true
            for (item in owner.detailViewModel.pileDetail.value!!.channelList!!) {
                item.isChoose = false
            }
            owner.detailViewModel.pileDetail.value!!.channelList!![position].isChoose = true
            owner.detailViewModel.channelId.value = owner.detailViewModel.pileDetail.value!!.channelList!![position].channelId
            adapter.notifyDataSetChanged()
        }
    }
}

package assetdetail

import com.dratavia.dolphin.ui.assets.model.InventoryOrderDetail
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles the three tabs of a stock-take order with the count of items in each state: unchecked,
 * checked normal and lost (the pages InventoryDetailPagerAdapter builds, in the same order).
 */
class InventoryDetailTabConfigurator(private val orderDetail: InventoryOrderDetail) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> "未盘点(${orderDetail.uncheck})"
            1 -> "正常(${orderDetail.checkNormal})"
            else -> "盘亏(${orderDetail.checkLose})"
        }
    }
}

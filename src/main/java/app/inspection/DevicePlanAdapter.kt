/*
 * Binds a fixed list of device plans into rows that use the item_inspection_device layout, each
 * holding a nested rv_info list. For each row it turns the plan's fields into SubItem label and
 * value pairs, keeps only the fields that are present, and hands them to a fresh SubItemAdapter.
 */
package app.inspection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.SubItemAdapter
import app.widget.PagingBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.DevicePlan
import com.dratavia.dolphin.vo.SubItem

class DevicePlanAdapter(val devicePlans: List<DevicePlan>) : PagingBindingAdapter<Any>() {
    /**
     * Rows read labels by index and use only indices 2 to 5, for person, period, location and
     * detail address.
     */
    val labels = listOf("巡检类型：", "计划时间：", "巡检人员：", "巡检周期：", "所在位置：", "具体位置：")

    override fun getItemCount(): Int {
        return devicePlans.size
    }

    override fun getItem(position: Int): Any {
        return devicePlans[position]
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A new layout manager and adapter are set on every bind, so a recycled row never shows
        // the previous plan's entries.
        val rvInfo = holder.itemView.findViewById<RecyclerView>(R.id.rv_info)!!
        rvInfo.layoutManager = LinearLayoutManager(holder.itemView.context)
        val plan = devicePlans[position]

        val subItems: MutableList<SubItem> = ArrayList()
        val person = SubItem(labels[2], plan.dealUser, R.color.colorText)
        if (plan.dealUser != null && plan.dealUser!!.isNotEmpty()) {
            subItems.add(person)
        }
        if (plan.inspectionPeriod != null) {
            // Codes "0" to "3" each add a period row with fixed text; any other code adds no row.
            when (plan.inspectionPeriod) {
                "0" -> subItems.add(SubItem(labels[3], "年检"))
                "1" -> subItems.add(SubItem(labels[3], "月检"))
                "2" -> subItems.add(SubItem(labels[3], "周检"))
                "3" -> subItems.add(SubItem(labels[3], "日检"))
            }

        }
        if (plan.buildingName != null) {
            // Building and floor are joined with no separator, so building "A" and floor "3F" give
            // "A3F". A null floor leaves only the building, and an empty result adds no row.
            var address = plan.buildingName ?: ""
            if (plan.floorName != null) {
                address = StringBuilder(address).append(plan.floorName).toString()
            }
            val positionLocated = SubItem(labels[4], address)
            if (!address.isNullOrEmpty()) {
                subItems.add(positionLocated)
            }
        }
        if (plan.deviceAddr != null) {
            val positionDetail = SubItem(labels[5], plan.deviceAddr)
            if (plan.deviceAddr!!.isNotEmpty()) {
                subItems.add(positionDetail)
            }
        }


        rvInfo.adapter = SubItemAdapter(subItems)

    }

    override fun resolveItemType(position: Int): Int {
        return R.layout.item_inspection_device
    }
}

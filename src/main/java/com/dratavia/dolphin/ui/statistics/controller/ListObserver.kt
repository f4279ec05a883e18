/*
 * One Observer class serves two of ClientActivity's LiveData streams, and the kind fixed at
 * construction decides which views each emission updates. For the education kind it swaps the list
 * adapter, adds a 10dp white divider once, and builds chart slices whose percentages come from the
 * list's own sum of num. For the requirement kind it only swaps the adapter and adds a thin
 * divider once. It holds the activity solely as the Context for building dividers.
 */
package com.dratavia.dolphin.ui.statistics.controller

import android.graphics.Color
import androidx.lifecycle.Observer
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ItemInfo
import com.dratavia.dolphin.vo.StatisticalItem
import decoration.DividerItemDecoration2
import app.adapter3.EduAdapter
import app.adapter3.RequirementAdapter
import app.databinding.HeaderListBinding
import app.fragment.EducationColorProvider
import app.fragment.RequirementColorProvider
import util.toDp

// Fills the education list and chart or the requirement list, depending on kind.
class ListObserver(
    private val kind: Int,
    private val activity: ClientActivity,
    private val dataBinding: HeaderListBinding
) : Observer<Any?> {

    companion object {
        /**
         * Passed by ClientActivity for the archivedItems stream; the value 0 is already taken by
         * ClientActivity.DEFAULT_INDEX.
         */
        const val REQUIREMENT_KIND = 1
    }

    /**
     * The value arrives as Any?, and each branch casts it without checking, so the stream's
     * element type must match the kind.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            ClientActivity.DEFAULT_INDEX -> {
                it as List<ItemInfo>

                val adapter = EduAdapter(it, EducationColorProvider())
                dataBinding.educationInfo
                    .list
                    .adapter = adapter

                // The check keeps repeated emissions from adding more than one divider to the
                // list.
                if (dataBinding.educationInfo.list.itemDecorationCount == 0) {
                    dataBinding.educationInfo
                        .list
                        .addItemDecoration(
                            DividerItemDecoration2(
                                DividerItemDecoration2.Builder(
                                    activity
                                ).apply {
                                    color(R.color.white)
                                    size(10f.toDp().toInt())
                                })
                        )
                }

                // display graphics
                val statisticalItems = ArrayList<StatisticalItem>()

                val colors = intArrayOf(
                    Color.parseColor("#ffba70ff"),
                    Color.parseColor("#ff2be5aa"),
                    Color.parseColor("#ff628bff"),
                    Color.parseColor("#fff8d90a"),
                    Color.parseColor("#ff5cc3e9"),
                    Color.parseColor("#fff89c0a")
                )

                // The total is computed locally rather than taken from the server. For nums 3 and
                // 1 it is 4, giving percents 0.75 and 0.25.
                val total = it.fold(0) { acc: Int, itemInfo: ItemInfo -> acc + itemInfo.num }

                it.forEach { itemInfo ->
                    val statisticalItem = StatisticalItem()

                    // An empty list, or one whose nums are all zero, gives a total of 0, so every
                    // slice gets 0 instead of a division by zero.
                    if(total == 0) {
                        statisticalItem.percent = 0f
                    } else {
                        statisticalItem.percent = itemInfo.num.toFloat() / total
                    }

                    // Past the sixth colour the first one is used, like the row's dot.
                    statisticalItem.color = colors.getOrElse(it.indexOf(itemInfo)) { colors[0] }
                    statisticalItems.add(statisticalItem)
                }

                dataBinding.educationInfo
                    .chartView
                    .setStatisticalItems(statisticalItems)
            }

            REQUIREMENT_KIND -> {
                // The first cast only checks that the value is a List; the element type in the
                // next cast is not checked.
                it as List<*>
                val adapter = RequirementAdapter(it as List<ItemInfo>, RequirementColorProvider())
                dataBinding.requirementInfo
                    .recyclerView
                    .adapter = adapter

                if (dataBinding.requirementInfo.recyclerView.itemDecorationCount == 0) {
                    dataBinding.requirementInfo.recyclerView
                        .addItemDecoration(
                            DividerItemDecoration2(
                                DividerItemDecoration2.Builder(
                                    activity
                                ).apply {
                                    color(R.color.colorDivide)
                                    // The requirement list uses a hairline divider in the divide
                                    // colour, unlike the 10dp white gap in the education list.
                                    size(0.5f.toDp().toInt())
                                })
                        )
                }
            }

            else -> throw NullPointerException()
        }
    }

}

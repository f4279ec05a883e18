/*
 * Read-only integer counts for each handling state, plus a separate total field.
 */
package com.dratavia.dolphin.ui.caltefen.model

class CalteFenMonthData(
    val dealedNum: Int,//已处理数量
    val dealingNum: Int,//处理中数量
    val errorNum: Int,//误报数量
    val total: Int,
    val waitDealNum: Int,
    val waitReceiveNum: Int
)

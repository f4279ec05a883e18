package com.dratavia.dolphin.ui.workbench.model

/**
 * Plain class, so equality is by identity; every count defaults to null, not zero.
 */
class WorkBenchTodo(
    //全部业务
    var type: Int? = null,
    //url
    var path: String? = null,
    //今日待办
    var todoNum: Int? = null,
    //今日已办
    var doneNum: Int? = null,
    //投诉
    var complaint: Int? = null,
    //开始时间
    var startTime: Long? = null,
    //工单
    var dealing: Int? = null,
    //待处理工单
    var needDeal: Int? = null,
    //待领取工单
    var needReceive: Int? = null,
    //模块待办数
    var allNum: Int? = null
)

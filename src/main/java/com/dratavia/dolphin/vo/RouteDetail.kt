package com.dratavia.dolphin.vo

/**
 * 线路巡护详情
 * @param pointCount 巡护点总数
 * @param unPointCount 未巡护点数
 * @param status 路线状态
 * @param endTime 获取线路指派结束时间
 * @param startTime 获取线路指派开始时间
 * @param realEndTime 巡护实际结束时间
 * @param realStartTime 巡护实际开始时间
 * @param dealUser 所属管理员
 * @param routeName 线路名字
 * @param routeRecordId 线路巡护记录Id
 * @param pointRecords 巡护点记录列表
 * @param telPhone 指定电话号码
 * @param isOrder 是否按顺序巡护
 **/
data class RouteDetail(
        val routeRecordId: String?, val routeName: String?, val startTime: Long,val isOrder:Int,
        val endTime: Long, val realStartTime: Long, val realEndTime: Long, val dealUser: String?,
        val telPhone: String?, val pointCount: Int, val unPointCount: Int,val status: Int,
        val pointRecords: MutableList<PointRecordItem>?
)

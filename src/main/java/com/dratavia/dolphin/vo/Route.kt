package com.dratavia.dolphin.vo

/**
 * 巡护线路
 * @param dealUser 所属管理员名字
 * @param endTime 结束时间
 * @param routeName 线路名字
 * @param startTime 开始时间
 * @param status 路线状态
 * @param routeRecordId 线路id
 * @param pointCount 巡护点总数
 * @param unPointCount 未巡护点数
 * @param realStartTime 实际开始时间
 * @param realEndTime 实际结束时间
 **/
data class Route(
    val routeRecordId: String?, val routeName: String?, val startTime: Long,
    val endTime: Long, val realStartTime: Long, val realEndTime: Long,
    val pointCount: String?, val unPointCount: String?, val dealUser: String?,val status: Int
)

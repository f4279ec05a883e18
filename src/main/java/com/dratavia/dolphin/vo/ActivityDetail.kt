package com.dratavia.dolphin.vo

/**
 * 活动详情
 */
data class ActivityDetail(
    /** 报名人数 */
    val applicantNum: Int,
    /** 活动报名状态 1.未报名4.报名成功6.报名结束 */
    val applicantStatus: Int,
    /** 收藏状态 0未收藏 1已收藏 */
    val collectionStatus: Int,
    /** 活动富文本详情 */
    val url: String?,
    /** 结束时间 */
    val endTime: Long,
    /** 关注人数 */
    val followNum: Int,
    /** id */
    val id: String?,
    /** 图片 */
    val img: String?,
    /** 发布者 */
    val publishName: String?,
    /** 发布状态 0待发布 10已发布 20已取消 */
    val status: Int,
    /** 发布时间 */
    val publishTime: Long,
    /** 活动地点 */
    val site: String?,
    /** 开始时间 */
    val startTime: Long,
    /** 标题 */
    val title: String?,
    /** 发布人头像 */
    val publishPhoto: String?,
    /** 活动是否可报名 */
    val enrollStatus: Boolean
)

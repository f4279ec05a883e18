/*
 * Read-only record for one patrol point: its location, its users, the recorded and repair content
 * with their picture lists, a time window and a status. Every reference field may be null.
 */
package com.dratavia.dolphin.ui.patrol.model

class PatrolPlanDotDetailBean(
    val contents: List<String>?,
    val dealUser: String?,
    val factUser: String?,
    val buildingAddr: String?,
    val endTime: Long,
    val pointRecordId: String?,
    val recordTime: Long,
    val patrolType: String?,
    val pointAddr: String?,
    val pointName: String?,
    val recordContent: String?,
    val recordPics: List<String>?,
    val repairContent: String?,
    val repairPics: List<String>?,
    val startTime: Long,
    val status: String?
)

/*
 * Immutable device report record with nullable text fields, two Long times and an Int status.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

data class DeviceReportBean(
    val dealName: String?,
    val serveTime: Long,
    val createdTime: Long,
    val sponsorName: String?,
    val description: String?,
    val dealStatus: Int,
    val orderNumber: String?
    )

/*
 * Holds device inspection details; startTime and endTime are nullable and default to 0 when
 * omitted.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

class InspectionDetailBean(
    val dealUser: String,
    val deviceName: String,
    val endTime: Long? = 0,
    val inspectionPeriod: String,
    val recordType: String,
    val startTime: Long? = 0,
    val deviceId: String)

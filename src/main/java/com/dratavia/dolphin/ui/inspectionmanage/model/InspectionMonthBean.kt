/*
 * Holds device counts per inspection state, all stored as String values rather than numbers.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

class InspectionMonthBean(
    val deviceNum: String,
    val finishDeviceNum: String,
    val moDeviceNum: String,
    val notStartDeviceNum: String,
    val startDeviceNum: String
)

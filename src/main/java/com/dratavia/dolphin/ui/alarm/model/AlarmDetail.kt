/*
 * Carries the full record of one alarm: camera, device location, alarm image, and the handling
 * result with its images and handler.
 */
package com.dratavia.dolphin.ui.alarm.model

data class AlarmDetail(
		val alertType: Int,
		val alertTypeName: String?,
		val handleImg: String?,
		val handleDetail: String?,
		val imgUrl: String?,
		val id: String?,
		val isHandle: Int,
		val timeStamp: Long,
		val cameraName: String?,
		val cameraField: String?,
		val deviceLocation: String?,
		val deviceAddr: String?,
		val handleImgs:List<String>?,
		val handlePeople:String?
)

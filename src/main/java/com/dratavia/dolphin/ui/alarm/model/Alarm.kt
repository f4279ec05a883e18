/*
 * Holds one alarm entry and maps its isHandle code through HandleState to colour and text
 * resources.
 */
package com.dratavia.dolphin.ui.alarm.model

data class Alarm(
		val id: String?,
		val timeStamp: Long,
		val alertTypeName: String?,
		val isHandle: Int,
		val cameraName: String?,
		val handlePeople: String?,
		val cameraField: String?) {

	/**
	 * Codes other than 0 and 1 fall back to Unprocessed, so isHandle 5 yields colorUnprocessed.
	 */
	fun getStateColor(): Int {
		return when (isHandle) {
			HandleState.Unprocessed.state -> HandleState.Unprocessed.color
			HandleState.Processed.state -> HandleState.Processed.color
			else -> HandleState.Unprocessed.color
		}
	}

	fun getStateDesc(): Int {
		return when (isHandle) {
			HandleState.Unprocessed.state -> HandleState.Unprocessed.desc
			HandleState.Processed.state -> HandleState.Processed.desc
			else -> HandleState.Unprocessed.desc
		}
	}

}

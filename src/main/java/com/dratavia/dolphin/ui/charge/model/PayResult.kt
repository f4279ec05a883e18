package com.dratavia.dolphin.ui.charge.model

/**
 * The result map PayTask.payV2 returns: its "resultStatus" ("9000" is paid), "result" and "memo"
 * entries; a missing entry reads as "".
 */
class PayResult(rawResult: Map<String?, String?>?) {
    private val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    private val result: String = rawResult?.get("result") ?: ""
    private val memo: String = rawResult?.get("memo") ?: ""

    fun getResultStatus(): String = resultStatus
    fun getResult(): String = result
    fun getMemo(): String = memo

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

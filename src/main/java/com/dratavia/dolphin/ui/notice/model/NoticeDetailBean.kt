package com.dratavia.dolphin.ui.notice.model

/**通告详情Bean
 */
class NoticeDetailBean(
    var messageType: String? = null,
    var createTime: Long = 0,
    var remark: String? = null,
    var id: String? = null,
    var title: String? = null,
    var status: String? = null,
    var content: String? = null,
    var url: String? = null
)

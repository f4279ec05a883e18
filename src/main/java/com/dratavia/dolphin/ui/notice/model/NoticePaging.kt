package com.dratavia.dolphin.ui.notice.model

//消息列表的返回数据
class NoticePaging(
        //所有消息数据
        val content: List<NoticeListBean>, val number: Int
)

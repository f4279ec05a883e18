package com.dratavia.dolphin.ui.user.model

/**
 * 修改个人信息
 */
class UpdateUserBean {

    var avatar: String? = null //头像

    var gender: String? = null //性别

    var nickname: String? = null //用户昵称

    /**
     * A Long timestamp; like every field here, it stays null unless set.
     */
    var birthday: Long? = null//出生年月

    var realName: String? = null//真实姓名

    var cardType: String? = null//证件类型

    var idCard: String? = null//证件号码

}

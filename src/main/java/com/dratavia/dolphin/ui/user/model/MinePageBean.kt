/*
 * Wraps the menu list for the "mine" page; menus stays null until it is set.
 */
package com.dratavia.dolphin.ui.user.model

import com.dratavia.dolphin.ui.main.model.SecondMenuBean

data class MinePageBean(
    // 我的-菜单
    var menus: List<SecondMenuBean>? = null
)

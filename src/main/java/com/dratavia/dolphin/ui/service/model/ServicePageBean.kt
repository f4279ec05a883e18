/*
 * Holds the service page's frequently used menus and per-system menu groups, each group being a
 * title with its menus.
 */
package com.dratavia.dolphin.ui.service.model

import com.dratavia.dolphin.ui.main.model.SecondMenuBean

/**
 * 服务页实体类
 */
class ServicePageBean(
    // 经常使用
    var oftenMenus :List<SecondMenuBean>? = null,

    // 系统使用
    var sysMenus :List<SysMenusBean>? = null
) {

    /**
     * As an inner class, each SysMenusBean needs a ServicePageBean instance to be created.
     */
    inner class SysMenusBean {
        var title :String? = null // 系统标题
        // 系统下的所有菜单
        var menus :List<SecondMenuBean>? = null

    }


}

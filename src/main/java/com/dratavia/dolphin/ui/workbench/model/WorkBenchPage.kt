/*
 * Bundles the workbench's system-service menus and to-do entries; both lists default to null, not
 * empty.
 */
package com.dratavia.dolphin.ui.workbench.model

import com.dratavia.dolphin.ui.main.model.SecondMenuBean

data class WorkBenchPage(
    //系统服务
    var sysMenus: MutableList<SecondMenuBean>? = null,
    //待办事项
    var toDos: MutableList<WorkBenchTodo>? = null
)

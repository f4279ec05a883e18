package com.dratavia.dolphin.ui.main.model

/**
 * 二级菜单信息类
 */
data class SecondMenuBean(val title : String?,
                          val thumbnail :String?,
                          val path : String?)

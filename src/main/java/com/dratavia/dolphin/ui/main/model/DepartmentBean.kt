/*
 * Immutable department entry with an integer type, nullable id and name, and a child flag.
 */
package com.dratavia.dolphin.ui.main.model

class DepartmentBean(
    val type:Int,
    val id:String?,
    val hasChild:Boolean,
    val name:String?
)

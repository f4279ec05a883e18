/*
 * Summary of one inventory check task, with its name, checker, creation info, a state code, a
 * scope flag, and total, unchecked, normal and lost counts held as strings.
 */
package com.dratavia.dolphin.ui.assets.model

class InventoryOrderDetail(
    val id: String,
    val checkName: String,
    val checkPerson: String,
    val createdTime: String,
    val checkTotal: String,
    val checkState: Int,
    val uncheck: String,
    val checkNormal: String,
    val checkLose: String,
    val createdBy: String,
    val checkScope:Boolean
)

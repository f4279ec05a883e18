/*
 * Pairs a repair type's display name with its value, both optional.
 */
package com.dratavia.dolphin.vo

data class RepairType(val name: String?,val value:String?)

/*
 * Pairs an integer name with an optional string value.
 */
package com.dratavia.dolphin.vo

data class RoomAttr(val name: Int, val value: String?)

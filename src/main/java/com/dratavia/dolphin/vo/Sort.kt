/*
 * Mutable sort option holding an Int type, nullable name and Boolean status.
 */
package com.dratavia.dolphin.vo

data class Sort(var type: Int, var name: String?, var status: Boolean)

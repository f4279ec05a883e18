/*
 * Holds a total count alongside an optional list of DetailType entries.
 */
package com.dratavia.dolphin.vo

data class PolicyType(val total: Int, val type: List<DetailType>?)

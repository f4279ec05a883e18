/*
 * Pairs an integer year with an optional mutable list of integer months.
 */
package com.dratavia.dolphin.vo

data class ReportYear(val year:Int,val months: MutableList<Int>?)

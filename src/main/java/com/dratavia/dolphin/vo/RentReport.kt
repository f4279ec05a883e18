/*
 * Groups a rent year, fact and plan month values, and two FormItem lists.
 */
package com.dratavia.dolphin.vo

data class RentReport(val rentYear: String?,

                      val factMonth:String?,

                      val planMonth:String?,

                      val rentMonths: MutableList<FormItem>?,

                      val rentCompare: MutableList<FormItem>?)

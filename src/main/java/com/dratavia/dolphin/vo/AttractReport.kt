/*
 * Groups a monthly rent rate with vacancy and per-month demand lists.
 */
package com.dratavia.dolphin.vo

data class AttractReport(val rentRate: MonthRentRate?, val roomEmpty: MutableList<Vacant>?, val demand: MutableList<AttractDemand>?)

/*
 * Per-month rented area and customer rent area, both nullable strings.
 */
package com.dratavia.dolphin.vo

data class AttractDemand(val month: Int, val rentedArea: String?, val customerRentArea: String?)

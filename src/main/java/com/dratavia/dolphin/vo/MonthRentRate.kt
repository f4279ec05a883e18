/*
 * Carries rented area, surplus area and rent rate as three non-null Float values.
 */
package com.dratavia.dolphin.vo

data class MonthRentRate(val rentArea: Float, val surplusArea: Float, val rentRate: Float)

/*
 * Pairs each numeric alarm type code with the string resource that names it.
 */
package com.dratavia.dolphin.ui.alarm.model

import com.dratavia.dolphin.rg.R

/**
 * Codes 0 to 5 follow declaration order.
 */
enum class AlarmType(val type: Int, val desc: Int) {
    Perimeter(0, R.string.perimeter_alarm),
    Wandering(1, R.string.personnel_wandering_alarm),
    Forget(2, R.string.forget_alarm),
    Mask(3, R.string.mark_alarm),
    Something(4, R.string.object_on_the_way),
    Car(5, R.string.car_on_the_way)
}

/*
 * Summary row for an employee check: name, ID, status code and a Long time. It maps the status
 * code to display text and a color resource ID.
 */
package com.dratavia.dolphin.ui.employeecheck.model

import com.dratavia.dolphin.rg.R

data class EmployeeCheckListBean(val name: String?, val id: String?, val status: String?, val time: Long) {


    /**
     * Maps "0" to pending review, "1" to approved and "2" to rejected; null or any other code
     * gives an empty string.
     */
    val statusText: String
            get() {
                      when(status){
                              "0"->return "待审核"
                              "1"->return "通过"
                              "2"->return "驳回"
                         }
                return ""
           }

    /**
     * Only "1" gets the green color; "2", null and unknown codes all fall back to the waiting
     * color, the same as "0".
     */
    val statusColor: Int
        get() {
            when(status){
                "0"-> return  R.color.colorStateWait
                "1"-> return  R.color.colorGreen
                "2"-> return  R.color.colorStateWait
            }
            return  R.color.colorStateWait
        }



}

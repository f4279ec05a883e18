/*
 * Defines three string role codes, "0" to "2", and a mutable data class of nullable company,
 * person and organisation fields, each defaulting to null.
 */
package com.dratavia.dolphin.ui.main.model

const val ParkStaffType="0"
const val EnterpriseManagerType="1"
const val EnterpriseStaffType="2"
data class BindCompanyBean(
        var companyId:String?=null,
        var name:String?=null,
        var gender:String?=null,
        var photo:String?=null,
        var floorId:String?=null,
        var companyName:String?=null,
        var subsidiaryId:String?=null,
        var type:String? = null,  //整个公司身份
        var orgId:String? = null //部门id

)

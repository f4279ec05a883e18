/*
 * Immutable record of one employee's check details: personal, community, company, organization and
 * role fields. Only orgId and orgName can be reassigned after construction.
 */
package com.dratavia.dolphin.ui.employeecheck.model

/**
 * The status default of "0" applies only when the argument is omitted; passing null explicitly
 * keeps null.
 */
data class EmployeeCheckDetailBean(val communityName: String?, val gender: String?, val id: String?,
                                   val phone: String?, val name: String?, val status: String? = "0",
                                   val url: String?, val companyName: String?, var orgId: String?,
                                   var orgName: String?, val roleId: String?, val roleName: String?,
                                   val type: String?)

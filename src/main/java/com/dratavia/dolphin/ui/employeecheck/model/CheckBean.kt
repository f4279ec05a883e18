/*
 * Mutable holder for an organization ID and a role ID, both optional.
 */
package com.dratavia.dolphin.ui.employeecheck.model

class CheckBean(var orgId: String? = null, var roleId: String? = null)

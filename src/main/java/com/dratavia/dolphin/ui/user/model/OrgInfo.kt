package com.dratavia.dolphin.ui.user.model

/**
 * The user's organisation (department), embedded in the users table as the columns orgId and orgName.
 */
data class OrgInfo(
    var orgId: String? = null,
    var orgName: String? = null
)

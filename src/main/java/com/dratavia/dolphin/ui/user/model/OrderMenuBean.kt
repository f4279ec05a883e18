package com.dratavia.dolphin.ui.user.model

/** One tab of "my orders" (10331 meeting rooms, 10332 charging). */
data class OrderMenuBean(
    var id: String? = null,
    var name: String? = null
)

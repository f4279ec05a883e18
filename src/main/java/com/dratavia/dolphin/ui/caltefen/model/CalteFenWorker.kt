/*
 * Read-only record whose four fields, taskNum included, are all nullable Strings.
 */
package com.dratavia.dolphin.ui.caltefen.model

class CalteFenWorker(
    val id: String?,
    val name: String?,
    val orgName: String?,
    val taskNum: String?
)

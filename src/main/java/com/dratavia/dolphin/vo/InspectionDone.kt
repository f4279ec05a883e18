package com.dratavia.dolphin.vo

/**
 * The body of an inspection submit (PUT v1/inspection/{id}): the text and the comma-joined
 * uploaded picture ids.
 */
data class InspectionDone(
    val content: String,
    val recordPics: String?
)

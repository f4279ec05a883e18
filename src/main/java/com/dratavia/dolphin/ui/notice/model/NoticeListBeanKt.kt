/*
 * Defines package-wide string code constants with fixed numeric text.
 */
package com.dratavia.dolphin.ui.notice.model

const val ALL_TEXT="1"
const val PROPERTY_EVALUATION="11"
const val PARK_ANNOUNCEMENT="21"

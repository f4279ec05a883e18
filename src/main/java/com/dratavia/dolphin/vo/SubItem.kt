/*
 * Name and value text pair whose colors default to the R.color.colorSubItemName and
 * R.color.colorSubItemValue resources.
 */
package com.dratavia.dolphin.vo

import com.dratavia.dolphin.rg.R

data class SubItem(val name: String?,
                   val value: String?,
                   val nameColor: Int = R.color.colorSubItemName,
                   val valueColor: Int = R.color.colorSubItemValue)

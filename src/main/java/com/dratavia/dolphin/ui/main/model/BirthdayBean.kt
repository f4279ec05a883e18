/*
 * Immutable holder for a blessing's first-time flag, sender, words and image address.
 */
package com.dratavia.dolphin.ui.main.model

class BirthdayBean(
        val isFirst:Boolean,
        val blessingPerson:String?,
        val blessingWords:String?,
        val imageUrl:String?
)

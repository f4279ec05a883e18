/*
 * Event carrying a mutable picture list and a position within it.
 */
package picture.event

import com.dratavia.dolphin.vo.Picture

data class ViewPictureEvent(val position:Int,val pictures:MutableList<Picture>)

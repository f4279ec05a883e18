/*
 * Compound view showing an optional icon, a number with a unit suffix and a type label, filled
 * from XML attributes when built; setNum and setType replace the texts later.
 */
package com.dratavia.dolphin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dratavia.dolphin.rg.R

class InfoItem @JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0):
    FrameLayout(context, attrs, defStyle){
    var tvNum:TextView? = null
    var tvType:TextView? = null
    private var unit:String? = null

    init {
        // Attributes are read by index: 0 icon, 1 number (default 0), 2 type text, 3 unit; recycle
        // runs only after every read.
        val ta = context.obtainStyledAttributes(attrs, com.dratavia.dolphin.R.styleable.InfoItem)
        val icon = ta.getDrawable(0)
        val num = ta.getInt(1, 0)
        unit = ta.getString(3)
        val type = ta.getString(2)
        val view = View.inflate(context, R.layout.item_info, this)
        val iv_icon = view.findViewById<ImageView>(R.id.iv_icon)
        iv_icon.setImageDrawable(icon)
        // With no icon attribute the image view is removed from layout, not just left blank.
        if (icon == null) iv_icon.visibility = View.GONE
        tvNum = view.findViewById<TextView>(R.id.tv_num)
        tvNum!!.setText(num.toString() + unit)
        tvType = view.findViewById<TextView>(R.id.tv_type)
        tvType!!.setText(type)
        ta.recycle()
    }

    // Reuses the unit kept from construction, so setNum(12) with unit "km" shows "12km"; nothing
    // happens if tvNum is null.
    fun setNum(num:Int){
        tvNum?.let {
            tvNum!!.setText(num.toString() + unit)
        }
    }

    fun setType(type:String?){
        tvType?.let {
            tvType!!.setText(type)
        }
    }
}

package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AreaAdapter
import app.adapter.AreaListener

/**
 * A bottom popup with the provinces' one-character licence plate codes in a grid; the host sets
 * the adapter on [recyclerView] and shows [popupWindow]. Tapping a code closes the popup and
 * hands the code to [listener].
 */
class AreaPickerDialog(context: Context) : AreaListener {

    interface AreaPickerListener {
        fun onAreaCodeSelected(areaCode: String?)
    }

    val areas: Array<String> = arrayOf(
        "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
        "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"
    )

    var listener: AreaPickerListener? = null

    /** The listener the row clicks report to; set [listener] before any row is tapped. */
    val callback: AreaPickerListener
        get() = listener!!

    var adapter: AreaAdapter? = null

    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, 8)
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    val popupWindow: PopupWindow = PopupWindow(context).apply {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        content.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        contentView = content
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The same popup, under the name the row clicks close it by. */
    val dialog: PopupWindow
        get() = popupWindow
}

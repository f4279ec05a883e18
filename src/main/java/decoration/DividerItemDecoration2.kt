package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider below every item of a vertical list except the last: [DividerBuilder.size] pixels
 * high, filled with the builder's colour and inset by its left and right margins.
 */
class DividerItemDecoration2(private val builder: DividerBuilder) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = builder.colorValue
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position < count - 1) {
            outRect.set(0, 0, 0, builder.sizePx)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (builder.sizePx <= 0) return
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft + builder.marginLeft
        val right = parent.width - parent.paddingRight - builder.marginRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + builder.sizePx).toFloat(), paint)
        }
    }

    /**
     * Collects the divider's colour (a colour resource), thickness in pixels and left/right
     * margins in pixels. The callers use several names for each setting; they all set the same
     * value.
     */
    open class DividerBuilder(val context: Context?) {
        internal var colorValue: Int = Color.TRANSPARENT
        internal var sizePx: Int = 0
        internal var marginLeft: Int = 0
        internal var marginRight: Int = 0

        fun color(@ColorRes colorRes: Int): DividerBuilder {
            colorValue = context?.let { ContextCompat.getColor(it, colorRes) } ?: Color.TRANSPARENT
            return this
        }

        fun colorRes(@ColorRes colorRes: Int): DividerBuilder = color(colorRes)
        fun setColor(@ColorRes colorRes: Int): DividerBuilder = color(colorRes)
        fun setColorRes(@ColorRes colorRes: Int): DividerBuilder = color(colorRes)
        fun addColorResource(@ColorRes colorRes: Int): DividerBuilder = color(colorRes)

        fun size(px: Int): DividerBuilder {
            sizePx = px
            return this
        }

        fun size(px: Float): DividerBuilder = size(px.toInt())
        fun setSize(px: Int): DividerBuilder = size(px)
        fun setSize(px: Float): DividerBuilder = size(px.toInt())
        fun height(px: Int): DividerBuilder = size(px)
        fun setHeight(px: Int): DividerBuilder = size(px)
        fun heightPx(px: Int): DividerBuilder = size(px)
        fun width(px: Int): DividerBuilder = size(px)
        fun width(px: Float): DividerBuilder = size(px.toInt())
        fun setWidth(px: Int): DividerBuilder = size(px)
        fun thickness(px: Int): DividerBuilder = size(px)
        fun setThickness(px: Int): DividerBuilder = size(px)

        fun margin(left: Int, right: Int): DividerBuilder {
            marginLeft = left
            marginRight = right
            return this
        }

        fun setMargin(left: Int, right: Int): DividerBuilder = margin(left, right)
        fun setMargins(left: Int, right: Int): DividerBuilder = margin(left, right)
        fun setHorizontalMargin(left: Int, right: Int): DividerBuilder = margin(left, right)
        fun padding(left: Int, right: Int): DividerBuilder = margin(left, right)
        fun setPadding(left: Int, right: Int): DividerBuilder = margin(left, right)
    }

    class Builder(context: Context?) : DividerBuilder(context)
}

/*
 * Reserves and paints a gap after every item but the last in a list laid out by a
 * LinearLayoutManager. getItemOffsets reserves the room on the right or bottom edge, and onDraw
 * fills that same band with the paint colour. Any other layout manager counts as vertical.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A coloured gap of [Builder] spacing pixels between neighbouring items of a linear list: to the
 * right of each item in a horizontal list, below it in a vertical one; none after the last item.
 */
class SpacingItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * The colour is taken from the builder once, here, so a later colour call on the builder does
     * not change it; spacing is read on each pass.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = builder.colorValue
    }

    private fun isHorizontal(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view with no adapter position still gets the gap. With 4 items, positions 0 to 2 get
        // spacing and position 3 gets 0.
        val gap = if (position == RecyclerView.NO_POSITION || position < count - 1) builder.spacing else 0
        if (isHorizontal(parent)) outRect.set(0, 0, gap, 0) else outRect.set(0, 0, 0, gap)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Zero or negative spacing draws nothing.
        if (builder.spacing <= 0) return
        val count = parent.adapter?.itemCount ?: 0
        val horizontal = isHorizontal(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Unlike getItemOffsets, this skips views with no adapter position as well as the last
            // item.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            if (horizontal) {
                val left = child.right.toFloat()
                // The band starts at the child's right edge and spans the child's height; the
                // vertical case below spans its width.
                c.drawRect(left, child.top.toFloat(), left + builder.spacing, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + builder.spacing, paint)
            }
        }
    }

    /** The gap's colour (a colour resource) and width in pixels. */
    class Builder(val context: Context?) {
        internal var colorValue: Int = Color.TRANSPARENT
        internal var spacing: Int = 0

        fun color(@ColorRes colorRes: Int): Builder {
            // With no context, the colour falls back to transparent.
            colorValue = context?.let { ContextCompat.getColor(it, colorRes) } ?: Color.TRANSPARENT
            return this
        }

        /**
         * setColor, setSpacing and width are aliases of color and size.
         */
        fun setColor(@ColorRes colorRes: Int): Builder = color(colorRes)

        fun size(px: Int): Builder {
            spacing = px
            return this
        }

        fun setSpacing(px: Int): Builder = size(px)
        fun width(px: Int): Builder = size(px)
    }
}

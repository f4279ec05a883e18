package com.dratavia.dolphin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dratavia.dolphin.vo.StatisticalItem

/**
 * A donut chart: one arc per item, its sweep the item's percent (0 to 1) of the circle, in the
 * item's colour, clockwise from the top; the rest of the circle stays grey.
 */
class CircleStatisticalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidthPx = 16f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
    }
    private val oval = RectF()
    private var items: List<StatisticalItem> = emptyList()

    fun setStatisticalItems(items: List<StatisticalItem>?) {
        this.items = items?.toList() ?: emptyList()
        invalidate()
    }

    fun getStatisticalItems(): List<StatisticalItem> = items

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val half = strokeWidthPx / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left + half, top + half, left + size - half, top + size - half)
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        var start = -90f
        for (item in items) {
            val sweep = 360f * item.percent.coerceIn(0f, 1f)
            if (sweep <= 0f) continue
            paint.color = item.color
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}

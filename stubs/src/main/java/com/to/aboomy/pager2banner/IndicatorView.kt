// Stand-in for pager2banner's IndicatorView: one dot per page, the current page's dot in the
// selected colour.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

class IndicatorView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = Color.LTGRAY
    private var selectedColor = Color.WHITE
    private var radius = 3 * resources.displayMetrics.density
    var count = 0
        private set
    var current = 0
        private set

    fun setIndicatorColor(color: Int): IndicatorView { this.color = color; invalidate(); return this }

    fun setIndicatorSelectorColor(color: Int): IndicatorView { selectedColor = color; invalidate(); return this }

    /** Dot radius in dp. */
    fun setIndicatorRadius(dp: Float): IndicatorView {
        radius = dp * resources.displayMetrics.density
        requestLayout()
        return this
    }

    internal fun setPages(count: Int, current: Int) {
        this.count = count
        this.current = current
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (radius * 6).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 4
        val start = (width - step * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else color
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}

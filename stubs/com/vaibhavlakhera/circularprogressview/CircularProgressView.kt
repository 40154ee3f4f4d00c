// Stand-in for com.vaibhavlakhera.circularprogressview.CircularProgressView, which no registry here serves.
// Written from the project's callers: a view that draws a ring filled clockwise from the top to progress/100, in a
// colour the caller sets, and animates to a new progress when asked.
package com.vaibhavlakhera.circularprogressview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val stroke = 4f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.argb(60, 255, 255, 255)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()
    private var shown = 0f
    private var animator: ValueAnimator? = null

    fun setProgressColorRes(@ColorRes colorRes: Int) {
        progressPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    /** Sets the progress, 0 to 100; with [animate] the ring sweeps to it. */
    fun setProgress(progress: Int, animate: Boolean) {
        val target = progress.coerceIn(0, 100).toFloat()
        animator?.cancel()
        if (!animate) {
            shown = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(shown, target).apply {
            addUpdateListener { shown = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val default = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(default, widthMeasureSpec), resolveSize(default, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val half = stroke / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        canvas.drawArc(oval, -90f, 360f * shown / 100f, false, progressPaint)
    }
}

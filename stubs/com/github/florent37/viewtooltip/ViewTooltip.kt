// Stand-in for com.github.florent37.viewtooltip.ViewTooltip, which no registry here serves.
// Written from the project's one caller: a bubble holding the caller's view, drawn in a colour with rounded corners
// and an arrow pointing at the anchor, added to the window's content view next to the anchor. onDisplay gets the
// bubble once it is shown and onHide once it leaves the window (hidden by autoHide or removed by the caller).
package com.github.florent37.viewtooltip

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ViewTooltip private constructor(private val anchor: View) {
    /**
     * Only BOTTOM exists here, and show() never reads position, so the bubble always goes below
     * the anchor; the library also offers TOP, LEFT and RIGHT.
     */
    enum class Position { BOTTOM }

    companion object {
        @JvmStatic
        fun on(view: View) = ViewTooltip(view)
    }

    private var autoHide = true
    private var duration = 4000L
    private var customView: View? = null
    private var color = Color.BLACK
    private var position = Position.BOTTOM
    private var corner = 30
    private var arrowWidth = 15
    private var arrowHeight = 15
    private var distance = 0
    private var shadow = true
    private var onDisplay: ((View) -> Unit)? = null
    private var onHide: ((View) -> Unit)? = null

    fun autoHide(autoHide: Boolean, duration: Long) = apply { this.autoHide = autoHide; this.duration = duration }
    fun customView(view: View) = apply { customView = view }
    fun color(color: Int) = apply { this.color = color }
    fun position(position: Position) = apply { this.position = position }
    fun corner(corner: Int) = apply { this.corner = corner }
    fun arrowWidth(width: Int) = apply { arrowWidth = width }
    fun arrowHeight(height: Int) = apply { arrowHeight = height }
    fun distanceWithView(distance: Int) = apply { this.distance = distance }
    fun withShadow(shadow: Boolean) = apply { this.shadow = shadow }
    fun onDisplay(listener: (View) -> Unit) = apply { onDisplay = listener }
    fun onHide(listener: (View) -> Unit) = apply { onHide = listener }

    /** Shows the bubble below the anchor, kept inside the content view's width; returns the bubble. */
    fun show(): View {
        val root = activityOf(anchor.context)?.findViewById<ViewGroup>(android.R.id.content) ?: anchor.rootView as ViewGroup
        val bubble = Bubble(anchor.context)
        customView?.let { (it.parent as? ViewGroup)?.removeView(it); bubble.addView(it) }
        if (shadow) bubble.elevation = 4f * anchor.resources.displayMetrics.density
        bubble.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                onHide?.invoke(v)
            }
        })
        root.post {
            val anchorRect = Rect().also { anchor.getGlobalVisibleRect(it) }
            val rootRect = Rect().also { root.getGlobalVisibleRect(it) }
            anchorRect.offset(-rootRect.left, -rootRect.top)
            root.addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            bubble.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST),
            )
            val left = (anchorRect.centerX() - bubble.measuredWidth / 2).coerceIn(0, maxOf(0, root.width - bubble.measuredWidth))
            bubble.x = left.toFloat()
            bubble.y = (anchorRect.bottom + distance).toFloat()
            bubble.arrowX = (anchorRect.centerX() - left).toFloat()
            onDisplay?.invoke(bubble)
            if (autoHide) bubble.postDelayed({ (bubble.parent as? ViewGroup)?.removeView(bubble) }, duration)
        }
        return bubble
    }

    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /** The caller's view on a rounded background, with the arrow above it pointing up at the anchor. */
    private inner class Bubble(context: Context) : FrameLayout(context) {
        var arrowX = 0f
            set(value) { field = value; invalidate() }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@ViewTooltip.color }
        private val path = Path()
        private val box = RectF()

        init {
            setWillNotDraw(false)
            setPadding(corner / 2, arrowHeight + corner / 2, corner / 2, corner / 2)
        }

        override fun onDraw(canvas: Canvas) {
            box.set(0f, arrowHeight.toFloat(), width.toFloat(), height.toFloat())
            path.reset()
            path.addRoundRect(box, corner.toFloat(), corner.toFloat(), Path.Direction.CW)
            val x = arrowX.coerceIn(corner + arrowWidth / 2f, maxOf(corner + arrowWidth / 2f, width - corner - arrowWidth / 2f))
            path.moveTo(x - arrowWidth / 2f, arrowHeight.toFloat())
            path.lineTo(x, 0f)
            path.lineTo(x + arrowWidth / 2f, arrowHeight.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}

package com.syrinia.gamelauncher.ui.forum.news

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a single scrollable child inside a ViewPager2. The child keeps gestures along the pager's
 * axis while it can still scroll that way, and the pager gets them otherwise.
 */
open class NestedScrollableHost @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  private var lastTouchX = 0f
  private var lastTouchY = 0f

  private fun canChildScroll(orientation: Int, delta: Float): Boolean {
    // Direction is opposite to the finger's movement: dragging right (positive delta) asks whether
    // content can scroll left (-1).
    val direction = -sign(delta).toInt()
    return when (orientation) {
      // 0 and 1 follow ViewPager2's horizontal and vertical orientations. With no child, nothing
      // can scroll.
      0 -> getChildAt(0)?.canScrollHorizontally(direction) ?: false
      1 -> getChildAt(0)?.canScrollVertically(direction) ?: false
      else -> throw IllegalArgumentException()
    }
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    var parent = parent as? View

    // Finds the nearest ViewPager2 ancestor. Without one, intercepting falls through to the
    // default.
    while (parent != null && parent !is ViewPager2) {
      parent = parent.parent as? View
    }

    (parent as? ViewPager2)?.let {
      val orientation = it.orientation

      // A child that cannot scroll either way leaves the whole gesture to the pager.
      if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f))
        return super.onInterceptTouchEvent(e)

      if (e.action == MotionEvent.ACTION_DOWN) {
        lastTouchX = e.x
        lastTouchY = e.y
        // keep parents from intercepting until the gesture direction is known
        this.parent.requestDisallowInterceptTouchEvent(true)
      } else if (e.action == MotionEvent.ACTION_MOVE) {
        val dx = e.x - lastTouchX
        val dy = e.y - lastTouchY
        val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
        // assuming ViewPager2 touch-slop is 2x touch-slop of child
        val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
        val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

        // Nothing is decided until the scaled movement passes touch slop.
        if (scaledDx > touchSlop || scaledDy > touchSlop) {
          // True when the dominant axis is perpendicular to the pager's orientation.
          if (isVpHorizontal == (scaledDy > scaledDx)) {
            // Gesture is perpendicular, allow all parents to intercept
            this.parent.requestDisallowInterceptTouchEvent(false)
          } else {
            // Gesture is parallel, query child if movement in that direction  is possible
            if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
              // Child can scroll, disallow all parents to intercept
              this.parent.requestDisallowInterceptTouchEvent(true)
            } else {
              // Child cannot scroll, allow all parents to intercept
              this.parent.requestDisallowInterceptTouchEvent(false)
            }
          }
        }
      }
    }
    return super.onInterceptTouchEvent(e)
  }
}

/*
 * Advances a StarAnimationView's stars upward on each animator frame, recycles any that fully pass
 * the top edge through the view's resetStar, and then requests a redraw.
 */
package app.animation

import android.animation.TimeAnimator
import com.syrinia.gamelauncher.ui.booster.view.StarAnimationView

/**
 * A listener that updates the star animation on each frame.
 */
class StarAnimationTimeListener(
    val view: StarAnimationView,
) : TimeAnimator.TimeListener {
    override fun onTimeUpdate(
        animation: TimeAnimator?,
        totalTime: Long,
        deltaTime: Long,
    ) {
        if (view.isLaidOut) {
            // deltaTime is in milliseconds, so a 16 ms frame moves a star with speed 200 up by 3.2
            // units.
            val deltaSeconds = deltaTime / 1000f
            val width = view.width
            val height = view.height
            for (star in view.stars.requireNoNulls()) {
                star.y -= star.speed * deltaSeconds
                val currentSize = view.baseSize * star.scale
                // A star is recycled only once its bottom edge, y plus its scaled size, is above
                // 0.
                if (star.y + currentSize < 0) {
                    view.resetStar(star, width, height)
                }
            }
            view.invalidate()
        }
    }
}

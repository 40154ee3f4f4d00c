/*
 * Wraps a clock as a callback that ignores its argument and always passes the stored label.
 */
package preview.animation

import androidx.compose.ui.tooling.animation.PreviewAnimationClock

/**
 * Calls [PreviewAnimationClock.a] with the given label.
 */
class AnimationClockInvoker(private val clock: PreviewAnimationClock, private val label: String) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        clock.a(label)
    }
}

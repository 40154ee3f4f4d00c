/*
 * Callback that casts its argument to TargetBasedAnimation, so any other type throws
 * ClassCastException before tracking happens.
 */
package preview.animation

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.ui.tooling.animation.AnimationSearch

/**
 * Tracks [TargetBasedAnimation]s.
 */
class TargetAnimationTracker(private val search: AnimationSearch) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as TargetBasedAnimation<*, *>
        search.a().trackTargetBasedAnimations(p1)
    }
}

/*
 * Callback that casts its argument to DecayAnimation, throwing ClassCastException on any other
 * type, before passing it on for tracking.
 */
package preview.animation

import androidx.compose.animation.core.DecayAnimation
import androidx.compose.ui.tooling.animation.AnimationSearch

/**
 * Tracks [DecayAnimation]s.
 */
class DecayAnimationTracker(private val search: AnimationSearch) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as DecayAnimation<*, *>
        search.a().trackDecayAnimations(p1)
    }
}

/*
 * Callback that hands any received object, uncast, to trackAnimateContentSize on the object
 * search.a() returns.
 */
package preview.animation

import androidx.compose.ui.tooling.animation.AnimationSearch

/**
 * Tracks animated content size changes.
 */
class ContentSizeTracker(private val search: AnimationSearch) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        search.a().trackAnimateContentSize(p1)
    }
}

package app.ui.lambdas4

import com.syrinia.core.bus.Analytics

/**
 * Click action; kind 0 also logs a follow click before calling [onClick].
 */
class FollowClickAction(
    private val onClick: Function0<Unit>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Logging runs before onClick, so the click is recorded even if onClick throws.
            0 -> {
                Analytics.logClickFollow()
                onClick()
            }
            else -> onClick()
        }
    }
}

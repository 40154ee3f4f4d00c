/*
 * Runs the captured callback when invoked: kinds 0 to 2 call it directly, and any other kind logs
 * a leaderboard click first.
 */
package ui.callbacks

import com.syrinia.core.bus.Analytics

class CallbackDispatchLambda(
    val callback: () -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> {
                Analytics.logClickLeaderboard()
                callback()
            }
        }
    }
}

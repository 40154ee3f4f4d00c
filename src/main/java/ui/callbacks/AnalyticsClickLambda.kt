/*
 * Runs the captured callback when invoked, first logging a reset-clip event for kind 1, or a
 * click-cancel event for any kind outside 0 to 3.
 */
package ui.callbacks

import com.syrinia.core.bus.Analytics

class AnalyticsClickLambda(
    val callback: () -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback()
            1 -> {
                Analytics.logResetClip()
                callback()
            }
            2 -> callback()
            3 -> callback()
            else -> {
                // For example, kind 4 or kind -1 reaches this branch.
                Analytics.logClickCancel()
                callback()
            }
        }
    }
}

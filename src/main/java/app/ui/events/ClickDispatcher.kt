/*
 * Wraps a no-argument callback as a click handler: every kind runs the callback, and only kind 3
 * first logs a highlight click to Analytics.
 */
package app.ui.events

import com.syrinia.core.bus.Analytics

class ClickDispatcher(
    private val callback: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                callback()
            }
            1 -> {
                callback()
            }
            2 -> {
                callback()
            }
            3 -> {
                Analytics.logClickHighlight()
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}

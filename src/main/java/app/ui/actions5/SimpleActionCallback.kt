/*
 * Runs the wrapped callback when invoked. Actions 0 and 1 call it directly, and any other action
 * logs an OK click first.
 */
package app.ui.actions5

import com.syrinia.core.bus.Analytics

class SimpleActionCallback(
    private val callback: () -> Unit,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> callback()
            1 -> callback()
            else -> {
                Analytics.logClickOk()
                callback()
            }
        }
    }
}

package app.publish.wrappers

import com.syrinia.core.bus.Analytics

/**
 * Runs a click callback; action 1 also logs the floating record click.
 */
class ClickActionRunner(
    val onClick: () -> Unit,
    val actionId: Int,
) : () -> Unit {

    /**
     * Only action 1 logs an analytics event, and it does so before the callback runs.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                onClick()
            }

            1 -> {
                Analytics.logClickFloatingRecord()
                onClick()
            }

            2 -> {
                onClick()
            }

            else -> {
                // Unknown ids behave like 0 and 2.
                onClick()
            }
        }
    }
}

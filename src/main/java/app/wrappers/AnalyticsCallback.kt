package app.wrappers

import com.syrinia.core.bus.Analytics

/**
 * Runs the wrapped callback, logging an analytics event first for some kinds.
 */
class AnalyticsCallback(
    @JvmField val callback: Function0<Unit>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 2 log their event before the callback, so it is recorded even when the
        // callback throws.
        when (kind) {
            0 -> {
                Analytics.logAllowBackgroundDetection()
                callback()
            }
            2 -> {
                Analytics.logClickVipLauncher()
                callback()
            }
            3 -> {
                callback()
            }
            else -> callback()
        }
    }
}

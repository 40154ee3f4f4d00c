/*
 * Runs the wrapped callback, and for kind 3 only it logs a reel comment click to analytics first.
 */
package app.wrappers

import com.syrinia.core.bus.Analytics

class ListCallback(
    @JvmField val callback: Function0<Unit>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> {
                Analytics.logClickReelComment()
                callback()
            }
            else -> callback()
        }
    }
}

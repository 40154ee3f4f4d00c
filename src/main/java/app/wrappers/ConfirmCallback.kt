/*
 * Runs the wrapped callback unchanged, and kind never alters what happens.
 */
package app.wrappers

class ConfirmCallback(
    @JvmField val callback: Function0<Unit>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            else -> callback()
        }
    }
}

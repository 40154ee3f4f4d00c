/*
 * Runs the wrapped callback, and kinds 0, 1 and every other value behave identically.
 */
package app.wrappers

class SimpleCallback(
    @JvmField val callback: Function0<Unit>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> callback()
            1 -> callback()
            else -> callback()
        }
    }
}

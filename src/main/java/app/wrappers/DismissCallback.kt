/*
 * Forwards to the wrapped callback, and every kind runs it the same way.
 */
package app.wrappers

class DismissCallback(
    @JvmField val callback: Function0<Unit>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            else -> callback()
        }
    }
}

/*
 * Every kind, including unknown ones, invokes the same captured callback, so kind does not change
 * behavior.
 */
package ui.callbacks

/**
 * Invokes the captured no-argument callback.
 */
class NoArgCallbackAction(
    val callback: () -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> callback()
        }
    }
}

/*
 * Wraps a no-argument callback as a function object; every kind value runs it.
 */
package app.ui.lambdas7

class CallbackInvoker(
    private val callback: () -> Unit,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> callback()
            else -> callback()
        }
    }
}

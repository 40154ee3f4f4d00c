package app.ui.actions3

/**
 * Forwards to [callback]; [kind] only distinguishes the call sites.
 */
class CallbackInvoker(val callback: () -> Unit, val kind: Int) : () -> Unit {
    /**
     * Both branches call the same callback.
     */
    override fun invoke() = when (kind) {
        0 -> callback()
        else -> callback()
    }
}

package app.ui.lambdas5

// Both kinds simply forward to the wrapped callback.
class ClickRunner(val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any kind value, unknown ones included, calls callback once per invocation.
            0 -> callback()
            else -> callback()
        }
    }
}

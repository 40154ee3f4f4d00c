package app.ui.callbacks3

// Calls the wrapped callback; kind tells which caller it stands for
// (image cancel, reply user remove).
class DismissCallbackRunner(
    val callback: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches call the same callback; kind only labels the caller.
        when (kind) {
            0 -> callback()
            else -> callback()
        }
    }
}

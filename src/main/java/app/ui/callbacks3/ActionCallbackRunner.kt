package app.ui.callbacks3

// Calls the wrapped callback; kind tells which caller it stands for
// (reply user remove, load more, click, chat click).
class ActionCallbackRunner(
    val callback: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every branch calls the same callback, so kind only tells callers apart.
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> callback()
        }
    }
}

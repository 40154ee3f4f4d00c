package app.ui.actions4

// No-arg action that forwards to the callback supplied at construction.
class InvokeCallbackAction(
    val callback: () -> Unit,
    val branch: Int
) : () -> Unit {
    override fun invoke() {
        // Every branch calls the same callback, so branch does not change behaviour.
        when (branch) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> callback()
        }
    }
}

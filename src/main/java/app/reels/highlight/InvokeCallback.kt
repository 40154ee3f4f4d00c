/*
 * Wraps a no-argument action as a function object that runs it on each invoke.
 */
package app.reels.highlight

class InvokeCallback(
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

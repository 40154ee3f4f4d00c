/*
 * Runs onClick and returns Unit. Both branches make the same call, so kind does not change the
 * behaviour.
 */
package app.friendlist

class InvokeCallback(
    val onClick: () -> Unit,
    val kind: Int,
) : Function0<Any?> {
    @Override
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                this.onClick.invoke()
            }
            else -> {
                this.onClick.invoke()
            }
        }
        return Unit
    }
}

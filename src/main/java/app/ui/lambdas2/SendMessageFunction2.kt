/*
 * Forwards only the first string to onMessageSendClick; the nullable second argument is ignored.
 */
package app.ui.lambdas2

class SendMessageFunction2(
    private val onMessageSendClick: (String) -> Unit,
) : Function2<String, String?, Unit> {
    override fun invoke(
        p1: String,
        p2: String?,
    ) {
        val message: String = p1
        onMessageSendClick(message)
    }
}

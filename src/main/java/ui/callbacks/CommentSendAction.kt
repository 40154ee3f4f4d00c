package ui.callbacks

/**
 * Sends the captured comment text together with the captured second argument.
 */
class CommentSendAction(
    val onSendComment: (String, String?) -> Unit,
    val comment: String,
    val replyTo: String?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both kinds forward the same comment and replyTo, so kind changes nothing here.
        when (kind) {
            0 -> onSendComment(comment, replyTo)
            else -> onSendComment(comment, replyTo)
        }
    }
}

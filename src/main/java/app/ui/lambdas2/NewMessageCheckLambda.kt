/*
 * Reports true only when a new message is flagged, the alert is not suppressed and the list is not
 * near the bottom.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class NewMessageCheckLambda(
    val suppressed: Boolean,
    val hasNewMessage: MutableState<Boolean>,
    val isNearBottom: State<Boolean>
) : Function0<Boolean> {
    override fun invoke(): Boolean = hasNewMessage.value && !suppressed && !isNearBottom.value
}

package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.post.comment.ReplyUser
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Click callbacks selected by [mode]:
 * - 0: sends the comment without the reply mention, then clears the input
 * - other: requests local media permissions, or invokes the callback when permanently denied
 */
class ReplySendAction(
    private val mode: Int,
    private val state: MutableState<Any?>,
    private val payload: Any?,
    private val callback: Any?
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val replyUser = payload as ReplyUser?
                @Suppress("UNCHECKED_CAST")
                val onSend = callback as (String, String?) -> Unit

                onSend(
                    if (replyUser != null) (state.value as String).removePrefix("@${replyUser.displayName} ") else state.value as String,
                    replyUser?.id
                )
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String?>).value = ""
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onRationaleRequested = payload as () -> Unit
                val localMediaPermissionState = callback as MultiplePermissionsState

                // When the flag is true, the rationale callback runs instead of another permission
                // request.
                if (state.value as Boolean) onRationaleRequested()
                else localMediaPermissionState.launchMultiplePermissionRequest()
            }
        }
    }
}

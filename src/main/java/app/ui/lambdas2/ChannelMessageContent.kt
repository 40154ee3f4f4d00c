/*
 * Packages one message model, four String callbacks and a Modifier into a no-argument composable
 * that renders a single MessageItem. Parameters map by position to the image-click, resend, delete
 * and user-click handlers, so swapping two same-typed callbacks still compiles but wires the wrong
 * action.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.chat.chatroom.MessageItem
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageModel

class ChannelMessageContent(
    private val args: MessageModel,
    private val args2: (String) -> Unit,
    private val args3: (String) -> Unit,
    private val args4: (String) -> Unit,
    private val args5: (String) -> Unit,
    private val args6: Modifier,
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        MessageItem(
            messageModel = args,
            onImageClick = args2,
            onResendClick = args3,
            onDeleteClick = args4,
            onUserClick = args5,
            modifier = args6,
        )
    }
}

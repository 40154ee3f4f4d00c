/*
 * Packages a channel view state and thirteen callbacks into a no-argument composable that renders
 * ChannelScreen with them. Nothing is stored or recomputed: each call just forwards the
 * constructor values by position to the named ChannelScreen parameters, so the order in which a
 * caller passes them decides which event each one handles.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelScreen
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState

class ChannelScreenContent(
    private val args: ChannelViewState,
    private val args2: () -> Unit,
    private val args3: () -> Unit,
    private val args4: () -> Unit,
    private val args5: (String) -> Unit,
    private val args6: () -> Unit,
    private val args7: () -> Unit,
    private val args8: (String) -> Unit,
    private val args9: (String) -> Unit,
    private val args10: (String) -> Unit,
    private val args12: () -> Unit,
    private val args13: () -> Unit,
    private val args14: (String) -> Unit,
    private val args15: (String, String) -> Unit,
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        // Seven handlers share the () -> Unit type and five share (String) -> Unit, so the
        // compiler cannot catch two of them being swapped; only onGameClick takes two strings.
        ChannelScreen(
            state = args,
            onListApproachTop = args2,
            onListApproachBottom = args3,
            onNavigateUp = args4,
            onMessageSendClick = args5,
            onGalleryClick = args6,
            onImageCancel = args7,
            onImageClick = args8,
            onResendClick = args9,
            onDeleteClick = args10,
            onDeleteFriend = args12,
            onReport = args13,
            onUserClick = args14,
            onGameClick = args15,
        )
    }
}

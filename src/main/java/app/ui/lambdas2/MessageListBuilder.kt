/*
 * Fills a chat LazyColumn with one MessageItem per message, passing the four click callbacks
 * unchanged to each item.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.syrinia.gamelauncher.ui.chat.chatroom.Message
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageItem
import kotlinx.collections.immutable.ImmutableList

// Content of the chat message LazyColumn: one item per message.
class MessageListBuilder(
    val messages: ImmutableList<Message>,
    val onImageClick: (Message) -> Unit,
    val onResendClick: (Message) -> Unit,
    val onDeleteClick: (Message) -> Unit,
    val onUserClick: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        // Each item gets a key from ItemKeyLambda, so the list can keep an item's state as
        // messages are added or removed; the keys must be unique, or the lazy list throws.
        scope.items(messages, key = ItemKeyLambda(0)) { message ->
            MessageItem(message, onImageClick, onResendClick, onDeleteClick, onUserClick)
        }
    }
}

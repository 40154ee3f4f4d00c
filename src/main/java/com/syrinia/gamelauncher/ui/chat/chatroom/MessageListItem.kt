/*
 * Draws one message row of a lazy list by index, passing that entry of items and the four action
 * callbacks on to MessageItem.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class MessageListItem(
    private val items: List<MessageModel>,
    private val onAction1: (MessageModel) -> Unit,
    private val onAction2: (MessageModel) -> Unit,
    private val onAction3: (MessageModel) -> Unit,
    private val onAction4: (MessageModel) -> Unit
) {

    /**
     * The suppression allows a lowercase composable invoke operator; the scope argument is not
     * used in the body.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the items list given at construction.
        MessageItem(
            messageModel = items[index],
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onAction4 = onAction4,
        )
    }
}

/*
 * Builds a MessagePaginator for one chat by passing the chat id, the coroutine scope and the
 * message repo straight to its constructor. It holds no state.
 */
package com.syrinia.gamelauncher;

import com.syrinia.core_repo.chat.message.MessageRepo;
import com.syrinia.gamelauncher.ui.chat.chatroom.MessagePaginator;

import kotlinx.coroutines.CoroutineScope;

public final class MessagePaginatorFactory implements MessagePaginator.Factory {
    @Override
    public MessagePaginator create(String chatId, CoroutineScope scope, MessageRepo repo) {
        return new MessagePaginator(chatId, scope, repo);
    }
}

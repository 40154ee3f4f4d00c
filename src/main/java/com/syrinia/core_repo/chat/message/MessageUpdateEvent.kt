/*
 * The closed set of updates for a message or channel. Because the class is sealed, a when over it
 * can cover every variant without an else branch.
 */
package com.syrinia.core_repo.chat.message

sealed class MessageUpdateEvent {
    data class SendInProgress(val message: MessageEntity) : MessageUpdateEvent()
    /**
     * This variant carries a request id, while the other single-message variants carry a message
     * id.
     */
    data class SendSuccess(val requestId: String) : MessageUpdateEvent()
    data class SendFailed(val messageId: String) : MessageUpdateEvent()
    data class Delete(val messageId: String) : MessageUpdateEvent()
    data class SendRetry(val messageId: String, val sendState: MessageSendState) : MessageUpdateEvent()
    object ChannelNotFound : MessageUpdateEvent()
    data class ChannelMigrated(val migratedMessages: List<MessageEntity>) : MessageUpdateEvent()
}

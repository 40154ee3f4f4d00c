/*
 * This is the contract for turning a stored message into preview text.
 */
package com.syrinia.core_repo.chat.message

interface MessagePlaceholder {
    suspend fun format(messageEntity: MessageEntity): String
}

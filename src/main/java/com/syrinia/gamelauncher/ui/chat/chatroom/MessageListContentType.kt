/*
 * Turns a per-message content-type function into the index lookup that a lazy list expects.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

internal class MessageListContentType(
    private val contentType: (MessageModel) -> Any?,
    private val items: List<MessageModel>
) : (Int) -> Any? {

    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

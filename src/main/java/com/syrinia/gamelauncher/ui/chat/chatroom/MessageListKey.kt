/*
 * Turns a lazy list index into the key that keyOf gives for that message.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

internal class MessageListKey(
    private val keyOf: (MessageModel) -> Any,
    private val items: List<MessageModel>
) : (Int) -> Any {

    override fun invoke(index: Int) = keyOf(items[index])
}

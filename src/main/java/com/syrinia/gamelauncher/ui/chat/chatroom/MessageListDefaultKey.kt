/*
 * A key function that ignores its argument and always returns null.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

object MessageListDefaultKey : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? = null
}

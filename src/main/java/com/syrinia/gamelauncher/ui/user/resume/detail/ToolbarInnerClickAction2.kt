/*
 * Function object that forwards each invocation to the chat-list callback.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

class ToolbarInnerClickAction2(
    private val onChatListClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChatListClick()
    }
}

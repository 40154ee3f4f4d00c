/*
 * A reducer that copies the chat entry state with checkedFriendIntro set to the inverse of the
 * captured flag, so true stores false.
 */
package app.ui.lambdas

import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewState

class ChatEntryToggleCopy(
    val flag: Boolean,
) : (ChatEntryViewState) -> ChatEntryViewState {
    override fun invoke(state: ChatEntryViewState): ChatEntryViewState = state.copy(checkedFriendIntro = !flag)
}

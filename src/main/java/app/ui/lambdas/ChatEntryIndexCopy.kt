/*
 * A state reducer that returns a copy of the chat entry view state with friendLimit set to the
 * captured index.
 */
package app.ui.lambdas

import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewState

class ChatEntryIndexCopy(
    val index: Int,
) : (ChatEntryViewState) -> ChatEntryViewState {
    override fun invoke(state: ChatEntryViewState): ChatEntryViewState = state.copy(friendLimit = index)
}

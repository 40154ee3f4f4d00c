/*
 * A reducer that merges a newly received UserState into the chat entry view state by copying it
 * with only userState replaced.
 */
package app.ui.lambdas

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewState

class ChatEntryUserCopy : Function2<ChatEntryViewState, UserState, ChatEntryViewState> {
    override fun invoke(
        current: ChatEntryViewState,
        userState: UserState,
    ): ChatEntryViewState = current.copy(userState = userState)
}

/*
 * Holds the state, navigator and two callbacks needed to call ChatEntryScreen again when Compose
 * restarts that scope. invoke ignores its incoming flags and passes the captured changedBits, with
 * bit 0 set and run through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryRouteNavigator
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryScreen
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewState

class ChatEntryRouteComposable(
    val state: ChatEntryViewState,
    val navigator: ChatEntryRouteNavigator,
    val onFriendTabShown: () -> Unit,
    val onFriendIntroDismiss: () -> Unit,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) = ChatEntryScreen(state, navigator, onFriendTabShown, onFriendIntroDismiss, composer, updateChangedFlags(changedBits or 0x1))
}

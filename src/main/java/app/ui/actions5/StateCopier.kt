/*
 * Writes a value into one of three state types, chosen by action. Action 0 puts a UserState into a
 * FriendshipState, action 2 puts one into a SettingsState, and action 1 puts the login flag into
 * the editor's nested subscription sheet state. Each branch returns a new copy. Any other action
 * returns Unit.
 */
package app.ui.actions5

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.setting.SettingsState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

class StateCopier(private val action: Int) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (action) {
            0 -> (p1 as FriendshipState).copy(userState = p2 as UserState)
            // The nested sheet state is copied and then placed in a copy of the outer state,
            // because copy only replaces top-level fields.
            1 -> (p1 as HighlightEditorViewState).let {
                it.copy(
                    subscriptionSheetViewState = it.subscriptionSheetViewState.copy(
                        isUserLoggedIn = p2 as Boolean
                    )
                )
            }

            2 -> (p1 as SettingsState).copy(
                userState = p2 as UserState
            )

            else -> Unit
        }
    }
}

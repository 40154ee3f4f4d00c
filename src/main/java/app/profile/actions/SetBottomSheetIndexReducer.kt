/*
 * Returns a copy of the bottom-sheet state with friendLimit set to the given index; nothing else
 * changes.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState

internal class SetBottomSheetIndexReducer(private val index: Int) :
    (UserProfileBottomSheetViewState) -> UserProfileBottomSheetViewState {
    override fun invoke(state: UserProfileBottomSheetViewState) = state.copy(
        friendLimit = index
    )
}

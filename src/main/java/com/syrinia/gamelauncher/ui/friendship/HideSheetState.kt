/*
 * Reducer that copies the state with the sheet hidden, the same result ClearSheetState gives.
 */
package com.syrinia.gamelauncher.ui.friendship

object HideSheetState : (FriendshipState) -> FriendshipState {
    override fun invoke(state: FriendshipState): FriendshipState {
        return state.copy(
            sheetViewState = state.sheetViewState.copy(show = false)
        )
    }
}

/*
 * Reducer that copies the state with the sheet's show flag set to true.
 */
package com.syrinia.gamelauncher.ui.friendship

object ShowSheetState : (FriendshipState) -> FriendshipState {
    override fun invoke(state: FriendshipState): FriendshipState {
        return state.copy(
            sheetViewState = state.sheetViewState.copy(show = true)
        )
    }
}

/*
 * Reducer that returns a copy of the friendship state with the sheet hidden and every other field
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.friendship

object ClearSheetState : (FriendshipState) -> FriendshipState {

    override operator fun invoke(state: FriendshipState): FriendshipState {
        return state.copy(
            sheetViewState = state.sheetViewState.copy(show = false)
        )
    }

}

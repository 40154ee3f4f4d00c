/*
 * Waits for the games sheet to collapse, then passes the chosen GameInfo to onSelectGame.
 */
package com.syrinia.gamelauncher.ui.reels

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo

suspend fun collapseSheetAndSelectGame(gamesSheetState: BottomSheetState, onSelectGame: (GameInfo) -> Unit, game: GameInfo) {
    gamesSheetState.collapse()
    onSelectGame(game)
}

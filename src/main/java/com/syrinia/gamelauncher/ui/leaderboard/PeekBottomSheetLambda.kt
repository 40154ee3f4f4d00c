/*
 * Moves the given bottom sheet to its peek position through the state's suspending peek call.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.dokar.sheets.BottomSheetState

suspend fun PeekBottomSheetLambda(sheetState: BottomSheetState) {
    sheetState.peek()
}

/*
 * Hides a Material modal bottom sheet through its state's suspending hide call.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.material.ModalBottomSheetState

suspend fun HideBottomSheetLambda(
    sheetState: ModalBottomSheetState
) {
    sheetState.hide()
}

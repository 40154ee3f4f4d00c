/*
 * Collapses the bottom sheet if it is showing, then opens the game's profile through the
 * navigator.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState

private suspend fun CollapseAndOpenGameProfile(
    sheetState: BottomSheetState,
    navigator: AICutListNavigator,
    gameAppId: String,
    gamePackageName: String,
    pendingGameProfileOpen: MutableState<Boolean>,
) {
    if (sheetState.visible) {
        sheetState.collapse()
    }
    // Cleared only after collapse returns, so the flag stays set while the sheet closes.
    pendingGameProfileOpen.value = false
    navigator.openGameProfile(gameAppId, gamePackageName)
}

/*
 * Collapses the bottom sheet, and once that suspending call returns, navigates to the given game's
 * profile.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo

private suspend fun collapseSheetThenOpenProfile(
    sheetState: BottomSheetState,
    navigator: CommunityNavigator,
    gameInfo: GameInfo
) {
    sheetState.collapse()
    navigator.navigateToGameProfile(gameInfo)
}

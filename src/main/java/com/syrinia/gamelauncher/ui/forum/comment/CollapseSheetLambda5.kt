package com.syrinia.gamelauncher.ui.forum.comment

import com.dokar.sheets.BottomSheetState

/**
 * Collapses the given bottom sheet with the default animation settings.
 */
internal suspend fun CollapseSheetLambda5(sheetState: BottomSheetState) {
    // Suspending call, so it only runs inside a coroutine scope.
    sheetState.collapse()
}

/*
 * Collapses the bottom sheet held by the passed state, suspending the calling coroutine meanwhile.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetLambda2(sheetState: BottomSheetState) {
    sheetState.collapse()
}

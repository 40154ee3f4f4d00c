/*
 * Suspends while asking the given bottom sheet state to expand.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandSheetCoroutine(state: BottomSheetState) {
    state.expand()
}

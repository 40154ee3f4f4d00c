/*
 * Suspends while asking the given bottom sheet state to collapse.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetCoroutine(state: BottomSheetState) {
    state.collapse()
}

/*
 * Suspends the calling coroutine while the given sheet state expands.
 */
package com.syrinia.gamelauncher.ui.reels

import com.dokar.sheets.BottomSheetState

suspend fun expandBottomSheetEffect(state: BottomSheetState) {
    state.expand()
}

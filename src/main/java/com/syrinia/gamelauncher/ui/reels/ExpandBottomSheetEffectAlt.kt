/*
 * Expands the given sheet, returning only once the suspending expand call completes.
 */
package com.syrinia.gamelauncher.ui.reels

import com.dokar.sheets.BottomSheetState

suspend fun expandBottomSheetEffectAlt(state: BottomSheetState) {
    state.expand()
}

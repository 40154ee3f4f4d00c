/*
 * Suspends until the sheet collapses, then hands the time string to onSeekTo.
 */
package com.syrinia.gamelauncher.ui.reels

import com.dokar.sheets.BottomSheetState

suspend fun collapseSheetAndInvoke(state: BottomSheetState, onSeekTo: (String) -> Unit, time: String) {
    state.collapse()
    onSeekTo(time)
}

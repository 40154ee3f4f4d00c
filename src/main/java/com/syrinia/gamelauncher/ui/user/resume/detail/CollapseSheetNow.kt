/*
 * Collapses the given bottom sheet state; it suspends and needs a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetNow(state: BottomSheetState) {
    state.collapse()
}

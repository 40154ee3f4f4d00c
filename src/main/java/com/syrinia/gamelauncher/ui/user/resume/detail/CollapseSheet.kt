/*
 * Collapses the given bottom sheet; it suspends, so call it from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheet(state: BottomSheetState) {
    state.collapse()
}

/*
 * Collapses the passed bottom sheet; it suspends, so callers need a coroutine scope.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetOnEnter(state: BottomSheetState) {
    state.collapse()
}

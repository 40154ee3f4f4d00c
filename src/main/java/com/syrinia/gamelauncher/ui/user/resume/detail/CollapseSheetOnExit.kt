/*
 * Collapses the given bottom sheet state from inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetOnExit(state: BottomSheetState) {
    state.collapse()
}

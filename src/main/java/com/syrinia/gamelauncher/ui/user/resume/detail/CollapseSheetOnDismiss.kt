/*
 * Collapses the given bottom sheet; it must run inside a coroutine.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetOnDismiss(state: BottomSheetState) {
    state.collapse()
}

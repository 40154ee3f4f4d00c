/*
 * Expands a bottom sheet; because the function is suspend, callers must invoke it from a
 * coroutine.
 */
package com.syrinia.gamelauncher.ui.onboarding

import com.dokar.sheets.BottomSheetState

private suspend fun expandBottomSheetAction(state: BottomSheetState) {
    state.expand()
}

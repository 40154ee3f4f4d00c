/*
 * Suspends the caller until expand on the given sheet state returns.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import com.dokar.sheets.BottomSheetState

private suspend fun expandSheetAction(
    state: BottomSheetState
) = state.expand()

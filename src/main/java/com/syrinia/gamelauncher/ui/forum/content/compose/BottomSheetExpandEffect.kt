/*
 * Suspends while expanding the given bottom sheet state through expand.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.dokar.sheets.BottomSheetState

private suspend fun BottomSheetExpandEffect(state: BottomSheetState) {
    state.expand()
}

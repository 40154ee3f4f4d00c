/*
 * Expands the given bottom sheet, suspending until the expand call returns.
 */
package com.syrinia.gamelauncher.ui.publish

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetEffect(state: BottomSheetState) {
    state.expand()
}

/*
 * Expands the given bottom sheet, with the same body as ExpandSheetEffect.
 */
package com.syrinia.gamelauncher.ui.publish

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetOnShowEffect(state: BottomSheetState) {
    state.expand()
}

/*
 * Suspends until the given bottom sheet state finishes collapsing.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetLambda(
    sheetState: BottomSheetState
) {
    sheetState.collapse()
}

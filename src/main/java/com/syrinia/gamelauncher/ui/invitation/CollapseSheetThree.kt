/*
 * Suspends the caller while collapsing the given sheet state's bottom sheet.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.dokar.sheets.BottomSheetState

suspend fun CollapseSheetThree(state: BottomSheetState) { state.collapse() }

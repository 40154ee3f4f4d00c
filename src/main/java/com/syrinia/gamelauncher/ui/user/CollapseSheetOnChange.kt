/*
 * Suspending helper that collapses the given bottom sheet state.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetOnChange(state: BottomSheetState) = state.collapse()

/*
 * Suspending helper that expands the given bottom sheet state.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandSheetOnClick(state: BottomSheetState) =
    state.expand()

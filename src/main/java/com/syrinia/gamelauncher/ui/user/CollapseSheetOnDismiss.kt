/*
 * Collapses the given bottom sheet; must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun CollapseSheetOnDismiss(state: BottomSheetState) =
    state.collapse()

/*
 * Expands the supplied bottom sheet; must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

internal suspend fun ExpandSheetOnOpen(state: BottomSheetState) =
    state.expand()

package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState

/**
 * Identical to ExpandSheetOnOpen; only the name differs.
 */
internal suspend fun ExpandSheetOnShow(state: BottomSheetState) =
    state.expand()

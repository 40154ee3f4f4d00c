/*
 * Expands the given bottom sheet state by awaiting its suspending expand.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheetCopy(state: BottomSheetState) = state.expand()

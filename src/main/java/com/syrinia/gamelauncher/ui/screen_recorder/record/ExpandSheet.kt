/*
 * Expands the given bottom sheet by awaiting its suspending expand call.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.dokar.sheets.BottomSheetState

suspend fun ExpandSheet(state: BottomSheetState) = state.expand()

/*
 * Shows FailItemNoticeSheet with its own remembered sheet state and opens it on first composition.
 * The lambda passed to the sheet is empty.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.dokar.sheets.rememberBottomSheetState

object SheetStateEffectContent {
    @Composable
    operator fun invoke() {
        val editFailItemView = rememberBottomSheetState()
        // Keyed on Unit, so expand runs once when entering composition, not on recompositions.
        LaunchedEffect(Unit) {
            editFailItemView.expand()
        }
        FailItemNoticeSheet(editFailItemView) {
        }
    }
}

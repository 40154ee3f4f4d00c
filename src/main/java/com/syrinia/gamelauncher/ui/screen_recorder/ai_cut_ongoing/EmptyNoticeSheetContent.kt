/*
 * Composable that emits no UI, so invoking it renders nothing.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.runtime.Composable

object EmptyNoticeSheetContent {
    @Composable
    operator fun invoke() {
    }
}

/*
 * Renders a pending cuts header with a fixed count of three and an empty click handler.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.runtime.Composable

@Composable
fun AICutListPendingHeaderContent() {
    PendingCutsHeader(count = 3, onOpenAICutStateList = {})
}

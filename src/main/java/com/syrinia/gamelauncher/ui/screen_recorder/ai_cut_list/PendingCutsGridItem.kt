/*
 * Returns grid item content that draws PendingCuts across the full cell width, passing the cut
 * list and all four callbacks through unchanged. Deletion reports only a Long id, while item click
 * and item action hand back the whole AICutOngoingModel.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import kotlinx.collections.immutable.ImmutableList

private fun pendingCutsGridItem(
    cuts: ImmutableList<AICutOngoingModel>,
    onCutDeleted: (Long) -> Unit,
    onItemClick: (AICutOngoingModel) -> Unit,
    onItemAction: (AICutOngoingModel) -> Unit,
    onClearAll: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    PendingCuts(
        modifier = Modifier.fillMaxWidth(),
        cuts = cuts,
        onCutDeleted = onCutDeleted,
        onItemClick = onItemClick,
        onItemAction = onItemAction,
        onClearAll = onClearAll,
    )
}

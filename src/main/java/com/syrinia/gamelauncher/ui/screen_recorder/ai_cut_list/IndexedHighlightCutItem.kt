/*
 * Draws one grid cell for an AI cut, like the plain highlight item, but with two pieces of shared
 * mutable state. autoExpandState decides whether the first cell may open itself. anchorState is
 * handed to a remembered PopupAnchorUpdater, which the card receives as its anchor-report
 * callback. Both states are owned by the caller, so what resets auto-expansion or reads the anchor
 * lies outside this class.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightCut

/**
 * Indexed grid item showing one AI cut; the first unwatched cut may auto-expand.
 */
private class IndexedHighlightCutItem(
    private val items: List<Any?>,
    private val onAction: (cut: AICutEntity, type: Int) -> Unit,
    private val onOpen: (cut: AICutEntity) -> Unit,
    private val onSecondaryAction: (cut: AICutEntity) -> Unit,
    private val onDismiss: (cut: AICutEntity) -> Unit,
    private val autoExpandState: MutableState<Boolean>,
    private val anchorState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index] as AICutEntity
        // Only one case auto-expands: the flag is on, the cell is at index 0 and its cut is
        // unwatched. With the flag true, an unwatched cut at index 0 gives true, but the same cut
        // at index 1 gives false, and so does a watched cut at index 0. With the flag false, every
        // cell gives false. Nothing here sets the flag back.
        val shouldAutoExpand = autoExpandState.value && index == 0 && !item.watched
        // Created once and remembered, so the callback keeps its identity across recompositions.
        val popupAnchorUpdater = remember { PopupAnchorUpdater(anchorState) }

        HighlightCut(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            shouldAutoExpand = shouldAutoExpand,
            cut = item,
            onAction = onAction,
            onOpen = onOpen,
            onSecondaryAction = onSecondaryAction,
            onDismiss = onDismiss,
            onAnchorReported = popupAnchorUpdater,
        )
    }
}

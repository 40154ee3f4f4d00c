/*
 * Turns one index of an untyped item list into a grid cell. invoke reads the item at that index as
 * an AI cut and draws it as a full-width HighlightCut card 120 dp tall. The four callbacks go to
 * the card unchanged, so what happens on each tap is set by whoever builds this item.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightCut

/**
 * Grid item showing one AI cut as a [HighlightCut] card.
 */
private class HighlightCutItem(
    private val items: List<Any?>,
    private val onAction: (cut: AICutEntity, type: Int) -> Unit,
    private val onOpen: (cut: AICutEntity) -> Unit,
    private val onSecondaryAction: (cut: AICutEntity) -> Unit,
    private val onDismiss: (cut: AICutEntity) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Precondition: the index must lie within items, and the item there must be a non-null
        // AICutEntity. Otherwise the read or the cast throws before anything is drawn.
        val item = items[index] as AICutEntity

        HighlightCut(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            cut = item,
            onAction = onAction,
            onOpen = onOpen,
            onSecondaryAction = onSecondaryAction,
            onDismiss = onDismiss,
        )
    }
}

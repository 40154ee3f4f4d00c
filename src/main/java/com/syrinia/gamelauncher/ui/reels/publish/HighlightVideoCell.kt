/*
 * Draws one lazy-grid cell by taking the entity at the given index and rendering it as a
 * full-width, 120 dp tall highlight item; the scope argument goes unused.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core_repo.ai_cut.AICutEntity

internal class HighlightVideoCell(
    private val items: List<AICutEntity>,
    private val selectedEntity: AICutEntity?,
    private val onItemClick: (AICutEntity) -> Unit,
    private val onItemAction: (AICutEntity) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws instead of drawing a cell.
        val entity = items[index]
        // Selection compares ids, so another instance with an equal id still counts as selected,
        // and a null selection marks no cell.
        HighlightVideoItem(
            modifier = Modifier.fillMaxWidth().height(120.dp),
            entity = entity,
            isSelected = selectedEntity != null && entity.id == selectedEntity.id,
            onClick = onItemClick,
            onAction = onItemAction,
        )
    }
}

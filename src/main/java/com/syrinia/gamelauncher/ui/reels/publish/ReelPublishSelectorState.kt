/*
 * Holds the selector's paging load state, the loaded AI cut entities and the chosen one.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.runtime.Immutable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ReelPublishSelectorState(
    val loadState: Paginator.PagingState.LoadState? = null,
    val entities: ImmutableList<AICutEntity>? = null,
    val selectedEntity: AICutEntity? = null,
) {
    /**
     * Set once at construction, so copy() with a new selectedEntity recomputes it.
     */
    val hasSelectedEntity = selectedEntity != null
}

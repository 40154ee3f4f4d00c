package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.ai_cut.AICutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Drops AICut entities that are flagged as done-then-display from every emitted list.
 */
private fun Flow<List<AICutEntity>>.notDoneEntities(): Flow<List<AICutEntity>> =
    map { entities ->
        entities.filterNot { it.doneThenDisplay }
    }

package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each [AICutEntity] to [AICutOngoingModel] with the view model's mapper, running the mappings
 * concurrently in [scope]; a new mapped list is emitted every time the underlying flow emits.
 */
private fun Flow<List<AICutEntity>>.aiCutOngoingOf(
    scope: CoroutineScope,
    viewModel: ForumReelsViewModel,
): Flow<List<AICutOngoingModel>> = map { entities ->
    entities.map { entity ->
        scope.async { viewModel.aiCutOngoingMapper.map(entity) }
    }.awaitAll()
}

/*
 * Exposes an app-list flow as a game-tag flow; each collection subscribes to the source through a
 * MappedAppTagCollector, so mapping runs lazily for every emission and every collector.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedAppTagFlow(
    private val flow: Flow<List<App>>,
    private val viewModel: ForumReelsViewModel,
) : Flow<List<GameTag>> {
    override suspend fun collect(collector: FlowCollector<List<GameTag>>) {
        flow.collect(MappedAppTagCollector(collector, viewModel))
    }
}

/*
 * Wraps a downstream collector and turns each emitted app list into game tags with the view
 * model's mapper, keeping order and size, before passing it on.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameTag
import kotlinx.coroutines.flow.FlowCollector

internal class MappedAppTagCollector(
    private val collector: FlowCollector<List<GameTag>>,
    private val viewModel: ForumReelsViewModel,
) : FlowCollector<List<App>> {
    override suspend fun emit(value: List<App>) {
        collector.emit(value.map(viewModel.appToGameTagMapper::map))
    }
}

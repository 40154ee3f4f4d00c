/*
 * Applies each emitted reel to the view state: with no tag selected it is added to the reel list,
 * otherwise tag selection is cleared unless a target game is set.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.collections.immutable.toImmutableList
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReelListCollector(
    private val model: ForumReelsViewModel,
) : FlowCollector<SimpleReelModel> {
    override suspend fun emit(value: SimpleReelModel) {
        val currentSelectedTag = model.state.value.currentSelectedTag
        if (currentSelectedTag == null) {
            // New reel goes first; later duplicates by reelId are dropped
            val reels =
                (listOf(value) + model.state.value.reels).distinctBy { reel ->
                    reel.reelId
                }
            // Example: with reels [B, A] and a new A, the list becomes [new A, B].
            model.setState {
                copy(
                    reels = reels.toImmutableList(),
                )
            }
        } else {
            // With a target game id set, the emitted reel is ignored and the tags stay unchanged.
            if (model.state.value.targetGameId != null) return
            model.setState {
                copy(
                    gameTags = gameTags.map { it.copy(selected = false) }.toImmutableList(),
                )
            }
        }
    }
}

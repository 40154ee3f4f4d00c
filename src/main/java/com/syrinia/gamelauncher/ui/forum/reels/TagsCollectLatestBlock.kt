package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.collections.immutable.toImmutableList
import com.syrinia.core_repo.game.GameTag

internal suspend fun ForumReelsViewModel.tagsCollectLatestBlock(
    homeTagsDeferred: kotlinx.coroutines.Deferred<List<GameTag>>,
    highlightOrder: Map<String, Int>,
    currentTags: List<GameTag>,
) {
    // On a duplicate pkgName the home tag is kept, since distinctBy keeps the first. Only a tag
    // matching the selected one is selected.
    val predefined = state.value.currentSelectedTag
    // Tags of highlighted games come first, in highlight order; the rest keep their order.
    val merged = (homeTagsDeferred.await() + currentTags)
        .distinctBy { it.pkgName }
        .sortedWith(
            compareBy<GameTag, Int?>(nullsLast(naturalOrder<Int>())) { highlightOrder[it.pkgName] },
        ).map { tag ->
            tag.copy(selected = predefined?.pkgName == tag.pkgName)
        }
    setState { copy(gameTags = merged.toImmutableList()) }
    gameIdReady.complete(Unit)
}

/*
 * Builds lazy-grid item content that renders GameTags on a deepBlack background, passing
 * single-tag clicks to onTagClick and the all-tags click to onMore.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.GameTags
import kotlinx.collections.immutable.ImmutableList

private fun gameTagsGridItem(
    tags: ImmutableList<GameTag>,
    onTagClick: (GameTag) -> Unit,
    onMore: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    GameTags(
        gameTags = tags,
        onGameTagClick = onTagClick,
        onAllTagClick = onMore,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 8.dp,
        ),
        containerColor = deepBlack,
    )
}

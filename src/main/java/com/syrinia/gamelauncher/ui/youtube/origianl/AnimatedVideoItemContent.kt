/*
 * Shows one video as an always-selected YTVideoItem inside an animated-visibility scope. User-info
 * clicks go to onVideoClick, add-game-category clicks go through a logging wrapper, and content
 * clicks and game-profile opens go to no-op objects.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItem
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class AnimatedVideoItemContent(
    private val video: YTVideo,
    private val onVideoClick: (vId: String) -> Unit,
    private val onTagSelected: (tag: String) -> Unit,
    private val itemScope: LazyItemScope
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // remember, keyed on onTagSelected, keeps one wrapper across recompositions until the
        // callback changes. fillParentMaxWidth needs the LazyItemScope, which is why it is called
        // inside with(itemScope).
        YTVideoItem(
            video = video,
            selected = true,
            onUserInfoClick = onVideoClick,
            onVideoContentClick = NoOpStringTripleConsumer,
            onAddGameCategoryClick = remember(onTagSelected) { AddGameTagClickHandler(callback = onTagSelected) },
            onOpenGameProfile = NoOpGameInfoConsumer,
            modifier = with(itemScope) { Modifier.fillParentMaxWidth() }
        )
    }
}

/*
 * Passes the forum reels view state and callbacks into the content lambda of a collapsing toolbar
 * scaffold. It hands them, with the scaffold's scope, to ForumReelsToolbar, along with a lambda
 * that reads the toolbar's progress.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * Content of the collapsing toolbar.
 */
internal class ForumReelsToolbarContent(
    private val viewState: ForumReelsViewState,
    private val showReels: Boolean,
    private val onReelClick: (SimpleReelModel) -> Unit,
    private val onRefresh: () -> Unit,
    private val onBannerClick: (BannerModel) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val toolbarState: CollapsingToolbarScaffoldState
) : @Composable CollapsingToolbarScope.() -> Unit {

    @Composable
    override fun invoke(scope: CollapsingToolbarScope) {
        // The lambda is remembered, so the same instance reaches ForumReelsToolbar on each
        // recomposition, and progress is read only when that lambda is called, not here.
        val toolbarProgress = remember { { toolbarState.toolbarState.progress } }
        ForumReelsToolbar(
            scope = scope,
            viewState = viewState,
            showReels = showReels,
            onReelClick = onReelClick,
            onRefresh = onRefresh,
            onBannerClick = onBannerClick,
            onLoadMore = onLoadMore,
            toolbarProgress = toolbarProgress,
            onSearchClick = onSearchClick
        )
    }
}

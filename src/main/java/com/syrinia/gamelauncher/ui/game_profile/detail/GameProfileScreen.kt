package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.softGray
import com.syrinia.core.compose.ui.widget.LazyPagerIndicator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.community.GamePostListFAB
import com.syrinia.gamelauncher.ui.reels.ReelsPublishFAB
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

private val ToolbarHeight = 60.dp

@Composable
fun GameBannerCarousel(
    video: GameInfo.YouTubeVideo?,
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier,
    height: Dp = 0.dp,
    onVideoClick: (Int) -> Unit = {}
) {
    val pagerState = rememberLazyListState()
    // Configure fling behavior for smooth, ViewPager-like snapping
    val snapLayoutInfoProvider = remember(pagerState) { SnapLayoutInfoProvider(pagerState) }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.25f)
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize(),
            state = pagerState,
            flingBehavior = flingBehavior
        ) {
            // When present, the video is page 0 and every image index shifts by one.
            if (video != null) {
                item {
                    GameTrailerScreen(video = video, onVideoClick = onVideoClick, height = height)
                }
            }

            // URLs are the item keys, so each URL may appear only once in the list.
            items(imageUrls, key = { it }) { url ->
                Box(
                    modifier = Modifier
                        .fillParentMaxSize()
                        .animateItem()
                ) {}
            }
        }

        // Dots appear only when there are at least two pages: a video plus one or more images, or
        // two or more images without a video.
        val showIndicator = (video == null && imageUrls.size > 1) || (video != null && imageUrls.isNotEmpty())

        if (showIndicator) {
            LazyPagerIndicator(
                lazyListState = pagerState,
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomCenter),
                inactiveColor = softGray,
                activeColor = darkGray,
                indicatorWidth = 4.dp
            )
        }
    }
}

@Composable
fun BoxScope.GameProfileFAB(
    tab: GameProfileTab,
    listState: ScrollableState,
    game: GameInfo,
    isGameInstalled: Boolean,
    isGameInLauncher: Boolean?,
    userInfo: UserState?,
    onPublishReels: () -> Unit,
    onPublishPost: () -> Unit,
    onScrolledToTop: () -> Unit,
    onLogin: () -> Unit,
    installGame: (GameInfo) -> Unit,
    addGameInOXO: (GameInfo) -> Unit
) {
    val scope = rememberCoroutineScope()
    val installSheetState = rememberBottomSheetState()
    val launcherSheetState = rememberBottomSheetState()

    when (tab) {
        GameProfileTab.HIGHLIGHT -> {
            ReelsPublishFAB(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(24.dp),
                onClick = onPublishReels
            )
        }

        else -> {
            // Without a lazy list there is nothing to attach the FAB or the sheets to
            if (listState !is LazyListState) return

            // Rebuilt when login, install or launcher state changes, so a tap takes the branch for
            // the current state.
            val onClickHandler: () -> Unit = remember(userInfo, isGameInstalled, isGameInLauncher) {
                {
                    // Checks run in order, so a logged-out user is sent to login before install or
                    // launcher state is looked at.
                    when {
                        userInfo == null -> onLogin()
                        !isGameInstalled -> scope.launch { installSheetState.expand() }
                        // A null launcher state is treated like false and opens the
                        // add-to-launcher sheet.
                        isGameInLauncher != true -> scope.launch { launcherSheetState.expand() }
                        else -> onPublishPost()
                    }
                }
            }

            GamePostListFAB(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(24.dp),
                state = listState,
                onClick = onClickHandler,
                onScrolledToTop = onScrolledToTop
            )
        }
    }

    // The early return above skips both sheets; on the HIGHLIGHT tab they are composed but never
    // expanded here.
    val installAction = remember(game) { { installGame(game) } }
    GameNotInstalledBottomSheet(
        state = installSheetState,
        onInstallClicked = installAction
    )

    val addToLauncherAction = remember(game) {
        {
            // The game is added to the launcher before publishing starts, since publishing needs
            // that step done first.
            addGameInOXO(game)
            onPublishPost()
        }
    }
    PublishPostPrerequisitesBottomSheet(
        state = launcherSheetState,
        onConfirmAddToLauncher = addToLauncherAction
    )
}

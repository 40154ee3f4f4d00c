/*
 * Builds parts of a game's profile page in Compose: a swipeable banner carousel, floating action
 * buttons with their bottom sheets, the tab row, a collapsing toolbar, and a row with the game's
 * icon, name and action button. The carousel shares one LazyListState between the row, its
 * snapping fling and the page dots. The post FAB checks login, then installation, then launcher
 * membership, in that order. It expands one of two bottom sheets owned by GameProfileFAB, or
 * publishes once every check passes. The toolbar derives the header icon's alpha and size from a
 * collapse fraction the caller supplies.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.ContentScale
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.oxo_play.OXOLabelIcon
import kotlinx.collections.immutable.toPersistentList
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.compose.widget.LoadingButton
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus

/**
 * Shows an optional trailer page followed by one page per image URL in a horizontally snapping
 * row, with page dots over the bottom edge when there is more than one page.
 */
@Composable
fun GameBannerCarousel(
    video: GameInfo.YouTubeVideo?,
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier,
    height: Dp = 0.dp,
    onVideoClick: (Int) -> Unit = {}
) {
    // A plain LazyListState, not a PagerState, is used. The same instance drives the LazyRow, the
    // snap provider and the indicator, so all three agree on the current page.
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
            // The trailer page exists only when a video is given, which shifts every image page
            // one position to the right.
            if (video != null) {
                item {
                    // Only the trailer receives the caller's height. Image pages are passed 0.dp.
                    GameTrailerScreen(video = video, onVideoClick = onVideoClick, height = height)
                }
            }

            // URLs are the item keys, so each URL may appear only once in the list.
            // A click reports the page index, counting the video page when there is one.
            items(imageUrls.size, key = { imageUrls[it] }) { index ->
                BannerItemContent(imageUrls, 0.dp, onVideoClick, if (video != null) 1 else 0).invoke(this, index)
            }
        }

        // True exactly when the total page count exceeds one. No video with one image gives false.
        // A video with one image gives two pages and true.
        val showIndicator = (video == null && imageUrls.size > 1) || (video != null && imageUrls.isNotEmpty())

        if (showIndicator) {
            LazyPagerIndicator(
                state = pagerState,
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomCenter),
                inactiveColor = softGray,
                activeColor = darkGray,
                dotWidth = 4.dp
            )
        }
    }
}

/** The trailer's thumbnail as the carousel's first page; a tap reports page 0. */
@Composable
private fun LazyItemScope.GameTrailerScreen(video: GameInfo.YouTubeVideo, onVideoClick: (Int) -> Unit, height: Dp) {
    // Filling the parent's max size makes the thumbnail take a full carousel page. A height of
    // 0.dp, the default, adds no extra height constraint.
    AsyncImage(
        model = video.thumbnailUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillParentMaxSize()
            .then(if (height > 0.dp) Modifier.height(height) else Modifier)
            .clickable { onVideoClick(0) },
    )
}

/**
 * The HIGHLIGHT tab gets the reels publish button. Every other tab gets the post list FAB, which
 * is gated by login, install and launcher checks. The two bottom sheets are composed on every path
 * except when the post list has no lazy list state.
 */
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
    // Sheet expansion runs in a coroutine launched from this scope, because it is started from a
    // click callback rather than from composition.
    val scope = rememberCoroutineScope()
    // Both sheet states are created before the tab branch, so the sheets below always have a state
    // to bind to whatever tab is shown.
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

            // Re-created only when the login, install or launcher flags change. The first failing
            // check wins.
            val onClickHandler: () -> Unit = remember(userInfo, isGameInstalled, isGameInLauncher) {
                {
                    when {
                        userInfo == null -> onLogin()
                        !isGameInstalled -> scope.launch { installSheetState.expand() }
                        // A null launcher flag is treated like false. A logged-in user with the
                        // game installed and an unknown launcher status gets the launcher sheet,
                        // not the post editor.
                        isGameInLauncher != true -> scope.launch { launcherSheetState.expand() }
                        else -> onPublishPost()
                    }
                }
            }

            // The FAB gets the gated handler, not onPublishPost, so posting is reached only
            // through the checks above or the launcher sheet's confirm.
            GamePostListFAB(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(24.dp),
                listState = listState,
                onCreatePost = onClickHandler,
                onScrollToTop = onScrolledToTop
            )
        }
    }

    // Remembered per game, so the sheet always installs the game currently shown.
    val installAction = remember(game) { { installGame(game) } }
    GameNotInstalledBottomSheet(
        sheetState = installSheetState,
        installGame = installAction
    )

    // Confirming adds the game to the launcher first and then opens post publishing straight away,
    // without re-running the checks.
    val addToLauncherAction = remember(game) {
        {
            addGameInOXO(game)
            onPublishPost()
        }
    }
    PublishPostPrerequisitesBottomSheet(
        sheetState = launcherSheetState,
        onConfirm = addToLauncherAction
    )
}

// This file holds part of the game profile screen: the toolbar height, the tab row
// that switches between highlights, posts and videos, and the toolbar with the game header.

@Composable
internal fun GameProfileTabRow(
    selectedTabs: PagerState,
    tabs: ImmutableList<GameProfileTab>
) {
    // Maps each tab to its label in the same order as the input list, so tab index i lines up with
    // pager page i. The when has no else branch, so a new GameProfileTab value will not compile
    // until it gets a label here.
    CommonTabRow(
        tabs = tabs.map {
            when (it) {
                GameProfileTab.HIGHLIGHT -> {
                    TabProps(
                        R.string.highlights
                    )
                }
                GameProfileTab.POST -> {
                    TabProps(
                        R.string.game_profile_tab_post
                    )
                }
                GameProfileTab.VIDEO -> {
                    TabProps(
                        R.string.game_profile_tab_youtube
                    )
                }
            }
        }.toPersistentList(),
        pagerState = selectedTabs,
    )
}

@Composable
fun GameProfileToolbar(
    gameName: String = "",
    gameUrl: String? = null,
    gameType: GameType= GameType.Android,
    fraction: Float= 0.0f,
    navigateUp: () -> Unit,
    onLeaderboardClick: () -> Unit
) {
    // Stays at 0 until fraction passes 2/7, about 0.29, then rises linearly: fraction 0.5 gives
    // 0.3, and 1 gives 1. Only the lower end is clamped, so a fraction above 1 yields more than 1.
    val alpha = (1.4f * fraction - 0.4f).coerceAtLeast(0f)

    CommonAppBar(
        modifier = Modifier.zIndex(1f).height(ToolbarHeight),
        title = {
            Row (
                Modifier
                    .padding(end = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Web games use the label icon, which only scales with alpha. Other games load the
                // image with a crossfade and also fade it by alpha.
                if(gameType==GameType.WebGame){
                    OXOLabelIcon(
                        data =  gameUrl,
                        size = 40.dp*alpha,
                        sizeRatio = (-0.2).dp,
                    )
                }else{
                    // Size, corner radius and opacity all scale with the same alpha, so the icon
                    // grows in from nothing as the toolbar collapses.
                    AsyncImage(
                        model = ImageRequest.Builder(
                            LocalContext.current
                        ).data(gameUrl).apply {
                            this.crossfade(true)
                        }.build(),
                        contentDescription = null,
                        modifier = Modifier
                            .graphicsLayer { this.alpha = alpha }
                            .size(40.dp * alpha)
                            .clip(RoundedCornerShape(8.dp * alpha))
                    )
                }
                // This gap scales too, so at alpha 0 the title starts right after the navigation
                // area with no empty space.
                Spacer(modifier = Modifier.width(16.dp *alpha))
                Text(
                    modifier = Modifier.weight(1f),
                    text = gameName,
                    color = Color.White,
                    maxLines = 1,
                    style = OXOTheme.typography.h2,
                    overflow = TextOverflow.Ellipsis
                )
                // A fixed gap keeps the leaderboard icon apart from an ellipsized title at any
                // alpha.
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_leaderboard),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable { onLeaderboardClick() }
                )

            }
        },
        onNavigationClick = navigateUp
    )
}


@Preview(showBackground = true)
@Composable
fun GameProfilePreview() {
    GameProfileScreen(
        GameInfo.fake(),
        true,
        false,
        true,
        openGame = {},
        installGame = {}
    )
}

// TODO: 参数过多,可以抽取数据类
@Composable
fun GameProfileScreen(
    gameInfo: GameInfo,
    isInstalled: Boolean,
    isInstalling: Boolean,
    isVisible: Boolean,
    openGame: (GameInfo) -> Unit,
    installGame: (GameInfo) -> Unit
) {
    val status = if (isInstalling) InstallStatus.Installing else if (isInstalled) InstallStatus.Installed else InstallStatus.NotInstalled
}

@Composable
fun GameInfoRow(
    info: GameInfo,
    status: InstallStatus,
    openGame: (GameInfo) -> Unit,
    installGame: (GameInfo) -> Unit
) {
    // One value sets both spacers and the button's content padding.
    val padding = 10.dp
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (info.gameType == GameType.WebGame) {
            OXOLabelIcon(data = info.icon, size = 44.dp, sizeRatio = 0.2.dp)
        } else {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(info.icon)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.width(padding))

        Text(
            text = info.name,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = OXOTheme.typography.body2,
            modifier = Modifier.weight(1f),
            lineHeight = 1.6.em
        )

        Spacer(modifier = Modifier.width(padding))

        val context = LocalContext.current
        // Created once per composition of this row and reused across recompositions.
        val overlayPermissionLauncher = remember {
            OverlayPermissionLauncher(context)
        }
        // Picks the button label and action. A disabled game overrides everything. Otherwise the
        // install status decides. Only isEnable == false counts as disabled, so null behaves as
        // enabled.
        val (text, onClick: () -> Unit) = when {
            info.isEnable == false -> {
                // A remembered no-op keeps the click target stable while the game is disabled.
                R.string.game_disabled to remember(info) { {} }
            }

            status == InstallStatus.Installed -> {
                R.string.game_profile_open_game to remember(
                    info,
                    openGame,
                    context,
                    overlayPermissionLauncher
                ) {
                    { if (Settings.canDrawOverlays(context)) openGame(info) else overlayPermissionLauncher.launch() }
                }
            }

            else -> {
                // Covers both NotInstalled and Installing. Web games get the add label, other
                // games the install label, and both call installGame.
                if (info.gameType == GameType.WebGame) {
                    R.string.add to remember(info, installGame) {
                        { installGame(info) }
                    }
                } else {
                    R.string.game_profile_install to remember(info, installGame) {
                        { installGame(info) }
                    }
                }

            }
        }
        // The status picks the button shape. While installing, a loading button replaces the label
        // and click action chosen above.
        when (status) {
            InstallStatus.Installing -> {
                LoadingButton(
                    Modifier
                        .width(76.dp)
                        .defaultMinSize(minHeight = 36.dp)
                )
            }

            InstallStatus.Installed -> {
                // Installed games get an outlined pill. When disabled it switches to a dark fill,
                // grey text, no border and enabled = false, so clicks are ignored.
                OutlinedButton(
                    onClick = onClick,
                    shape = RoundedCornerShape(50),
                    contentPadding = PaddingValues(horizontal = padding),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = if (info.isEnable != false) Color.Transparent else deepBlack,
                        contentColor = if (info.isEnable != false) Color.White else lightGrey
                    ),
                    border = if (info.isEnable != false) BorderStroke(2.dp, themePurple) else null,
                    enabled = info.isEnable != false,
                    modifier = Modifier
                        .width(76.dp)
                        .defaultMinSize(minHeight = 36.dp)
                ) {
                    // Text shrinks from 14sp toward 8sp to fit one line inside the fixed 76dp
                    // width.
                    AutoSizeText(
                        text = stringResource(text),
                        color = if (info.isEnable != false) Color.White else lightGrey,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 1.em,
                        style = OXOTheme.typography.body3,
                        maxLines = 1,
                        fontSizeRange = FontSizeRange(
                            min = 8.sp,
                            max = 14.sp
                        )
                    )
                }
            }

            else -> {
                // Filled purple pill. Unlike the outlined one it has only a minimum width of 76dp,
                // so a long label can widen it. A disabled game that is not installed shows the
                // disabled label here, and tapping it does nothing.
                TextButton(
                    onClick = onClick,
                    shape = RoundedCornerShape(50),
                    contentPadding = PaddingValues(padding),
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = themePurple
                    ),
                    modifier = Modifier
                        .defaultMinSize(minWidth = 76.dp, minHeight = 36.dp)
                ) {
                    // Same 8–14sp single-line fitting as the outlined button, with bold applied
                    // through a copy of the theme style.
                    AutoSizeText(
                        text = stringResource(text),
                        color = Color.White,
                        lineHeight = 1.em,
                        style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        fontSizeRange = FontSizeRange(
                            min = 8.sp,
                            max = 14.sp
                        )
                    )
                }
            }
        }
    }
}

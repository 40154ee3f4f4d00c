/*
 * Shows the community feed of game posts, with the bottom sheets and dialogs that go with it.
 * CommunityRoute collects CommunityViewModel state and hands it to CommunityScreen, and it maps
 * each user action in the feed to a view-model call or a CommunityNavigator call. CommunityScreen
 * picks one of four views from the state: a sign-in prompt, a loading animation, an error screen,
 * or the refreshable post list. Creating a post is gated by a credential check that opens a login
 * sheet instead. A report dialog and a recent-games picker sheet sit alongside the scaffold and
 * are driven by local state and the view-model state.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.widget.LoginHintBottomSheet
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.publish.GameTopicItem
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.OXOTheme as Theme

/**
 * Owns the sheet states, the list state and the report selection, so the feed body can stay
 * stateless. Every callback passed down goes to either the view model or the navigator.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CommunityRoute(
    navigator: CommunityNavigator,
    model: CommunityViewModel = hiltViewModel()
) {
    // The lifecycle-aware collection stops updating the feed state while the lifecycle is below
    // started.
    val state = model.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val recentGamesSheetState = rememberBottomSheetState()
    val loginSheetState = rememberBottomSheetState()
    val context = LocalContext.current
    // This lambda is rebuilt on each recomposition. Both login entry points here go through it, so
    // they start the same activity.
    val openLogin = { context.startActivity(LoginActivity.getStartIntent(context)) }
    // A non-null value shows ReportDialog for that post. Both of the dialog's callbacks set it
    // back to null, which closes the dialog.
    var reportedPostId by remember { mutableStateOf<String?>(null) }
    // Runs the action for signed-in users, otherwise asks them to log in
    val handlePostAction = remember(state.value.userState) {
        { action: () -> Unit ->
            if (state.value.userState?.isCredentialUser == true) {
                // The check reads state.value when the action runs, not when the lambda was made,
                // so it always uses the latest user state. For example, a user who has just signed
                // in gets the action rather than the sheet.
                action()
            } else {
                // Expanding the sheet is a suspending call, so it runs in the composition's scope
                // rather than in the click handler.
                scope.launch { loginSheetState.expand() }
            }

        }
    }

    // The Unit key runs this once each time the route enters composition, not on every state
    // change.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("feed")
    }

    // The FAB gets the same listState as the feed, so scroll-to-top animates this list back to
    // index 0. Post creation goes through the login gate.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        floatingActionButton = {
            GamePostListFAB(
                Modifier.padding(8.dp),
                listState,
                onScrollToTop = { scope.launch { listState.animateScrollToItem(0) } },
                onCreatePost = {
                    handlePostAction { navigator.navigateToPostPage() }
                }
            )
        }
    ) { paddingValues ->
        CompositionLocalProvider(LocalOverscrollConfiguration provides null, LocalUserActionNavigator provides navigator) {
            // Providing null turns off overscroll effects for the whole feed subtree; the posts' sheets act through the navigator.
            CommunityScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = state.value,
                listState = listState,
                onSignUp = {
                    Analytics.logClickLogin()
                    openLogin()
                },
                onLike = { model.onPostLikeClick(it) },
                onOpenUserProfile = { userId ->
                    navigator.navigateToUserProfile(userId)
                },
                onOpenYTPlayer = { url ->
                    navigator.openYTPlayer(url)
                },
                onOpenPhotoPreview = { url ->
                    navigator.openPhotoPreview(url)
                },
                onRetry = {
                    model.loadNextItems()
                },
                onRefresh = {
                    model.refresh()
                },
                onLoadMore = {
                    model.loadNextItems()
                },
                onPostClick = { post ->
                    navigator.navigateToPostDetail(post)
                },
                onTagClick = navigator::openGameProfile,
                onTranslate = { model.translateContent(it) },
                onReport = { reportedPostId = it },
                onHide = model::hidePost,
                onImpression = LogPostImpressionRef(model),
                onOpenLink = OpenLinkRef(navigator),
                onOpenResumeList = navigator::openGameResumeList,
                onOpenResume = navigator::openGameResume,
            )
        }
    }

    // With zero or one recent game, the picker sheet is not composed at all.
    if (state.value.recentGames.size > 1) {
        // The height is capped at 60% of the screen height, so on an 800dp-tall screen the sheet
        // grows to at most 480dp. skipPeeked makes it open fully rather than stopping at a peek
        // height.
        BottomSheet(
            state = recentGamesSheetState,
            modifier = Modifier.heightIn(
                max = LocalConfiguration.current.screenHeightDp.dp * 0.6f
            ),
            skipPeeked = true,
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            backgroundColor = secondLayerBlack,
            dragHandle = {}
        ) {
            // Picking a game first starts collapsing the sheet, then navigates at once without
            // waiting for the collapse to finish.
            GameListSheet(
                title = stringResource(R.string.choose_related_game_category),
                items = state.value.recentGames,
                onItemClick = { game ->
                    scope.launch { recentGamesSheetState.collapse() }
                    navigator.navigateToGameProfile(game)
                },
                onClose = {
                    scope.launch { recentGamesSheetState.collapse() }
                }
            )
        }
    }

    // A post's report asks for the reason first.
    reportedPostId?.let { postId ->
        ReportDialog(onReasonSelected = { model.reportPost(postId, it); reportedPostId = null }, onCancel = { reportedPostId = null })
    }

    // onLoginClick is remembered without keys, so it keeps the first openLogin it captured.
    LoginHintBottomSheet(
        loginSheetState,
        onLoginClick = remember {
            {
                Analytics.logClickLogin()
                openLogin()
            }
        }
    )
}

/**
 * The checks run in a fixed order and each one can end the function early: sign-in status, then
 * first load, then error, then the list. Every callback defaults to a no-op, so callers only pass
 * the ones they handle.
 */
@Composable
fun CommunityScreen(
    modifier: Modifier = Modifier,
    state: CommunityViewState,
    listState: LazyListState,
    onSignUp: () -> Unit = {},
    onTagClick: (String, String) -> Unit = { _, _ -> },
    onLike: (GamePost) -> Unit = {},
    onPostClick: (GamePost) -> Unit = {},
    onOpenUserProfile: (String) -> Unit = {},
    onOpenYTPlayer: (String) -> Unit = {},
    onOpenPhotoPreview: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRetry: () -> Unit = {},
    onOpenGame: (String) -> Unit = {},
    onTranslate: (String) -> Unit = {},
    onReport: (String) -> Unit = {},
    onHide: (String) -> Unit = {},
    onImpression: (String) -> Unit = {},
    onOpenLink: (LinkInfo) -> Unit = {},
    onOpenResumeList: (String) -> Unit = {},
    onOpenResume: (GameResumeUiModel, String) -> Unit = { _, _ -> },
) {
    // Only the NotSignedIn type shows the prompt. A null userState falls through to the loading
    // and list checks below.
    if (state.userState is UserState.NotSignedIn) {
        // Signed-out users only see a sign-in prompt
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // FillWidth scales the background image to the box's width. The StatusScreen drawn
            // after it sits on top with a 66% black scrim.
            Image(
                painter = painterResource(R.drawable.chat_bitmap),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
            StatusScreen(
                title = stringResource(R.string.string_sign_in_chat_hint),
                modifier = Modifier.background(Color.Black.copy(alpha = 0.66f)),
                titleStyle = Theme.typography.body2.copy(color = Color.White),
                artwork = painterResource(R.drawable.ic_placeholder),
                actionText = stringResource(R.string.string_sign_up),
                actionCallback = onSignUp,
            )
        }
        return
    }

    // first time load
    val loadState = state.pagingLoadState
    // A missing load state means no load has been reported yet. Refreshing with an empty list is
    // also treated as a first load. Refreshing with posts already present keeps the list on
    // screen, and the swipe layout handles the refresh.
    if (loadState == null || (state.gamePosts.isEmpty() && loadState.isRefreshing)) {
        PostLoadingAnimation(modifier = Modifier.padding(20.dp))
        return
    }

    // An error replaces the whole feed, even if posts were loaded before, and its refresh button
    // calls onRefresh.
    if (loadState.isErrorState) {
        ErrorStatusScreen(paddingVertical = 0.1f, onRefresh = onRefresh)
        return
    }

    // The derived value is remembered per state instance, so a new state object rebuilds it.
    val isRefreshing by remember(state) {
        derivedStateOf { state.pagingLoadState?.isRefreshing == true }
    }

    // Load-more is only hooked to the list for credential users. Other signed-in states see only
    // the first page and whatever refresh brings.
    if (state.userState?.isCredentialUser == true) {
        listState.OnApproachingEnd(
            enabled = isRefreshing,
            threshold = 1,
            callback = onLoadMore
        )
    }

    // The indicator slot is empty, so there is no pull indicator drawn here; refresh feedback
    // comes from the refreshing flag alone.
    SwipeRefreshLayout(
        refreshing = isRefreshing,
        onRefresh = { onRefresh.invoke() },
        dragMultiplier = 1.5f,
        indicator = { },
    ) {

        // The caller's modifier, which carries the scaffold padding, is applied to the list, not
        // to the refresh layout.
        LazyColumn(
            modifier = modifier,
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The two placeholder checks are independent. With no recent games and no posts, both
            // cards appear, with the games card first.
            if (state.recentGames.isEmpty()) {
                item { EmptyGamesPlaceholder() }
            }
            if (state.gamePosts.isEmpty()) {
                item { EmptyPostsPlaceholder() }
            }
            // One row renderer is built per content pass with the shared state and all callbacks.
            // The items block calls it for each index.
            val row = CommunityItemsIndexedItemLambda3(
                state.gamePosts, state, onLike, onPostClick, onOpenUserProfile, onOpenPhotoPreview, onOpenYTPlayer, onTagClick,
                onTranslate, onReport, onHide, onImpression, onOpenLink, onOpenResumeList, onOpenResume,
            )
            // The key factory is built from a lambda that returns each post's postEntity.id. This
            // keeps item identity and scroll position tied to the post rather than its index when
            // the list changes.
            items(
                state.gamePosts.size,
                CommunityItemsIndexedLambda1({ _, post -> (post as GamePost).postEntity.id }, state.gamePosts),
                CommunityItemsIndexedTypeLambda2(state.gamePosts),
            ) { row(this, it) }
        }
    }
}

/**
 * Uses the same card style as EmptyGamesPlaceholder. It differs in its 40dp icon and its centered
 * text.
 */
@Composable
fun EmptyPostsPlaceholder(modifier: Modifier = Modifier) {
    // The padding is applied before clip and background, so the 20dp horizontal margin sits
    // outside the rounded card. The later vertical padding is inside it.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(secondLayerBlack)
            .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_chat),
            contentDescription = null,
            modifier = Modifier.width(40.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.no_posts_hint),
            color = lightGrey,
            textAlign = TextAlign.Center,
            style = Theme.typography.body3.copy(lineHeight = 1.7.em)
        )
    }
}

/**
 * The rounded card has a 20dp side margin; its 88dp icon is the wide one of the two empty states,
 * and the hint text has no explicit alignment.
 */
@Composable
fun EmptyGamesPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(secondLayerBlack)
            .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_common_error),
            contentDescription = null,
            modifier = Modifier.width(88.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.no_games_found),
            color = lightGrey,
            style = Theme.typography.body3.copy(lineHeight = 1.7.em)
        )
    }
}

/**
 * Lists the given games, and each tap reports the chosen GameInfo to onItemClick. The close icon
 * and the item taps only call back; collapsing the sheet is up to the caller.
 */
@Composable
fun GameListSheet(
    title: String,
    items: ImmutableList<GameInfo>,
    onItemClick: (GameInfo) -> Unit = {},
    onClose: () -> Unit = {},
) {
    // A Box lets the close icon overlay the column's top-end corner instead of taking a row of its
    // own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {

        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                color = Color.White,
                style = Theme.typography.h3
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.games_you_have),
                color = lightGrey,
                style = Theme.typography.body3
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The inner scroll lets a long game list scroll within the sheet's capped height while
            // the title and subtitle stay fixed.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items.forEach { item ->
                    GameTopicItem(
                        gameInfo = item,
                        onClick = remember(onItemClick, item) {
                            {
                                onItemClick(item)
                            }
                        })
                }
            }
        }

        // noRippleClickable makes the 14dp close icon respond to taps without a ripple; the white
        // tint recolors the drawable to match the dark sheet.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable { onClose() },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}


@Preview
@Composable
fun PreviewCommunityScreen() {
    OXOTheme {

    }
}

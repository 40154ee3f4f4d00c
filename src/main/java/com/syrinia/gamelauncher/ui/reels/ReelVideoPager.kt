/*
 * Shows a vertically paged feed of reels, can insert one native ad page, and draws a play-icon
 * overlay and a Lottie heart over the current reel. ReelVideoPager owns the shared state: pager
 * state, ad position and view, the selected reel, and the state of the login and game sheets. It
 * builds callbacks for each page and passes them to ReelPlayer, then composes
 * GameResumeBottomSheet and LoginBottomSheet after the pager. The ad loader is composed only after
 * a reel page has fired its visible callback, and the loaded ad goes one page after the current
 * page. InformationPanel is a separate panel with author, game and stats, plus follow, like,
 * comment, delete-friend and share actions.
 */
package com.syrinia.gamelauncher.ui.reels

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.FollowButton
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.format
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.AdViewBundle
import com.syrinia.gamelauncher.ui.ad.rememberNativeAdLoader
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import com.syrinia.gamelauncher.utils.UrlBuilder
import com.syrinia.gamelauncher.utils.extension.await
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pager pages mix reels and at most one ad page, so every page index other than the ad's is mapped
 * back to a position in videos before it is used. Actions that need an account go through
 * requireLogin.
 */
@Composable
fun ReelVideoPager(
    videos: ImmutableList<ReelModel>,
    userState: UserState?,
    modifier: Modifier = Modifier,
    initialPage: Int? = 0,
    autoPlay: Boolean = true,
    onLoadMore: () -> Unit = {},
    onLikeReel: (ReelModel) -> Unit = {},
    onReelClick: (ReelModel) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onPlayNow: (String) -> Unit = {},
    onVideoViewed: (page: Int) -> Unit = {},
    onReportClick: (ReelModel) -> Unit = {},
    onDeleteClick: (ReelModel) -> Unit = {},
    onRetry: () -> Unit = {},
    onCommentClick: (ReelModel) -> Unit = {},
    onStartGameMessage: (message: String) -> Unit = {},
    showAds: Boolean = false
) {
    val context = LocalContext.current
    // Pager index of the native ad page, -1 while no ad has been placed
    val adPosition = remember { mutableIntStateOf(-1) }
    // derivedStateOf makes readers recompose only when the ad goes from absent to placed, not on
    // every change of adPosition.
    val hasAd = remember { derivedStateOf { adPosition.intValue != -1 } }
    val adViewBundle = remember { mutableStateOf<AdViewBundle?>(null) }
    // A null initialPage falls back to page 0. The page count grows by one once the ad is placed,
    // so with 10 videos and an ad the pager has 11 pages.
    val pagerState = rememberPagerState(initialPage ?: 0) {
        videos.size + if (hasAd.value) 1 else 0
    }
    // Set to true only by onVideoStarted, so no ad request is made until at least one reel page
    // has fired its visible callback.
    val canLoadAd = remember { mutableStateOf(false) }

    // The loader is part of composition only while both flags are true. If showAds turns false
    // later, the loader and its LaunchedEffect leave composition.
    if (showAds && canLoadAd.value) {
        val adLoader = rememberNativeAdLoader(
            adUnitId = stringResource(R.string.native_ad_reels_pager),
            layoutId = R.layout.layout_native_ad_reel_pager,
            showMedia = true
        ) { view, ad ->
            adViewBundle.value = AdViewBundle(view, ad)
            // The ad goes right after the page on screen when it loads, capped at videos.size.
            // With 10 videos and current page 3 it lands at index 4. On page 9 it lands at 10,
            // which is the new last page because the page count becomes 11.
            adPosition.intValue = (pagerState.currentPage + 1).coerceAtMost(videos.size)
        }
        // The Unit key makes this load run once each time the ad branch enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            adLoader.loadAd()
        }
    }

    val isHeartAnimationLoaded = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The heart composition is preloaded here, and HeartAnimation is composed only after this
        // await returns.
        LottieCompositionFactory.fromRawRes(context, R.raw.heart_anim).await()
        isHeartAnimationLoaded.value = true
    }

    val selectedReelBottomSheet: MutableState<ReelModel?> = remember { mutableStateOf(null) }
    val gameResumeBottomSheetState = rememberBottomSheetState()
    val scope = rememberCoroutineScope()
    val loginBottomSheetState = rememberBottomSheetState()
    // This mirror of userState starts as null and is set by the effect below after composition.
    // Until then requireLogin treats the user as logged out.
    val updatedUserState = remember { mutableStateOf<UserState?>(null) }
    LaunchedEffect(userState) {
        updatedUserState.value = userState
    }

    // Runs the action for a logged user, otherwise asks to log in
    val requireLogin: (() -> Unit) -> Unit = remember(updatedUserState.value) {
        { action ->
            if (updatedUserState.value?.isLoggedIn == true) {
                action()
            } else {
                // For a logged-out user the action is dropped, not queued. Only the login sheet is
                // shown.
                scope.launch { loginBottomSheetState.show() }
            }
        }
    }

    val showPlayIcon = remember { mutableStateOf(false) }
    // Holds the tap position, whether the heart is visible, and its rotation. Offset.Unspecified
    // means no position, and HeartAnimation then applies no offset.
    val heartAnimationState = remember {
        mutableStateOf(Triple(Offset.Unspecified, false, 0f))
    }

    // Calls onLoadMore when the pager settles on index videos.size - 1 or later. With 10 videos
    // that is page 9 or beyond. An empty list gives -1, so page 0 triggers it at once. The
    // videos.size key runs the check again after new items arrive.
    LaunchedEffect(key1 = pagerState.settledPage, key2 = videos.size) {
        if (pagerState.settledPage >= videos.size - 1) {
            onLoadMore()
        }
    }

    // With beyondViewportPageCount = 1, one page on each side of the visible page is composed
    // ahead of time.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        flingBehavior = PagerDefaults.flingBehavior(state = pagerState)
    ) { index ->
        if (index == adPosition.intValue && hasAd.value) {
            // If the ad index is set but no bundle is present, the page stays empty.
            adViewBundle.value?.let {
                AdViewContainer(it)
            }
        } else {
            // Pages after the ad shift back by one. With the ad at 4, page 6 reads videos[5].
            // Pages 3 and below read the same index. Without an ad, index and position are the
            // same.
            val adjustPosition = index - if (hasAd.value && index > adPosition.intValue) 1 else 0
            val reelModel = videos[adjustPosition]
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Keyed on userState and reelModel, so the lambda is rebuilt when the login state
                // or the reel on this page changes.
                val onDoubleTap: (Offset, Float) -> Unit = remember(userState, reelModel) {
                    { offset: Offset, rotation: Float ->
                        requireLogin {
                            onLikeReel(reelModel)
                            // Shows the heart at the tap point, then hides it after 400 ms. The
                            // hide starts HeartAnimation's exit transition. Keeping the offset and
                            // rotation in the hidden Triple makes the exit play at the same spot.
                            scope.launch {
                                heartAnimationState.value = Triple(offset, true, rotation)
                                // Keep the heart visible for a moment
                                delay(400)
                                heartAnimationState.value = Triple(offset, false, rotation)
                            }
                        }
                    }
                }
                // showPlayIcon is declared outside the pager, so every page reads and writes the
                // same flag.
                val onPlaybackStarted: () -> Unit = remember { { showPlayIcon.value = false } }
                val onPaused: () -> Unit = remember { { showPlayIcon.value = true } }
                val onResumed: () -> Unit = remember { { showPlayIcon.value = false } }
                // This unlocks the ad loader and reports the pager index, not adjustPosition.
                // After an ad at 4, the reel at videos[5] is reported as page 6.
                val onVideoStarted: (Any?) -> Unit = remember {
                    { _: Any? ->
                        canLoadAd.value = true
                        onVideoViewed(index)
                    }
                }
                val onLike: (Any?) -> Unit = remember(userState, reelModel) {
                    { _: Any? -> requireLogin { onLikeReel(reelModel) } }
                }
                val onComment: (Any?) -> Unit = remember(userState, reelModel) {
                    { _: Any? -> requireLogin { onCommentClick(reelModel) } }
                }
                val onReport: (ReelModel) -> Unit = remember(userState) {
                    { reel: ReelModel -> requireLogin { onReportClick(reel) } }
                }
                val onDelete: (ReelModel) -> Unit = remember(userState) {
                    { reel: ReelModel -> requireLogin { onDeleteClick(reel) } }
                }
                // Stores the reel first, because the game sheet below is composed only while a
                // reel is selected. Then it animates the sheet open.
                val onPlayGame: () -> Unit = remember(reelModel) {
                    {
                        selectedReelBottomSheet.value = reelModel
                        scope.launch { gameResumeBottomSheetState.show() }
                    }
                }
                val onPlayingChanged: (Boolean) -> Unit = remember {
                    { isPlaying: Boolean -> showPlayIcon.value = !isPlaying }
                }
                ReelPlayer(
                    reelModel = reelModel,
                    pagerState = pagerState,
                    pageIndex = index,
                    autoPlay = autoPlay,
                    // A tap pauses a playing reel and plays a paused one
                    onSingleTap = { player ->
                        player?.let { if (it.isPlaying) { it.pause(); onPaused() } else { it.play(); onResumed() } }
                    },
                    onDoubleTap = { _, offset -> onDoubleTap(offset, 0f) },
                    onShare = onPlaybackStarted,
                    onComment = onPaused,
                    onVisible = onVideoStarted,
                    onGameClick = onPaused,
                    onPlayerState = onLike,
                    onGameInfo = { onPlayGame() },
                    // ReelsScreen hands its follow and delete-friend actions in through onReportClick
                    // and onDeleteClick, and its user-profile opener through onStartGameMessage.
                    onSelect = { it?.let(onReport) },
                    onOptions = { it?.let(onDelete) },
                    onReport = onComment,
                    onOpenProfile = { onStartGameMessage(reelModel.author.profile.uid) }
                )
                // The overlay is drawn above the player inside this Box, centred through the
                // BoxScope receiver.
                CenterAnimatedVisibility(showPlayIcon.value)
                // The heart overlay is composed only after the preload in the LaunchedEffect above
                // has finished.
                if (isHeartAnimationLoaded.value) {
                    HeartAnimation(heartAnimationState.value)
                }
            }
        }
    }

    // The sheet stays composed as long as a reel is selected, including while it animates shut
    // after a callback calls hide().
    selectedReelBottomSheet.value?.let {
        // Each of the three callbacks hides the sheet and then forwards its value to the matching
        // ReelVideoPager callback.
        GameResumeBottomSheet(
            it.author.profile.uid,
            it.gameInfo.gameId,
            sheetState = gameResumeBottomSheetState,
            onUserInfoClick = { gameId ->
                scope.launch { gameResumeBottomSheetState.hide() }
                onPlayNow(gameId)
            },
            onPhotoClick = { message ->
                scope.launch { gameResumeBottomSheetState.hide() }
                onStartGameMessage(message)
            },
            onGameIconClick = { gameInfo ->
                scope.launch { gameResumeBottomSheetState.hide() }
                onGameClick(gameInfo)
            }
        )
        // The DisposableEffect exists only while the sheet is visible. When visible becomes false
        // it leaves composition, and onDispose clears the selection, which removes the sheet. The
        // sheet must have become visible first, or the selection is never cleared this way.
        if (gameResumeBottomSheetState.visible) {
            DisposableEffect(Unit) {
                onDispose { selectedReelBottomSheet.value = null }
            }
        }
    }

    // Always composed, so requireLogin can show it from any page without adding it to composition
    // first.
    LoginBottomSheet(
        sheetState = loginBottomSheetState,
        subtitle = stringResource(id = R.string.login_hint_sheet_description),
    )

}

/**
 * Draws the Lottie heart at the tap point. It scales in from 1.3 with a spring. On exit it grows
 * to 1.58, fades and slides out over 600 ms, driven by the visibility flag in the Triple.
 */
@Composable
fun HeartAnimation(heartAnimationInfo: Triple<Offset, Boolean, Float>) {
    val density = LocalDensity.current
    val size = 110.dp
    val enterTransition = scaleIn(
        animationSpec = spring(0.5f),
        initialScale = 1.3f
    )
    // slideOutVertically with no target offset moves the content up by half its height while it
    // leaves.
    val exitTransition = scaleOut(
        animationSpec = tween(600),
        targetScale = 1.58f
    ) + fadeOut(tween(600)) + slideOutVertically(tween(600))
    // Center the animation on the tap position
    val modifier = if (heartAnimationInfo.first != Offset.Unspecified) {
        // Converts the pixel tap position to dp and subtracts half the 110 dp size, so the heart's
        // centre sits on the tap. A tap at (300 px, 600 px) with density 2 gives 150 dp and 300
        // dp, so the offset is (95 dp, 245 dp). toInt drops any fractional pixels before the
        // conversion.
        Modifier.offset(
            x = -(size / 2) + with(density) { heartAnimationInfo.first.x.toInt().toDp() },
            y = -(size / 2) + with(density) { heartAnimationInfo.first.y.toInt().toDp() }
        )
    } else {
        Modifier
    }

    AnimatedVisibility(
        visible = heartAnimationInfo.second,
        modifier = modifier,
        enter = enterTransition,
        exit = exitTransition
    ) {
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.heart_anim)
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(size)
                .rotate(heartAnimationInfo.third)
                .alpha(if (heartAnimationInfo.second) 1f else 0.8f),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Animated overlay centred in its Box. It springs in from 1.5 scale and scales out over 150 ms
 * whenever visible changes.
 */
@Composable
fun BoxScope.CenterAnimatedVisibility(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.align(Alignment.Center),
        enter = scaleIn(
            animationSpec = spring(0.5f),
            initialScale = 1.5f
        ),
        exit = scaleOut(
            animationSpec = tween(150),
        ),
    ) {
        Spacer(Modifier)

    }
}

/**
 * Hosts the native ad on a black full-size background, using the view already inflated into the
 * bundle instead of creating a new one.
 */
@Composable
fun AdViewContainer(bundle: AdViewBundle, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(oxoBlack)
    ) {
        // The factory returns bundle.adView itself, so this AndroidView shows that exact view
        // instance.
        AndroidView(
            factory = { bundle.adView },
            modifier = Modifier
                .fillMaxSize()
                .onClickNoConsume { bundle.ad.nativeAd?.performClick() }
        )
    }
}

/**
 * Lays out the author row and the game row on the left, and a like, comment and more column on the
 * right when stats exist. It also composes a delete-friend confirm sheet and a share sheet, opened
 * from FollowButton's friend click and the more button.
 */
@Composable
fun InformationPanel(
    reelModel: ReelModel,
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
    onFollow: (uid: String) -> Unit = {},
    onDeleteFriend: (uid: String) -> Unit = {},
    onLikeReel: () -> Unit,
    onUnlikeReel: () -> Unit,
    onComment: () -> Unit,
    onGameClick: (gameInfo: GameInfo) -> Unit = {},
    onProfileClick: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val deleteBottomSheetState =
        rememberBottomSheetState()
    // The reel URL is built again on each recomposition and is used both by the share sheet and by
    // the ACTION_SEND intent below.
    val reelItemUrl = UrlBuilder.getReelUrl(reelModel.reelId)
    val shareBottomSheetState = rememberBottomSheetState()
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserAvatar(
                    userIcon = reelModel.author.profile.photoUrl,
                    size = 40.dp,
                    isVip = reelModel.author.profile.isSubscribed,
                    isOfficial = reelModel.author.profile.isOfficial,
                    modifier = Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onProfileClick() }
                    },
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onProfileClick() }
                        },
                    text = reelModel.author.profile.displayName,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = OXOTheme.typography.h4,
                )
                // Follow button only for other users' reels when logged in
                if (!reelModel.author.isUserMe && isLoggedIn) {
                    Spacer(Modifier.width(8.dp))
                    FollowButton(
                        Modifier.size(80.dp, 30.dp),
                        reelModel.author.profile.isFollowing,
                        reelModel.author.profile.isFriend,
                        onFollowClick = { onFollow(reelModel.author.profile.uid) },
                        onFriendClick = { scope.launch { deleteBottomSheetState.show() } }
                    )
                } else {
                    // An empty slot the size of the follow button keeps the row layout the same
                    // for the user's own reels and for logged-out users.
                    Spacer(Modifier.size(80.dp, 30.dp))
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onGameClick(reelModel.gameInfo) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                GameIcon(
                    reelModel.gameInfo.icon,
                    Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    borderWidth = 6.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    modifier = Modifier.weight(1f),
                    text = reelModel.gameInfo.name,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = OXOTheme.typography.body3,
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))

        // With no videoStats, the whole right-hand column, including the more button that opens
        // the share sheet, is left out.
        reelModel.videoStats?.let { stats ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val iconHeart = if (stats.isLiked) {
                    painterResource(id = R.drawable.ic_heart_fill)
                } else {
                    painterResource(id = R.drawable.ic_heart)
                }
                // The choice between like and unlike comes from stats.isLiked at the time of the
                // click. The icon and count change only when the caller supplies new stats.
                IconButton(
                    onClick = {
                        if (stats.isLiked) {
                            onUnlikeReel()
                        } else {
                            onLikeReel()
                        }
                    }
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = iconHeart,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stats.likes.format(),
                            color = Color.White,
                            style = OXOTheme.typography.h4,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
                IconButton(
                    onClick = {
                        onComment()
                    }
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painterResource(id = R.drawable.ic_comment_circle),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stats.commentCount.format(),
                            color = Color.White,
                            style = OXOTheme.typography.h4,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The more button opens the share sheet for this reel's URL.
                IconButton(
                    onClick = {
                        scope.launch { shareBottomSheetState.show() }
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
    // On confirm, the sheet is hidden and the confirmed user's uid goes to onDeleteFriend. The
    // hide runs in a coroutine, so onDeleteFriend is called before the animation ends.
    FriendDeleteConfirmSheet(deleteBottomSheetState, reelModel.author.profile) { user ->
        scope.launch { deleteBottomSheetState.hide() }
        onDeleteFriend(user.uid)
    }

    val context = LocalContext.current
    SharingActionBottomSheet(
        shareBottomSheetState,
        reelItemUrl,
        MediaType.Text,
        onShare = {

        }, onDownload = {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, reelItemUrl)
            }
            context.startActivity(Intent.createChooser(intent, null))
        }
    )
}

/*
 * Renders a profile tab with a linked YouTube channel and its videos, driven by the profile view
 * model. YTVideoContent collects the view model's state and one-off events, shows toasts and logs
 * analytics for sync results, then passes the YouTube part of the state and the wrapped callbacks
 * to YTVideoContentLayout. That layout measures the viewport height and hands it to
 * YTVideoListBody. The body shows exactly one of four views, checked in this order: loading,
 * error, sync prompt or empty state, then the list. The list reports newly visible item keys once
 * scrolling settles. Videos in ORIGINAL state are left out of the list and shown as a single count
 * label.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.Pink
import com.syrinia.core.compose.theme.ThemePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core.compose.ui.widget.Tooltip
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.extension.formatInShort
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.UserProfileEvent
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.YTContentState
import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItem
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.scan
import com.syrinia.gamelauncher.R

/**
 * Binds the view model to the stateless layout below. The view model defaults to a Hilt-provided
 * instance, so the preview can omit it. The last three callbacks have no defaults and must be
 * passed by every caller.
 */
@Composable
fun HighlightTooltipScope.YTVideoContent(
    model: UserProfileViewModel = hiltViewModel(),
    listState: LazyListState,
    showTooltip: Boolean,
    onHeaderClick: (uid: String) -> Unit = {},
    contentSlot: (avatarUrl: String, gameTier: String, gameRank: String) -> Unit = { _, _, _ -> },
    onAvatarClick: (uid: String) -> Unit = {},
    onTitleClick: (GameInfo) -> Unit = {},
    onRetry: () -> Unit = {},
    onSubscribeClick: (List<YTVideo>) -> Unit = {},
    onCommentClick: (YTVideo) -> Unit = {},
    onMoreResumeClick: (uid: String) -> Unit,
    onOpenGameResume: (game: GameResumeUiModel, uid: String) -> Unit,
    onPhotoClick: (uid: String) -> Unit
) {
    // Read during composition so the event handler below can show toasts and look up strings with
    // it.
    val context = LocalContext.current
    // Only the three sync and category events give feedback here. Every other UserProfileEvent
    // reaches the else branch and is ignored by this composable.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            // Analytics are logged before the toast, so the event is recorded even if showing the
            // toast fails.
            UserProfileEvent.OnSyncedSuccess -> {
                Analytics.logYoutubeSyncSuccess()
                context.toast(context.getString(R.string.toast_yt_synced_success))
            }

            UserProfileEvent.OnSyncedEmpty -> {
                Analytics.logYoutubeSyncNoContent()
                context.toast(context.getString(R.string.toast_yt_synced_empty))
            }

            UserProfileEvent.OnVideoCategoryUpdated -> {
                context.toast(context.getString(R.string.toast_updated))
            }

            else -> Unit
        }
    }
    // collectAsState recomposes this function on every state emission, but only the YouTube slice
    // is read.
    val viewState by model.state.collectAsState()
    val ytContentState = viewState.activityState.ytContentState

    // The lambdas built here capture ytContentState from the current composition.
    // onOriginalVideosClick therefore passes the full video list, ORIGINAL ones included, and
    // passes an empty list when the videos are null. onRetry becomes the sync action, while
    // refresh, tooltip close, impressions and likes go straight to the view model.
    YTVideoContentLayout(
        scope = this,
        state = ytContentState,
        listState = listState,
        showTooltip = showTooltip,
        onHeaderClick = onHeaderClick,
        contentSlot = contentSlot,
        onAvatarClick = onAvatarClick,
        onTitleClick = onTitleClick,
        onSyncClick = onRetry,
        onOriginalVideosClick = { onSubscribeClick(ytContentState.ytVideos.orEmpty()) },
        onRefresh = { model.refreshYTChannelAndVideos() },
        onTooltipClosed = { model.onYTTooltipClosed() },
        onVisibleVideosChanged = { visibleIds -> model.onPostsImpressionEvent(visibleIds) },
        onVideoLikeClick = { model.onVideoLikeClick(it) },
        onCommentClick = onCommentClick,
        onMoreResumeClick = onMoreResumeClick,
        onOpenGameResume = onOpenGameResume,
        onPhotoClick = onPhotoClick
    )
}

@Preview
@Composable
fun PreviewYTVideoContent() {
    // ThreeTen time-zone data must be initialized before its date-time classes are used, and a
    // preview does not run app startup.
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground {
        HighlightTooltipScope().YTVideoContent(
            listState = rememberLazyListState(),
            showTooltip = true,
            onMoreResumeClick = {},
            onOpenGameResume = { _, _ -> },
            onPhotoClick = { }
        )
    }
}


/**
 * Shows the avatar, then the YouTube mark and channel name, then a short-form subscriber count.
 */
@Composable
private fun ChannelRow(channel: YTChannel) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        UserAvatar(channel.avatarUrl, 40.dp, false, false)
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Decorative only, so there is no content description.
                Image(
                    painter = painterResource(id = R.drawable.ic_youtube),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = channel.name,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = OXOTheme.typography.body3
                )
            }
            Spacer(modifier = Modifier.height(6.dp))

            val subscriberCount = channel.subscriberCount

            // The count is formatted for the first locale in the current configuration, so number
            // abbreviations follow the device's primary language.
            Text(
                text = stringResource(
                    id = R.string.yt_channel_subscriber,
                    subscriberCount.formatInShort(LocalContext.current.resources.configuration.locales[0])
                ),
                color = LightGrey,
                fontWeight = FontWeight.SemiBold,
                style = OXOTheme.typography.body4
            )
        }
    }
}

/**
 * Pink outlined banner that shows how many videos were left out of the list. The caller makes the
 * whole row clickable.
 */
@Composable
private fun OriginalVideoCountLabel(count: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Pink,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f makes this text take whatever width the unweighted children leave. A long
        // count message wraps here, not in the single-line call to action.
        Text(
            text = stringResource(R.string.yt_original_video_count, count),
            color = Pink,
            fontSize = 12.sp,
            modifier = Modifier.weight(1f)
        )

        // This spacer has no content, so it settles at its 12 dp minimum. The weighted text keeps
        // the remaining room.
        Spacer(modifier = Modifier.widthIn(min = 12.dp, max = Dp.Infinity))

        Text(
            text = stringResource(R.string.check_it_out),
            color = Pink,
            fontSize = 12.sp,
            maxLines = 1
        )

        Spacer(modifier = Modifier.width(12.dp))

        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Pink
        )
    }
}

/**
 * Full-height empty state offered when there is no synced content and showTooltip is true. onClick
 * is the caller's sync action.
 */
@Composable
private fun SyncPrompt(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Pushes the artwork down by 10% of the height the caller gives, here the viewport height.
        Spacer(modifier = Modifier.fillMaxHeight(0.1f))
        Image(painter = painterResource(R.drawable.ic_brand_moscat), contentDescription = null)

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.yt_videos_sync_description),
            textAlign = TextAlign.Center,
            lineHeight = 1.6.em,
            style = OXOTheme.typography.body3.copy(color = LightGrey, fontSize = 14.sp)
        )

        Spacer(modifier = Modifier.height(12.dp))

        Button(
            onClick = onClick,
            shape = RoundedCornerShape(80.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = ThemePurple),
            contentPadding = PaddingValues(horizontal = 22.dp, vertical = 10.dp)
        ) {
            Text(text = "")
        }
    }
}

/**
 * Tapping the tooltip invokes onClick, which the list wires to onTooltipClosed so the view model
 * can record the dismissal.
 */
@Composable
private fun SyncedTooltip(onClick: () -> Unit) {
    Tooltip(
        title = stringResource(id = R.string.tooltips_title_synced),
        description = stringResource(R.string.tooltips_description_synced),
        iconRes = R.drawable.ic_youtube_outline,
        color = Pink,
        onClick = { onClick() }
    )

}

/**
 * BoxWithConstraints captures the viewport height before the vertical scroll makes the height
 * constraint unbounded. Inside a verticalScroll, children cannot fill the height, and a LazyColumn
 * would get infinite height. So the measured height is passed down and applied explicitly to
 * whichever view the body shows.
 */
@Composable
private fun YTVideoContentLayout(
    scope: HighlightTooltipScope,
    state: YTContentState,
    listState: LazyListState,
    showTooltip: Boolean,
    onHeaderClick: (uid: String) -> Unit = {},
    contentSlot: (avatarUrl: String, gameTier: String, gameRank: String) -> Unit = { _, _, _ -> },
    onAvatarClick: (uid: String) -> Unit = {},
    onTitleClick: (GameInfo) -> Unit = {},
    onSyncClick: () -> Unit = {},
    onOriginalVideosClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onTooltipClosed: () -> Unit = {},
    onVisibleVideosChanged: (visibleIds: List<String>) -> Unit = {},
    onVideoLikeClick: (video: YTVideo) -> Unit = {},
    onCommentClick: (video: YTVideo) -> Unit = {},
    onMoreResumeClick: (uid: String) -> Unit,
    onOpenGameResume: (game: GameResumeUiModel, uid: String) -> Unit,
    onPhotoClick: (uid: String) -> Unit
) {
    BoxWithConstraints {
        // Read outside the scrolling Box, where maxHeight is still bounded.
        val height = maxHeight
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            YTVideoListBody(
                scope = scope,
                state = state,
                listState = listState,
                showTooltip = showTooltip,
                height = height,
                onHeaderClick = onHeaderClick,
                contentSlot = contentSlot,
                onAvatarClick = onAvatarClick,
                onTitleClick = onTitleClick,
                onSyncClick = onSyncClick,
                onOriginalVideosClick = onOriginalVideosClick,
                onRefresh = onRefresh,
                onTooltipClosed = onTooltipClosed,
                onVisibleVideosChanged = onVisibleVideosChanged,
                onVideoLikeClick = onVideoLikeClick,
                onCommentClick = onCommentClick,
                onMoreResumeClick = onMoreResumeClick,
                onOpenGameResume = onOpenGameResume,
                onPhotoClick = onPhotoClick
            )
        }
    }
}

/**
 * Early returns pick a single view. Each return ends composition of this function for the current
 * pass, so later branches and the effects below are skipped until the state changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun YTVideoListBody(
    scope: HighlightTooltipScope,
    state: YTContentState,
    listState: LazyListState,
    showTooltip: Boolean,
    height: Dp,
    onHeaderClick: (uid: String) -> Unit = {},
    contentSlot: (avatarUrl: String, gameTier: String, gameRank: String) -> Unit = { _, _, _ -> },
    onAvatarClick: (uid: String) -> Unit = {},
    onTitleClick: (GameInfo) -> Unit = {},
    onSyncClick: () -> Unit = {},
    onOriginalVideosClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onTooltipClosed: () -> Unit = {},
    onVisibleVideosChanged: (visibleIds: List<String>) -> Unit = {},
    onVideoLikeClick: (video: YTVideo) -> Unit = {},
    onCommentClick: (video: YTVideo) -> Unit = {},
    onMoreResumeClick: (uid: String) -> Unit,
    onOpenGameResume: (game: GameResumeUiModel, uid: String) -> Unit,
    onPhotoClick: (uid: String) -> Unit
) {
    // Loading wins over everything else, including an error or data that is already present.
    if (state.isLoading) {
        PostLoadingAnimation(
            Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .height(height),
            Alignment.TopCenter
        )
        return
    }

    val channel = state.ytChannel
    val videos = state.ytVideos
    // Error is checked before data, so a failed load shows the retry screen even if a channel and
    // videos are also present. Retry calls onRefresh, which refreshes the channel and videos
    // through the view model.
    if (state.hasError) {
        StatusScreen(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            title = stringResource(id = R.string.oops),
            message = stringResource(R.string.hint_load_failed),
            artwork = painterResource(id = R.drawable.ic_internet_error),
            actionText = stringResource(R.string.try_again),
            paddingVertical = 0.1f,
            actionCallback = { onRefresh() }
        )
        return
    }

    // Both channel and videos must be non-null to show the list. For example, a channel with null
    // videos still shows the prompt or the empty state. After this check, both locals are
    // smart-cast to non-null.
    if (channel == null || videos == null) {
        if (showTooltip) {
            SyncPrompt(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                onClick = onSyncClick
            )
        } else {
            StatusScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                title = stringResource(id = R.string.no_content),
                titleStyle = OXOTheme.typography.body3.copy(color = LightGrey),
                artwork = painterResource(id = R.drawable.ic_youtube_bw),
                paddingVertical = 0.1f,
                logoPaddingBottom = 8.dp
            )
        }
        return
    }

    // derivedStateOf only produces a new value when the list of visible keys changes, not on every
    // layout pass. The keys include the fixed "channel" and "original_videos" items as well as
    // video ids.
    val visibleItemsIds = remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.map { it.key.toString() }
        }
    }
    // Reports newly visible items once scrolling has settled for 500 ms
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, the effect starts once and keeps the onVisibleVideosChanged lambda from
        // the first composition. scan seeds with an empty list, so the first settled layout
        // reports every visible key. After that, only keys missing from the previous settled list
        // are sent: previous [channel, a, b] and current [b, c] sends [c]. An item that leaves and
        // reappears across two settled states is reported again, and an empty list can be sent.
        snapshotFlow { visibleItemsIds.value }
            .debounce(500L)
            .scan(emptyList<String>()) { previous, current ->
                onVisibleVideosChanged(current.filterNot { it in previous })
                // Returning current makes it the baseline for the next comparison.
                current
            }
            .collect()
    }
    // Recomputed only when videos changes, so scrolling or tooltip changes do not refilter the
    // list.
    val nonOriginalVideos = remember(videos) { videos.filter { it.state != YtVideoState.ORIGINAL } }

    // Providing null turns off the overscroll effect for this list.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The explicit height bounds the LazyColumn inside the unbounded parent scroll.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            state = listState,
            contentPadding = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The channel item is always first. The tooltip sits in the same item, so both scroll
            // together and share one visibility key.
            item(key = "channel") {
                ChannelRow(channel = channel)
                if (showTooltip) {
                    SyncedTooltip(onClick = onTooltipClosed)
                }
            }
            // Counted by difference. With 10 videos of which 3 are ORIGINAL, the list gets 7 and
            // the label shows 3. With 0, the label item is not added.
            val originalCount = videos.size - nonOriginalVideos.size
            if (originalCount > 0) {
                item(key = "original_videos") {
                    OriginalVideoCountLabel(
                        count = originalCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onOriginalVideosClick)
                    )
                }
            }
            // Item keys are video ids, which must be unique and must not equal "channel" or
            // "original_videos", because LazyColumn rejects duplicate keys. selected is always
            // false here, and the callbacks are forwarded unchanged to YTVideoItem.
            items(nonOriginalVideos, key = { it.id }) { video ->
                YTVideoItem(
                    video = video,
                    selected = false,
                    onUserInfoClick = onHeaderClick,
                    onVideoContentClick = contentSlot,
                    onAddGameCategoryClick = onAvatarClick,
                    onOpenGameProfile = onTitleClick,
                    onShareClick = onVideoLikeClick,
                    onMoreClick = onCommentClick,
                    onCommentReplyClick = onPhotoClick,
                    onCommentLikeClick = onMoreResumeClick,
                    onGameResumeAction = onOpenGameResume
                )
            }
        }
    }
}

/*
 * Renders the notification center as Compose UI. NotificationList picks one screen state from the
 * paging load state, and when there is content it draws a lazy column that maps each
 * NotificationListItem to a card through a type switch. Each card gets plain callbacks, which the
 * list builds by wrapping its single OnNotificationItemClickListener in a small per-card forwarder
 * object. Most cards share one pattern: a full-width background whose color depends on haveRead, a
 * header row with an avatar or icon, optional body text, and a relative timestamp. Cards that
 * carry a comment delegate to CommentNotificationItem or ReelCommentNotificationItem, so those
 * notification types render the same way.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.red
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import com.syrinia.core.compose.theme.oxoBlack
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.ui.user.activity.CommentBannedText
import org.threeten.bp.ZonedDateTime
import androidx.compose.ui.draw.shadow
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.ProfileViolationNotification
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.ReelCommentMentionNotification
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.ReelCommentNotification
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.ui.draw.clip
import com.syrinia.core.compose.theme.themePurple
import com.google.firebase.auth.FirebaseAuth
import androidx.compose.material.Button
import com.syrinia.core.compose.theme.DeepBlack
import com.syrinia.core.compose.theme.DeepGray
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.ui.widget.FollowButton
import com.syrinia.core_repo.user.UserProfile

/**
 * Picks what to show from loadState first and from the list second; the branches are tested top to
 * bottom and the first match wins. Every check compares a nullable to true or false, so a null
 * loadState matches none of the first four branches and falls through to the list. An empty list
 * with a null loadState therefore draws an empty LazyColumn, not the empty-state screen.
 * onLoadMore is called from two places: the empty-while-refreshing branch and the scroll-end
 * detector in the list branch.
 */
@Composable
fun NotificationList(
    notifications: ImmutableList<NotificationListItem>,
    loadState: Paginator.PagingState.LoadState?,
    refreshing: Boolean,
    pageSize: Int = 0,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onClickListener: OnNotificationItemClickListener,
) {
    when {
        // Shown whenever the paginator reports a refresh, whatever the list holds. It is checked
        // before the error branch, so a state that reports both refreshing and error shows the
        // loading animation.
        loadState?.isRefreshing == true -> {
            PostLoadingAnimation(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    )
            )
        }
        // paddingVertical is passed as a fraction (0.1f), not as a dp value, and ErrorStatusScreen
        // decides how to use it. Its retry path is onRefresh, not onLoadMore.
        loadState?.isErrorState == true -> ErrorStatusScreen(paddingVertical = 0.1f, onRefresh = onRefresh)
        // An empty list that is still refreshing shows the loading animation here, and more pages
        // are requested.
        loadState?.isRefreshing == false && refreshing && notifications.isEmpty() -> {
            // Uses the same padding as the first branch, so switching between the two loading
            // cases does not shift the animation.
            PostLoadingAnimation(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    )
            )

            // Keep requesting pages while the list is still empty
            LaunchedEffect(key1 = pageSize) {
                // The effect runs once when this branch enters composition, and again only when
                // pageSize changes. If pageSize stays the same, no further call is made while the
                // branch stays on screen. Leaving the branch and entering it again runs the effect
                // again.
                onLoadMore()
            }
        }

        // This branch is reached only while refreshing is false, because the branch above already
        // handles an empty list with refreshing true.
        loadState?.isRefreshing == false && notifications.isEmpty() -> {
            // Empty-state screen. It is reached only with a non-null loadState, because a null
            // state falls through to the list branch.
            StatusScreen(
                title = stringResource(R.string.no_notifications_hint),
                logoPaddingBottom = 12.dp,
                titleStyle = OXOTheme.typography.body3.copy(
                    color = lightGrey
                ),
                artwork = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        tint = lightGrey
                    )
                }
            )
        }

        else -> {
            // The list state is remembered inside this branch. Whenever a loading, error or empty
            // branch replaces the list, the state leaves composition and the scroll position is
            // lost; it is created anew when the list returns.
            val lazyListState = rememberLazyListState()
            // Hooks the paging trigger onto the scroll state. The OnApproachingEnd extension
            // defines what threshold 3 means, and so decides how often onLoadMore fires while
            // scrolling.
            lazyListState.OnApproachingEnd(threshold = 3) {
                onLoadMore()
            }
            // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
            // the LazyColumn inside this provider.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // The 20dp side padding insets every card and divider from the screen edges.
                // spacedBy adds 8dp between consecutive items, date dividers included.
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = 20.dp,
                        top = 8.dp,
                        end = 20.dp,
                        bottom = 16.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // LazyColumn keys must be unique. The index prefix keeps two items with the
                    // same id apart, for example "0:a" and "5:a". Keys change whenever items shift
                    // position.
                    itemsIndexed(
                        notifications,
                        key = { index, notification -> "$index:${notification.id}" },
                    ) { _, notification ->
                        val listener = onClickListener
                        // Chat messages and finished highlights have no row of their own.
                        when (notification) {
                            is NotificationListItem.Notification.UserFollowedNotification -> UserFollowedNotificationItem(notification, UserFollowItemClickForwarder(listener), FollowButtonClickForwarder(listener), FriendButtonClickRef(listener))
                            is NotificationListItem.Notification.UserPlayingNotification -> UserPlayingItem(notification, ChatClickRef(listener))
                            is NotificationListItem.Notification.UserInviteReceiveNotification -> UserInviteNotificationItem(notification, UserClickForwarder(listener), UserInviteItemClickForwarder(listener), AcceptInviteForwarder(listener))
                            is NotificationListItem.Notification.UserInviteAcceptNotification -> UserInviteAcceptItem(notification, ChatClickForwarder(listener))
                            is NotificationListItem.Notification.LeaderboardTopRankNotification -> LeaderboardTopRankItem(notification, TopRankItemClickForwarder(listener))
                            is NotificationListItem.Notification.YTSyncSuccessNotification -> YTSyncSuccessItem(notification, YouTubeItemClickForwarder(listener))
                            is NotificationListItem.Notification.PaymentErrorNotification -> PaymentErrorItem(notification, PaymentItemClickForwarder(listener))
                            is NotificationListItem.Notification.PaymentRecoverNotification -> PaymentRecoverItem(notification, PaymentItemClickForwarder2(listener))
                            is NotificationListItem.Notification.PostLikedNotification -> PostLikedNotificationItem(notification, PostLikedItemClickForwarder(listener), UserClickForwarder2(listener))
                            is NotificationListItem.Notification.PostRepliedNotification -> PostRepliedNotificationItem(notification, CommentItemClickForwarder(listener), UserClickForwarder3(listener))
                            is NotificationListItem.Notification.CommentMentionNotification -> CommentMentionItem(notification, CommentItemClickForwarder2(listener), UserClickForwarder4(listener))
                            is NotificationListItem.Notification.ReelCommentNotification -> ReelCommentNotificationEntry(notification, ReelCommentItemClickForwarder(listener), UserClickForwarder5(listener))
                            is NotificationListItem.Notification.ReelCommentMentionNotification -> CommentMentionItem(notification, ReelCommentItemClickForwarder2(listener), UserClickForwarder6(listener))
                            is NotificationListItem.Notification.ProfileViolationNotification -> ProfileViolationItem(notification, ProfileViolationClickForwarder(listener))
                            is NotificationListItem.Notification.AchievementViolationNotification -> AchievementViolationItem(notification, AchievementViolationClickForwarder(listener))
                            is NotificationListItem.Notification.NewHighlightGameSupportNotification -> NewHighlightGameSupportNotificationItem(notification, NewHighlightSupportClickForwarder(listener))
                            is NotificationListItem.Notification.HighlightFailureNotification -> HighlightFailureNotificationItem(notification, HighlightFailureClickForwarder(listener))
                            is NotificationListItem.Notification.UnsupportedNotification -> UnsupportedNotificationItem(notification, UnsupportedItemClickForwarder(listener))
                            is NotificationListItem.Notification.ReelLikedNotification -> ReelLikedNotificationItem(notification, ReelItemClickReference(listener), UserClickReference(listener))
                            is NotificationListItem.Notification.ReelPostNotification -> ReelPostNotificationItem(notification, ReelItemClickRef(listener), UserClickRef(listener))
                            is NotificationListItem.Notification.ChannelMessageNotification, is NotificationListItem.Notification.HighlightNotification -> Unit
                            is NotificationListItem.TimeRangeDivider -> TimeRangeDividerItem(notification)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews an empty list with a null loadState. By the branch order above, this renders the list
 * branch with no items, not the empty-state screen.
 */
@Preview
@Composable
fun PreviewNotificationList() {
    OXOThemeWithBackground(
        modifier = Modifier
            .padding(20.dp)
    ) {
        // Every callback here is an empty lambda, so nothing in the preview can trigger loading or
        // refreshing.
        NotificationList(
            notifications = persistentListOf(),
            loadState = null,
            refreshing = false,
            pageSize = 0,
            onLoadMore = {},
            onRefresh = {},
            onClickListener = EmptyOnNotificationItemClickListener()
        )
    }
}


/**
 * Card for a flagged achievement: a red info icon with the shared banned title, a fixed
 * explanation and the timestamp. On tap it passes the notification's id in the uid slot. It also
 * wraps notification.gameResume in a new GameResumeUiModel on every click.
 */
@Composable
fun AchievementViolationItem(
    notification: NotificationListItem.Notification.AchievementViolationNotification,
    onClick: (
        uid: String,
        gameResume: GameResumeUiModel
    ) -> Unit
) {
    // Modifier order matters here. background draws the rounded fill across the whole card,
    // clickable makes the whole card the tap target, and padding comes last so it insets only the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = {
                    onClick(
                        notification.id,
                        GameResumeUiModel(notification.gameResume)
                    )
                }
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tinted red here; the same drawable is tinted lightGrey in the list's empty-state
            // screen.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                tint = red
            )
            Spacer(
                modifier = Modifier
                    .width(
                        width = 6.dp
                    )
            )
            // fontWeight and lineHeight are passed as direct Text parameters, so they override the
            // matching values in the body2 style.
            Text(
                text = stringResource(id = R.string.banned_content_title),
                color = Color.White,
                style = OXOTheme.typography.body2,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.4.em
            )
        }
        Text(
            text = stringResource(id = R.string.achievement_violation),
            color = lightGrey,
            style = OXOTheme.typography.body2,
            lineHeight = 1.4.em
        )
        // toReadableString turns createdAt into display text using the current Context; that
        // extension decides the format.
        Text(
            text = notification.createdAt.toReadableString(
                LocalContext.current
            ),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            ),
        )
    }
}

// Square placeholder with a centered "banned" icon.
@Composable
fun BannedIcon() {
    // contentAlignment is TopStart, but the image overrides it with align(Center), so the icon
    // sits centered in the 40dp square.
    Box(
        modifier = Modifier
            .background(oxoBlack)
            .size(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the height is fixed; the width follows from the drawable.
        Image(
            painter = painterResource(id = R.drawable.ic_banned),
            contentDescription = null,
            modifier = Modifier
                .height(17.dp)
                .align(Alignment.Center),
        )
    }
}

/**
 * Adapts a comment-mention notification to CommentNotificationItem. postPhotoUrl and linkUrl are
 * not passed, so both stay null: no thumbnail is drawn, and empty content falls through to the
 * photo placeholder when replyUser is null. CommentNotificationItem calls onClick with the
 * notification id, post id and comment id, in that order.
 */
@Composable
fun CommentMentionItem (
    notification: NotificationListItem.Notification.CommentMentionNotification,
    onClick: (postId: String, categoryId: String, postType: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    // with(notification) makes each right-hand name in the named arguments resolve to the
    // notification's own property.
    with(notification) {
        CommentNotificationItem(
            id = id,
            postId = postId,
            commentId = commentId,
            userId = userId,
            userAvatarUrl = userAvatarUrl,
            userName = userName,
            userPremium = isUserPremium,
            userOfficial = isUserOfficial,
            postBanned = isPostBanned,
            commentBanned = isCommentBanned,
            content = content,
            createdAt = createdAt,
            haveRead = haveRead,
            replyUser = replyUser,
            onClick = onClick,
            onUserClick = onUserClick,
        )
    }
}

/**
 * Shared comment card for post replies and comment mentions. The heading and body depend on
 * replyUser, content and linkUrl. A thumbnail appears only when postPhotoUrl is non-null, and it
 * turns into BannedIcon when postBanned is true. commentBanned replaces the whole body line with
 * CommentBannedText. A card tap sends (id, postId, commentId); an avatar tap sends userId.
 */
@Composable
fun CommentNotificationItem(
    id: String,
    postId: String,
    commentId: String,
    userId: String,
    userAvatarUrl: String?,
    userName: String,
    userPremium: Boolean,
    userOfficial: Boolean,
    postBanned: Boolean,
    commentBanned: Boolean,
    content: String,
    postPhotoUrl: String? = null,
    linkUrl: String? = null,
    createdAt: ZonedDateTime,
    haveRead: Boolean,
    replyUser: ReplyUser? = null,
    onClick: (String, String, String) -> Unit,
    onUserClick: (String) -> Unit
) {
    // The item's own background, click target and padding belong here, so the padding is applied
    // after `clickable` and taps on the padded edge still count. Read items use `deepBlack` and
    // unread items use `deepGray`.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = { onClick(id, postId, commentId) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The outer row fills the width and aligns to the top. It wraps one weighted row, so every
        // header element shares that row's width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The 32dp box holds a 31dp avatar centered, with a comment badge overlaid at its
                // bottom-end corner.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        // Clickable without a ripple indication
                        .composed {
                            // composed is needed because remember can run only in composition. It
                            // gives each avatar its own MutableInteractionSource, which survives
                            // recomposition.
                            val interactionSource = remember { MutableInteractionSource() }
                            // This clickable sits inside the card's clickable. A tap on the avatar
                            // is handled here and does not also fire the card's onClick.
                            // indication = null removes the visual press feedback.
                            clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onUserClick(userId) }
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 1dp difference from the box leaves a small margin around the avatar. How
                    // a null userIcon is drawn is up to UserAvatar.
                    UserAvatar(
                        userIcon = userAvatarUrl,
                        31.dp,
                        isVip = userPremium,
                        isOfficial = userOfficial,
                        modifier = Modifier.align(Alignment.Center),
                    )
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                    Icon(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.ic_notify_comment),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                Spacer(modifier = Modifier.width(10.dp))

                // Example: a null replyUser gives notification_center_post_replied with userName,
                // and any non-null replyUser gives notification_comment_mention_me. The weight
                // lets the text take the remaining width, so the thumbnail stays at the end of the
                // row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = annotatedStringResource(
                        id = if (replyUser == null) R.string.notification_center_post_replied else R.string.notification_comment_mention_me,
                        userName
                    ),
                    style = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.4.em,
                    ),
                )

                // When postPhotoUrl is null, nothing is added here, not even the spacer.
                if (postPhotoUrl != null) {
                    Spacer(modifier = Modifier.width(10.dp))
                    // A banned post shows BannedIcon in place of the thumbnail, even though a URL
                    // is present.
                    if (postBanned) {
                        BannedIcon()
                    } else {
                        // The same drawable serves as the placeholder while loading and as the
                        // error image; Crop fills the 40dp square.
                        AsyncImage(
                            modifier = Modifier
                                .size(40.dp)
                                .background(oxoBlack),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(postPhotoUrl)
                                .build(),
                            contentDescription = null,
                            placeholder = painterResource(R.drawable.ic_cat_deepgray),
                            error = painterResource(R.drawable.ic_cat_deepgray),
                            contentScale = ContentScale.Crop
                        )

                    }
                }
            }
        }
        // commentBanned wins over content and replyUser, so neither the mention nor the text is
        // shown.
        if (commentBanned) {
            CommentBannedText(color = lightGrey)
        } else {
            Text(
                text = buildAnnotatedString {
                    // The mention is styled blue and semibold and ends with a space, which
                    // separates it from the content that follows.
                    if (replyUser != null) withStyle(
                        SpanStyle(
                            color = blue,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("@${replyUser.displayName} ")
                    }
                    // The body falls back in this order: content if non-empty, else the link
                    // placeholder if linkUrl is non-empty, else the photo placeholder, but only
                    // when there is no replyUser. Example: replyUser set, content empty and
                    // linkUrl null gives just "@name ".
                    if (content.isNotEmpty()) append(content) else {
                        val linkUrla = linkUrl
                        if (!linkUrla.isNullOrEmpty()) {
                            // buildAnnotatedString is inline, so the composable stringResource can
                            // be called inside its builder.
                            append(stringResource(R.string.link_text_placeholder))
                        } else {
                            if (replyUser == null) {
                                append(stringResource(R.string.photo_text_placeholder))
                            }
                        }
                    }
                },
                style = OXOTheme.typography.body2.copy(
                    color = lightGrey,
                    lineHeight = 1.4.em,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Text(
            text = createdAt.toReadableString(
                LocalContext.current
            ),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

/**
 * Card for a post like. It draws its own layout instead of using CommentNotificationItem: a like
 * badge, the liked-post string and an optional thumbnail. A card tap sends (id, postId); an avatar
 * tap sends userId.
 */
@Composable
fun PostLikedNotificationItem(
    notification: NotificationListItem.Notification.PostLikedNotification,
    onClick: (id: String, postId: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    // Here the shadow comes first and the background has no shape, so this card is square-cornered
    // and casts an 8dp elevation shadow, unlike the rounded cards around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 8.dp)
            .background(color = if (notification.haveRead) deepBlack else deepGray)
            .clickable {
                onClick(notification.id, notification.postId)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The thumbnail sits outside this weighted row, so the row takes all the width left
            // after the thumbnail and its spacer.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        // Click on the avatar without a ripple
                        .then(Modifier.composed {
                            // remember is called inside composed, because this modifier chain can
                            // hold state only there.
                            clickable(interactionSource = remember {
                                MutableInteractionSource()
                            }, indication = null, onClick = {
                                onUserClick(notification.userId)
                            })
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    UserAvatar(
                        userIcon = notification.userAvatarUrl,
                        size = 31.dp,
                        isVip = notification.isUserPremium,
                        isOfficial = notification.isUserOfficial,
                        modifier = Modifier.align(Alignment.Center)
                    )
                    Icon(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.ic_notify_like),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                // This text has no weight of its own; the enclosing row's weight already bounds
                // its width.
                Text(
                    text = annotatedStringResource(
                        id = R.string.notification_center_post_liked,
                        notification.userName
                    ),
                    style = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.4.em
                    )
                )
            }
            // The spacer and thumbnail appear only when postPhotoUrl is non-null. isPostBanned
            // swaps the image for BannedIcon.
            if (notification.postPhotoUrl != null) {
                Spacer(modifier = Modifier.width(10.dp))
                if (notification.isPostBanned) BannedIcon()
                else {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(notification.postPhotoUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .background(oxoBlack),
                        placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
                        error = painterResource(id = R.drawable.ic_cat_deepgray),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            )
        )
    }
}

/**
 * Adapter that forwards every field of a reply notification to CommentNotificationItem,
 * postPhotoUrl and linkUrl included, so replies can show a thumbnail and the link placeholder.
 * onClick is passed through unchanged and receives the notification id, post id and comment id, in
 * that order.
 */
@Composable
fun PostRepliedNotificationItem(
    notification: NotificationListItem.Notification.PostRepliedNotification,
    onClick: (postId: String, commentId: String, id: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    CommentNotificationItem(
        id = notification.id,
        postId = notification.postId,
        commentId = notification.commentId,
        userId = notification.userId,
        userAvatarUrl = notification.userAvatarUrl,
        userName = notification.userName,
        userPremium = notification.isUserPremium,
        userOfficial = notification.isUserOfficial,
        postBanned = notification.isPostBanned,
        commentBanned = notification.isCommentBanned,
        content = notification.content,
        postPhotoUrl = notification.postPhotoUrl,
        linkUrl = notification.linkUrl,
        createdAt = notification.createdAt,
        haveRead = notification.haveRead,
        replyUser = notification.replyUser,
        onClick = onClick,
        onUserClick = onUserClick
    )
}

/**
 * Card for a flagged profile. It has the same layout as AchievementViolationItem but shows the
 * profile_violation text, and its callback gets only the notification id.
 */
@Composable
fun ProfileViolationItem(
    notification: ProfileViolationNotification,
    onClick: (String) -> Unit
) {
    // Color and shape are passed positionally to background. The background, clickable, padding
    // order matches the other rounded cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (notification.haveRead) deepBlack else deepGray, RoundedCornerShape(8.dp))
            .clickable { onClick(notification.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                tint = red
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.banned_content_title),
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
                color = Color.White
            )
        }

        Text(
            text = stringResource(R.string.profile_violation),
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2,
            color = lightGrey
        )

        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

// Mentions are shown without a reel thumbnail.
@Composable
fun CommentMentionItem(
    notification: ReelCommentMentionNotification,
    onReelClick: (String, SimpleReelModel, String) -> Unit,
    onUserClick: (String) -> Unit
) {
    // This call differs from ReelCommentNotificationEntry only by mentionsMe = true and by leaving
    // out badgeUrl. Keep both field lists in step when ReelCommentNotificationItem gains parameters.
    ReelCommentNotificationItem(
        notificationId = notification.id,
        reel = notification.reelModel,
        commentId = notification.commentId,
        userId = notification.userId,
        avatarUrl = notification.userAvatarUrl,
        userName = notification.userName,
        isVip = notification.isUserPremium,
        isVerified = notification.isUserOfficial,
        content = notification.content,
        timestamp = notification.createdAt,
        haveRead = notification.haveRead,
        replyUser = notification.replyUser,
        mentionsMe = true,
        onReplyClick = onReelClick,
        onUserClick = onUserClick
    )
}

/**
 * Wraps a reel-comment notification for ReelCommentNotificationItem with mentionsMe false, so the
 * heading always uses notification_comment_reel. badgeUrl is the reel's thumbnail, so a thumbnail
 * appears whenever thumbnailUrl is non-null.
 */
@Composable
fun ReelCommentNotificationEntry(
    notification: ReelCommentNotification,
    onReelClick: (String, SimpleReelModel, String) -> Unit,
    onUserClick: (String) -> Unit
) {
    ReelCommentNotificationItem(
        notificationId = notification.id,
        reel = notification.reelModel,
        commentId = notification.commentId,
        userId = notification.userId,
        avatarUrl = notification.userAvatarUrl,
        userName = notification.userName,
        isVip = notification.isUserPremium,
        isVerified = notification.isUserOfficial,
        content = notification.content,
        timestamp = notification.createdAt,
        haveRead = notification.haveRead,
        replyUser = notification.replyUser,
        badgeUrl = notification.reelModel.thumbnailUrl,
        mentionsMe = false,
        onReplyClick = onReelClick,
        onUserClick = onUserClick
    )
}

@Composable
fun ReelCommentNotificationItem(
    notificationId: String,
    reel: SimpleReelModel,
    commentId: String,
    userId: String,
    avatarUrl: String?,
    userName: String,
    isVip: Boolean,
    isVerified: Boolean,
    content: String,
    badgeUrl: String? = null,
    timestamp: ZonedDateTime,
    haveRead: Boolean,
    replyUser: ReplyUser? = null,
    mentionsMe: Boolean = false,
    onReplyClick: (notificationId: String, reel: SimpleReelModel, commentId: String) -> Unit,
    onUserClick: (userId: String) -> Unit
) {
    // The card's click lambda is remembered with all four captured values as keys. A new lambda is
    // built only when one of them changes, so the click never sends values from an earlier
    // composition.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = remember(onReplyClick, notificationId, reel, commentId) {
                    {
                        onReplyClick(notificationId, reel, commentId)
                    }
                }
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .then(Modifier.composed {
                            // Click without ripple indication
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onUserClick(userId)
                            }
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Arguments are named here, so their order differs from the other call sites
                    // without changing meaning.
                    UserAvatar(
                        userIcon = avatarUrl,
                        modifier = Modifier.align(Alignment.Center),
                        size = 31.dp,
                        isVip = isVip,
                        isOfficial = isVerified,
                    )
                    Icon(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.ic_notify_comment),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                }
                Spacer(modifier = Modifier.width(10.dp))
                // Example: replyUser set and mentionsMe true gives
                // notification_comment_mention_me; replyUser null or mentionsMe false gives
                // notification_comment_reel. userName is passed through an explicit args array.
                Text(
                    text = annotatedStringResource(
                        id = if (replyUser != null && mentionsMe)
                            R.string.notification_comment_mention_me
                        else
                            R.string.notification_comment_reel,
                        args = arrayOf(userName)
                    ),
                    modifier = Modifier.weight(1f),
                    style = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.4.em
                    )
                )

                // There is no banned branch here: any non-null badgeUrl is loaded as an image.
                if (badgeUrl != null) {
                    Spacer(modifier = Modifier.width(10.dp))
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(badgeUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .background(oxoBlack),
                        placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
                        error = painterResource(id = R.drawable.ic_cat_deepgray),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        Text(
            text = buildAnnotatedString{
                // With no replyUser and empty content, the builder appends nothing, and the text
                // renders as an empty line that still takes one line's height.
                if (replyUser != null) {
                    withStyle(
                        style = SpanStyle(color = blue, fontWeight = FontWeight.SemiBold)
                    ) {
                        append("@${replyUser.displayName} ")
                    }
                }
                if (content.isNotEmpty()) {
                    append(content)
                }
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em
            )
        )
        Text(
            text = timestamp.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

// The item that shows a reel-liked notification, with its avatar, text, thumbnail and time.
@Composable
fun ReelLikedNotificationItem(
    notification: NotificationListItem.Notification.ReelLikedNotification,
    onReelAction: (String, SimpleReelModel) -> Unit,
    onUserClick: (String) -> Unit
) {
    // Card for a reel like. The thumbnail is drawn unconditionally from reelModel.thumbnailUrl,
    // outside the weighted row. A card tap sends the notification id with the whole reelModel
    // rather than separate ids.
    val notificationBg = if (notification.haveRead) deepBlack else deepGray
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = notificationBg, shape = RoundedCornerShape(8.dp))
            .clickable(
                onClick = { onReelAction(notification.id, notification.reelModel) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment =  Alignment.Top
        ) {

            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment =  Alignment.CenterVertically,
            ) {


                Box(
                    modifier = Modifier
                        .size(32.dp)
                        // Click without ripple on the avatar
                        .then(
                            Modifier.composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The user is identified by userId here.
                                    onUserClick.invoke(notification.userId)
                                }
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Arguments are positional: the avatar URL, the size, then isUserPremium and
                    // isUserOfficial as the VIP and official flags.
                    UserAvatar(
                        notification.userAvatarUrl,
                        31.dp, notification.isUserPremium, notification.isUserOfficial,
                        modifier = Modifier.align(Alignment.Center)
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_notify_like),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd),
                        tint = Color.Unspecified
                    )
                }

                Spacer(Modifier.width(10.dp))

                Text(
                    annotatedStringResource(
                        R.string.notification_center_reel_liked,
                        notification.userName
                    ),
                    style = OXOTheme.typography.body2.copy(color = Color.White, lineHeight = 1.4.em)
                )


            }

            Spacer(Modifier.width(10.dp))

            // Unlike the comment cards, this image has no null check on its URL; the placeholder
            // and error drawable cover loading and failure.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(notification.reelModel.thumbnailUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp).background(oxoBlack),
                placeholder = painterResource(R.drawable.ic_cat_deepgray),
                error = painterResource(R.drawable.ic_cat_deepgray),
                contentScale = ContentScale.Crop
            )
        }

        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            ))
    }
}

/**
 * Card announcing a new reel post. Its badge is a purple circle with an icon rather than a badge
 * drawable. The heading names the poster and the game from reelModel.gameInfo, and an optional
 * overlayText line sits between the header and the timestamp. A card tap sends (id, reelModel).
 */
@Composable
fun ReelPostNotificationItem(
    it: NotificationListItem.Notification.ReelPostNotification,
    onClick: (String, SimpleReelModel) -> Unit,
    onUserClick: (String) -> Unit
) {


    // The click lambda is remembered with the notification and the callback as keys, so it is
    // rebuilt only when either changes.
    val clickAction = remember(it, onClick) {
        { onClick(it.id, it.reelModel) }
    }
    // clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the rounded corners. That is why the background itself needs no shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (it.haveRead) deepBlack else deepGray)
            .clickable(onClick = clickAction)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        // click without ripple
                        .then(Modifier.composed {
                            clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = null,
                                onClick = { onUserClick(it.userId) }
                            )
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // All arguments are positional; the fifth is the modifier.
                    UserAvatar(
                        it.userAvatarUrl,
                        31.dp,
                        it.isUserPremium,
                        it.isUserOfficial,
                        Modifier.align(Alignment.Center)
                    )
                    // RoundedCornerShape(50) means 50 percent corners, which turns the 14dp box
                    // into a circle.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(14.dp)
                            .clip(RoundedCornerShape(50))
                            .background(themePurple),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 8dp icon is centered in the 14dp circle, leaving 3dp of purple on
                        // each side, and keeps its own colors.
                        Icon(
                            painter = painterResource(R.drawable.ic_ai),
                            contentDescription = null,
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .size(8.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
                Spacer(Modifier.width(10.dp))
                // The heading takes two format arguments: the poster's name and
                // reelModel.gameInfo.name.
                Text(
                    annotatedStringResource(
                        R.string.notification_center_reel_post,
                        it.userName,
                        it.reelModel.gameInfo.name
                    ),
                    style = OXOTheme.typography.body2.copy(Color.White, lineHeight = 1.4.em)
                )
            }
            Spacer(Modifier.width(10.dp))
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it.reelModel.thumbnailUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp, 40.dp)
                    .background(oxoBlack),
                placeholder = painterResource(R.drawable.ic_cat_deepgray),
                error = painterResource(R.drawable.ic_cat_deepgray),
                contentScale = ContentScale.Crop
            )
        }
        // apply runs only for a non-null overlayText. Inside it, this is the String, which is
        // passed as the Text's content.
        it.overlayText?.apply {
            Text(
                this,
                style = OXOTheme.typography.body3.copy(color = lightGrey, lineHeight = 1.4.em)
            )
        }
        Text(
            it.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

/**
 * Section header between groups of notifications. The when below is an expression made only of
 * is-branches, so it compiles only while it covers every TimeRangeDivider subtype. Adding a
 * subtype requires a new branch here.
 */
@Composable
fun TimeRangeDividerItem(it: NotificationListItem.TimeRangeDivider) {
    // The top padding adds to the list's 8dp item spacing, so a header sits farther from the
    // previous group (16dp) than from its own first item (12dp).
    Box(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            when (it) {
                is NotificationListItem.TimeRangeDivider.Today -> stringResource(R.string.notification_center_time_range_today)
                is NotificationListItem.TimeRangeDivider.ThisMonth -> stringResource(R.string.notification_center_time_range_this_month)
                is NotificationListItem.TimeRangeDivider.Earlier -> stringResource(R.string.earlier)
            },
            style = OXOTheme.typography.body3.copy(Color.White)
        )
    }
}

/**
 * Fallback card for a notification type with no dedicated layout. It shows a fixed title and a
 * generic description, and every tap reports only the notification id.
 */
@Composable
fun UnsupportedNotificationItem(
    notification: NotificationListItem.Notification.UnsupportedNotification,
    onClick: (String) -> Unit
) {
    // This card uses the capitalized DeepBlack, DeepGray and LightGrey colors rather than the
    // lowercase ones most other cards use. It spaces its children 12dp apart instead of 8dp.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(if (notification.haveRead) DeepBlack else DeepGray, RoundedCornerShape(8.dp))
            .clickable { onClick(notification.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_announcement),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The title is a fixed literal, not a string looked up from resources like the other
            // texts. weight(1f) pushes the button to the row's end.
            Text(
                text = "\u7cfb\u7d71\u901a\u77e5",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The button calls the same onClick with the notification id as the card does. Its 50
            // percent corners make it pill-shaped at 30dp height.
            Button(
                modifier = Modifier.height(30.dp),
                onClick = { onClick(notification.id) },
                shape = RoundedCornerShape(50),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp)
            ) {}
        }
        Text(
            text = stringResource(R.string.notification_not_supported_description),
            color = LightGrey,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = LightGrey)
        )
    }
}

/**
 * Card telling the user that someone followed them. A tap on the card reports both the
 * notification id and the follower's id.
 */
@Composable
fun UserFollowedNotificationItem(
    notification: NotificationListItem.Notification.UserFollowedNotification,
    onItemClick: (id: String, userId: String) -> Unit,
    onFollowClick: (id: String) -> Unit,
    onFriendClick: (user: UserProfile) -> Unit
) {
    // A card tap sends the notification id together with user.uid. All user fields here come from
    // the nested UserProfile.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(if (notification.haveRead) DeepBlack else DeepGray, RoundedCornerShape(8.dp))
            .clickable { onItemClick(notification.id, notification.user.uid) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.TopStart) {
                // user.isSubscribed drives the avatar's VIP mark and user.isOfficial its official
                // mark.
                UserAvatar(
                    notification.user.photoUrl,
                    31.dp,
                    notification.user.isSubscribed,
                    notification.user.isOfficial,
                    Modifier.align(Alignment.Center)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_follow),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            // weight(1f) gives the text whatever width remains after the avatar, the two spacers
            // and the fixed 80dp follow button.
            Text(
                text = annotatedStringResource(
                    R.string.notification_center_user_followed,
                    notification.user.displayName
                ),
                modifier = Modifier.weight(1f),
                style = OXOTheme.typography.body2.copy(color = Color.White, lineHeight = 1.4.em)
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Follow reports the follower's user id. Friend hands over the whole UserProfile.
            FollowButton(
                Modifier.width(80.dp),
                notification.user.isFollowing,
                notification.user.isFriend,
                onFollowClick = { onFollowClick(notification.user.uid) },
                onFriendClick = { onFriendClick(notification.user) }
            )
        }

        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = LightGrey)
        )
    }
}

/**
 * Card for an accepted invitation that leads into chat: the avatar with a follow badge, the
 * accepted-invitation heading, a click-to-chat hint and the timestamp. A card tap passes four
 * strings, with notification.userName in the third position.
 */
@Composable
fun UserInviteAcceptItem(
    notification: NotificationListItem.Notification.UserInviteAcceptNotification,
    onClick: (String, String, String, String) -> Unit
) {
    // The Context is read once and reused for the timestamp below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // All four arguments are Strings, so the callback relies on this exact order
                // (id, channelId, channel name, userId); swapping two still compiles.
                onClick(
                    notification.id,
                    notification.channelId,
                    notification.userName,
                    notification.userId
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                UserAvatar(
                    userIcon = notification.userAvatarUrl,
                    size = 31.dp,
                    isVip = notification.isUserPremium,
                    isOfficial = notification.isUserOfficial,
                    modifier = Modifier.align(Alignment.Center)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_follow),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = annotatedStringResource(
                    id = R.string.notification_center_user_accepted_invitation,
                    notification.userName
                ),
                style = OXOTheme.typography.body2.copy(color = Color.White, lineHeight = 1.4.em),
                modifier = Modifier.weight(1f)
            )
        }
        // A fixed hint that does not depend on the notification's data.
        Text(
            text = stringResource(id = R.string.notification_center_click_to_chat),
            style = OXOTheme.typography.body3.copy(color = lightGrey, lineHeight = 1.4.em)
        )
        Text(
            text = notification.createdAt.toReadableString(context),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

/**
 * Card for a received invitation, with three separate tap targets. A card tap sends the inviter's
 * userId to onClick, the avatar's own onClick sends userId to onUserClick, and the accept button
 * sends the notification id to onAccept. Once isAccepted is true, static text replaces the button.
 */
@Composable
fun UserInviteNotificationItem(
    notification: NotificationListItem.Notification.UserInviteReceiveNotification,
    onUserClick: (String) -> Unit,
    onClick: (String) -> Unit,
    onAccept: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // read notifications get a darker background than unread ones
            .background(
                if (notification.haveRead) DeepBlack else DeepGray,
                RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = { onClick(notification.userId) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(Modifier.size(32.dp)) {
                // UserAvatar handles the avatar tap through its own onClick parameter, instead of
                // the composed clickable used by the other cards.
                UserAvatar(
                    userIcon = notification.userAvatarUrl,
                    size = 31.dp,
                    isVip = notification.isUserPremium,
                    isOfficial = notification.isUserOfficial,
                    modifier = Modifier.align(Alignment.Center),
                    onClick = { onUserClick(notification.userId) },
                )
                Icon(
                    painter = painterResource(R.drawable.ic_follow),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tint = Color.Unspecified,
                )
            }
            Spacer(Modifier.width(10.dp))
            Text(
                text = annotatedStringResource(R.string.notification_center_user_invited, notification.userName),
                modifier = Modifier.weight(1f),
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                    lineHeight = 1.4.em,
                ),
            )
            Spacer(Modifier.width(10.dp))
            // Example: with isAccepted false the slot shows the accept button. Once the
            // notification reports true, the same slot shows the accepted label with 16dp side
            // padding.
            if (notification.isAccepted) Text(
                text = stringResource(R.string.accepted),
                modifier = Modifier.padding(16.dp, 0.dp),
                color = LightGrey,
                style = OXOTheme.typography.p2,
            ) else Button(onClick = { onAccept(notification.id) },
                shape = RoundedCornerShape(50),
                contentPadding = PaddingValues(
                    vertical = 6.5.dp,
                    horizontal = 21.dp,
                )) {
                Text(stringResource(id = R.string.accept_invite))
            }
        }
        // A fixed hint under the heading; it does not depend on the notification's data.
        Text(
            text = stringResource(R.string.notification_center_click_to_view),
            style = OXOTheme.typography.body3.copy(
                color = LightGrey,
                lineHeight = 1.4.em,
            ),
        )
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = LightGrey),
        )
    }
}

/**
 * Card saying that a user is playing a game. A tap passes (id, channelId, userName, userId), in
 * that order, to the chat callback.
 */
@Composable
fun UserPlayingItem(
    notification: NotificationListItem.Notification.UserPlayingNotification,
    onClick: (id: String, channelId: String, channelName: String, userId: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // The arguments are positional and must stay in the lambda's order; the player's
                // name names the chat channel.
                onClick(
                    notification.id,
                    notification.channelId.orEmpty(),
                    notification.userName,
                    notification.userId
                )
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // User avatar with a game badge in the bottom-end corner
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The avatar has no click of its own, so a tap anywhere on the card, avatar
                // included, goes to onClick.
                UserAvatar(
                    userIcon = notification.userAvatarUrl,
                    size = 31.dp,
                    isVip = notification.isUserPremium,
                    isOfficial = notification.isUserOfficial,
                    modifier = Modifier.align(Alignment.Center)
                )

                // Uses a game badge instead of the follow or comment badges on the other cards.
                Icon(
                    painter = painterResource(R.drawable.ic_game_notification),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            // The spread operator unpacks the array into the vararg, so userName and gameName are
            // passed as format arguments in that order.
            Text(
                modifier = Modifier.weight(1f),
                text = annotatedStringResource(
                    id = R.string.notification_center_user_playing,
                    *arrayOf(notification.userName, notification.gameName)
                ),
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                    lineHeight = 1.4.em
                )
            )
        }

        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            )
        )
    }
}

/**
 * Plain card for the sync-success notification: a bold title, a fixed description and the
 * timestamp. A tap reports the notification id.
 */
@Composable
fun YTSyncSuccessItem(
    notification: NotificationListItem.Notification.YTSyncSuccessNotification,
    onClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                onClick(notification.id)
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // fontWeight Bold overrides the weight set by the body2 style.
        Text(
            text = stringResource(R.string.notification_center_yt_sync_title),
            style = OXOTheme.typography.body2.copy(
                color = Color.White
            ),
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(R.string.notification_center_yt_sync_description),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em
            ),
        )

        // Unlike the two fixed texts above, only this line depends on the notification's data.
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            )
        )
    }
}

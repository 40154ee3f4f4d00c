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
    // Branch order matters: the refreshing and error states take priority, and a null loadState
    // skips the first four branches, so the list is drawn even when it is empty.
    when {
        loadState?.isRefreshing == true -> {
            PostLoadingAnimation(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    )
            )
        }
        loadState?.isErrorState == true -> ErrorStatusScreen(topWeight = 0.1f, onRetryClick = onRefresh)
        // An empty list that is not refreshing still shows the loading animation here, because
        // more pages are requested instead of showing the empty-state screen.
        loadState?.isRefreshing == false && refreshing.not() && notifications.isEmpty() -> {
            PostLoadingAnimation(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    )
            )

            // Keep requesting pages while the list is still empty
            LaunchedEffect(key1 = pageSize) {
                onLoadMore()
            }
        }

        // This branch is reached only while refreshing is true, because the branch above already
        // handles an empty list with refreshing false.
        loadState?.isRefreshing == false && notifications.isEmpty() -> {
            StatusScreen(
                heading = stringResource(R.string.no_notifications_hint),
                spacing = 12.dp,
                headingStyle = OXOTheme.typography.body3.copy(
                    color = lightGrey
                ),
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        tint = lightGrey
                    )
                }
            )
        }

        else -> {
            // In this branch paging is driven by scrolling near the end with a buffer of 3, unlike
            // the empty branch, which requests pages through LaunchedEffect.
            val lazyListState = rememberLazyListState()
            lazyListState.OnApproachingEnd(buffer = 3) {
                onLoadMore()
            }
            // Providing null removes the overscroll effect for this list.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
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
                    // same identifier apart, for example "0:a" and "5:a". Keys change whenever
                    // items shift position.
                    itemsIndexed(
                        notifications,
                        key = { index, notification ->
                            "$index:${notification.identifier}"
                        },
                        contentType = { _, notification ->
                            when (notification) {
                                is NotificationListItem.Title -> 0
                                is NotificationListItem.Notification.AchievementUnlockedNotification -> 1
                                is NotificationListItem.Notification.FollowingUserNewMatchNotification -> 2
                                is NotificationListItem.Notification.GrantBadgeToFollowerNotification -> 3
                                is NotificationListItem.Notification.ConnectFriendNotification -> 4
                                is NotificationListItem.Notification.AchievementViolationNotification -> 5
                            }
                        }
                    ) { index, notification ->
                        when (notification) {
                            is NotificationListItem.Title -> {
                                NotificationSectionTitle(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    title = notification.title
                                )
                            }

                            is NotificationListItem.Notification.AchievementUnlockedNotification -> {
                                // Item clicks across all types go to the same listener method.
                                // Only connect-friend and grant-badge items also report action
                                // clicks.
                                AchievementUnlockedItem(
                                    notification = notification,
                                    onClick = onClickListener::onNotificationItemClickListener
                                )
                            }

                            is NotificationListItem.Notification.ConnectFriendNotification -> {
                                ConnectFriendNotificationItem(
                                    notification = notification,
                                    onActionClick = onClickListener::onNotificationActionClickListener,
                                    onClick = onClickListener::onNotificationItemClickListener
                                )
                            }

                            is NotificationListItem.Notification.GrantBadgeToFollowerNotification -> {
                                GrantBadgeToFollowerNotificationItem(
                                    notification = notification,
                                    onActionClick = onClickListener::onNotificationActionClickListener,
                                    onClick = onClickListener::onNotificationItemClickListener
                                )
                            }

                            is NotificationListItem.Notification.FollowingUserNewMatchNotification -> {
                                FollowingUserNewMatchNotificationItem(
                                    notification = notification,
                                    onClick = onClickListener::onNotificationItemClickListener
                                )
                            }

                            is NotificationListItem.Notification.AchievementViolationNotification -> {
                                AchievementViolationItem(
                                    notification = notification,
                                    onClick = onClickListener::onNotificationItemClickListener
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewNotificationList() {
    OXOThemeWithBackground(
        modifier = Modifier
            .padding(20.dp)
    ) {
        NotificationList(
            notifications = notifications,
            loadState = null,
            refreshing = false,
            pageSize = 0,
            onLoadMore = {},
            onRefresh = {},
            onClickListener = object : OnNotificationItemClickListener {
                // The preview listener does nothing, so clicks in the preview have no effect.
                override fun onNotificationActionClickListener(
                    notification: NotificationListItem.Notification,
                    action: NotificationAction
                ) {

                }

                override fun onNotificationItemClickListener(
                    uid: String,
                    gameResumeData: GameResumeUiModel?
                ) {

                }
            }
        )
    }
}


@Composable
fun AchievementViolationItem(
    notification: NotificationListItem.Notification.AchievementViolationNotification,
    onClick: (
        uid: String,
        gameResume: GameResumeUiModel?
    ) -> Unit
) {
    // Modifier order matters here: the background and clickable area are applied before the
    // padding, so the whole padded card is drawn and responds to clicks.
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
                        notification.identifier,
                        notification.gameResumeData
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
        // Formatting the timestamp needs the current Context, taken from composition.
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

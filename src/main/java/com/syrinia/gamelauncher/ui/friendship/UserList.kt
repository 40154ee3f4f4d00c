/*
 * Renders a list of users for one FriendshipType. UserList first reads the paging load state and
 * shows a loading or error screen, or else the content. The content is a pull-to-refresh column
 * with an optional strip of game-tag filters above a lazy list of UserItem rows. Each user action
 * goes back to the caller through a callback; retry, refresh and load-more pass the FriendshipType
 * so the caller can reload the matching list. Non-subscribers see the tag strip covered by
 * PremiumLockMask, and the preview helpers build rows from fakeFriendshipDataList.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.FollowButton
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.ui.widget.UserPlayingStatus
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.subscription.SubscribeActionHint
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.ImmutableList
import kotlin.random.Random

/**
 * Shows a full-screen placeholder until a load state exists and is not refreshing, shows an error
 * screen when loading has failed, and otherwise shows the filter strip and the user rows; it keeps
 * no state of its own apart from the scroll position.
 */
@Composable
fun UserList(
    type: FriendshipType,
    users: ImmutableList<UserItemUiModel>,
    gameTags: ImmutableList<GameTag>,
    loadState: Paginator.PagingState.LoadState?,
    isSubscribed: Boolean,
    showGameTags: Boolean,
    onUserClick: (userId: String) -> Unit = {},
    onFollowClick: (user: UserItemUiModel) -> Unit = {},
    onGameTagClick: (gameTag: GameTag) -> Unit = {},
    onAllTagClick: () -> Unit = {},
    onSubscribeActionClick: () -> Unit = {},
    onRetry: (FriendshipType) -> Unit = {},
    onLoadMore: (FriendshipType) -> Unit = {},
) {
    // A null state counts as loading, so the screen never shows an empty list before the first
    // load result arrives.
    if (loadState == null || loadState.isRefreshing) {
        LoadingScreen(stringResource(com.syrinia.gamelauncher.R.string.string_loading))
        return
    }
    if (loadState.isErrorState) {
        ErrorStatusScreen {
            onRetry(type)
        }
        return
    }

    // This state is created only on the content path, after both early returns, and the same
    // object is passed to the LazyColumn below, so the approaching-end check watches the user list
    // itself.
    val listState = rememberLazyListState()
    listState.OnApproachingEnd(threshold = 3) {
        onLoadMore(type)
    }

    // A pull gesture calls onRetry, the same callback as the error screen, so refreshing and
    // retrying reload the list in the same way.
    SwipeRefreshLayout(
        refreshing = loadState.isRefreshing,
        onRefresh = { onRetry(type) },
        dragMultiplier = 1.5f,
        indicator = {
            CircularProgressIndicator()
        },
    ) {
        Column {
            // When showGameTags is false, the tag strip and its lock are both left out, and the
            // list starts at the top of the column.
            if (showGameTags) {
                // GameTags
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    GameTags(
                        gameTags = gameTags,
                        onGameTagClick = onGameTagClick,
                        onAllTagClick = onAllTagClick,
                    )

                    // The mask is placed after GameTags in the Box, so it draws above the tags and
                    // covers the strip's full 56dp height.
                    if (!isSubscribed) {
                        PremiumLockMask(
                            onSubscribeActionClick = onSubscribeActionClick,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
            ) {
                // Rows are keyed only by position, because no key lambda is given.
                items(users) { user ->
                    UserItem(
                        friendship = user,
                        onItemClick = onUserClick,
                        onFollowClick = onFollowClick,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun PreviewFriendshipContent() {
    OXOTheme {

    }
}

@Composable
@Preview
fun PreviewUserItem() {
    OXOThemeWithBackground {
        UserItem(friendship = fakeFriendshipDataList().first())
    }
}

/**
 * Lays out a single 60dp row with the avatar, the name, an optional game status and a follow
 * button; a tap anywhere outside the button reports the userId with no ripple.
 */
@Composable
fun UserItem(
    friendship: UserItemUiModel,
    onItemClick: (userId: String) -> Unit = {},
    onFollowClick: (user: UserItemUiModel) -> Unit = {},
) {
    Row(
        Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(60.dp)
            .noRippleClickable {
                onItemClick(friendship.userId)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The gradient border is added only for users who are not subscribed, and subscribed users
        // get isVip instead. Because the offsets are infinite, Compose stretches the gradient from
        // the bottom-left corner to the top-right corner of the avatar.
        val avatarMod = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .conditional(!friendship.isSubscribed) {
                border(
                    width = 1.dp,
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(4280424431),
                            Color(4283552698),
                        ),
                        start = Offset(0.0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0.0f),
                    ),
                    shape = CircleShape,
                )
            }
        UserAvatar(friendship.avatar, 44.dp, isVip = friendship.isSubscribed, modifier = avatarMod)

        Spacer(Modifier.width(10.dp))

        // weight(1f) lets the name column take the space left over, so long names are cut off with
        // an ellipsis instead of pushing the follow button aside.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = friendship.name,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.body3.copy(fontSize = 14.sp),
            )

            // The infix or evaluates both sides. The status line shows when either name has text;
            // for example, playing "  " and recent "Chess" gives "Chess" with isPlayingNow false.
            if (!friendship.playingGameName.isNullOrBlank()
                or
                !friendship.recentPlayingGameName.isNullOrBlank()
            ) {
                Spacer(Modifier.height(4.dp))
                // A current game wins over a recent one, and isPlaying is true whenever
                // playingGameName has text.
                UserPlayingStatus(
                    PlayingStatus(
                        gameName = friendship.playingGameName?.takeUnless { it.isBlank() }
                            ?: friendship.recentPlayingGameName ?: "",
                        isPlayingNow = !friendship.playingGameName.isNullOrBlank(),
                    )
                )
            }
        }

        Spacer(Modifier.width(4.dp))

        // The user's own row has no follow button. Both button callbacks send the whole model to
        // onFollowClick, so the caller chooses the action from isFollowing and isFriend.
        if (!friendship.isUserMe) {
            FollowButton(
                modifier = Modifier.widthIn(min = 94.dp),
                following = friendship.isFollowing,
                friend = friendship.isFriend,
                onFollowClick = { onFollowClick(friendship) },
                onFriendClick = { onFollowClick(friendship) },
            )
        }
    }
}

/**
 * Draws an "All" chip and then one chip per tag in a row that scrolls sideways. Selection is read
 * from each tag's selected flag, and clicks are only reported to the caller.
 */
@Composable
fun GameTags(
    gameTags: ImmutableList<GameTag>,
    onGameTagClick: (gameTag: GameTag) -> Unit,
    onAllTagClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
    containerColor: Color = themePurple,
    contentColor: Color = darkGray,
) {
    // "All" counts as selected when no tag is selected, and this includes an empty list. The
    // remember is keyed on the list instance, so passing a new list rebuilds the derived value.
    val allTagSelected by remember(gameTags) {
        derivedStateOf { gameTags.none { it.selected } }
    }

    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            TagAll(allTagSelected, containerColor, contentColor, onAllTagClick)
        }

        items(gameTags) { tag ->
            GameTag(tag, onGameTagClick, containerColor, contentColor)
        }
    }
}

/**
 * Dims the area it covers with a dark vertical gradient and centres a subscribe hint in it. The
 * caller's modifier comes first, so the align from UserList applies before fillMaxSize.
 */
@Composable
fun PremiumLockMask(
    onSubscribeActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val maskBrush =
        Brush.verticalGradient(listOf(Color(0xFF1E1E1E), Color(0xCC1E1E1E)))
    Row(
        modifier
            .background(maskBrush)
            .fillMaxSize()
            .noRippleClickable {
                // Consume clicks so they don't reach the tags below
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SubscribeActionHint(
            text = stringResource(R.string.premium_friendship_filter),
            onSubscribeActionClick = onSubscribeActionClick,
        )
    }
}

/**
 * Builds sample rows for previews. The range includes both ends, so start = 0 gives 51 users with
 * ids "0" to "50". Every user is shown as playing "2048", and isSubscribed is random, so previews
 * show both avatar styles.
 */
fun fakeFriendshipDataList(start: Int = 0) = (start..(start + 50)).map {
    UserItemUiModel(
        userId = "$it",
        name = "user $it",
        avatar = "https://i.pravatar.cc/100?$it",
        isSubscribed = Random.nextBoolean(),
        isOfficial = false,
        isUserMe = false,
        playingGameName = "2048",
        recentPlayingGameName = null,
        isFollowing = false,
    )
}

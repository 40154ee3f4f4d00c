/*
 * Renders a game's level board: an optional hint about the signed-in user's own completion, then a
 * section of followed gamers and a section of other gamers, each with a header row and a list of
 * fixed-height user rows. LevelLeaderboard picks the hint from the board's profile and completion
 * date. The isExpanded flag decides how many rows each section takes, whether the headers show
 * their arrow, and whether the expand button appears. Taps leave only through the callbacks: a row
 * passes its userId, while the headers and the expand button call their lambdas.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.formatInLeaderboard
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource

/** Level board pieces shared by the game report dialog and the level gamers list. */

private val ItemHeight = 48.dp

/** The signed-in user's own completion: avatar, name, when the level was cleared and how many did. */
@Composable
fun UserLevelCompleteHint(
    modifier: Modifier,
    userProfile: UserProfile,
    clearedAt: String,
    totalCompleteUsers: Long,
    barColor: Color = deepBlack,
) {
    // The background is drawn with the rounded shape before padding, so the bar colour fills the
    // padded area; barColor lets callers replace the deepBlack default.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(barColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar takes its VIP and official badges from the profile's isSubscribed and
        // isOfficial flags.
        UserAvatar(userIcon = userProfile.photoUrl, size = 32.dp, isVip = userProfile.isSubscribed, isOfficial = userProfile.isOfficial)
        Spacer(Modifier.width(8.dp))
        // The weight gives the name and date column the space between the avatar and the total,
        // and the name ellipsizes instead of pushing the total out.
        Column(modifier = Modifier.weight(1f)) {
            Text(userProfile.displayName, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = OXOTheme.typography.body3)
            Text(clearedAt, color = lightGrey, maxLines = 1, style = OXOTheme.typography.body4)
        }
        Text(
            stringResource(R.string.format_total_user_complete, totalCompleteUsers),
            color = lightGrey,
            maxLines = 1,
            style = OXOTheme.typography.body4,
        )
    }
}

/** The signed-in user has not cleared the level yet: how many have, and a way to look at them. */
@Composable
fun UserLevelNotCompleteHint(
    modifier: Modifier,
    userProfile: UserProfile,
    totalCompleteGamers: Long,
    onClick: (() -> Unit)?,
) {
    // The clickable is added only when onClick is non-null, so a null callback leaves the row with
    // no click handling or ripple; it sits before padding so the whole padded bar responds.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(deepBlack, RoundedCornerShape(8.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(userIcon = userProfile.photoUrl, size = 32.dp, isVip = userProfile.isSubscribed, isOfficial = userProfile.isOfficial)
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.format_total_user_complete, totalCompleteGamers),
            modifier = Modifier.weight(1f),
            color = Color.White,
            maxLines = 1,
            style = OXOTheme.typography.body3,
        )
    }
}

/** Title row over the followed gamers; the action opens the full list. */
@Composable
fun FriendsSectionHeader(modifier: Modifier, isExpanded: Boolean, onActionClick: () -> Unit) =
    SectionHeader(modifier, stringResource(R.string.friends_and_following), isExpanded, onActionClick)

/** Title row over the other gamers; the action opens the full list. */
@Composable
fun OtherGamersSectionHeader(modifier: Modifier, isExpanded: Boolean, onActionClick: () -> Unit) =
    SectionHeader(modifier, stringResource(R.string.other_gamers), isExpanded, onActionClick)

@Composable
private fun SectionHeader(modifier: Modifier, title: String, isExpanded: Boolean, onActionClick: () -> Unit) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), color = Color.White, style = OXOTheme.typography.body3)
        // The link to the whole list shows once the board is expanded.
        if (isExpanded) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(12.dp).clickable(onClick = onActionClick),
            )
        }
    }
}

/**
 * The level board: the user's own completion, then the followed gamers and the other gamers who
 * cleared the last level. Collapsed, each section shows its first three gamers.
 */
@Composable
fun LevelLeaderboard(
    modifier: Modifier = Modifier,
    board: Board.LevelBoardResult,
    isExpanded: Boolean,
    onUserClick: (String) -> Unit,
    onMoreFriendsClick: () -> Unit,
    onOtherGamersClick: () -> Unit,
    onBoardExpand: () -> Unit,
) {
    // Read once here to format the user's own completion date.
    val context = LocalContext.current
    // Collapsed, each list is cut to 3 rows; expanded, Int.MAX_VALUE makes take return the whole
    // list. For example, with 5 followed and 2 other gamers, the collapsed board shows 3 and 2.
    val shown = if (isExpanded) Int.MAX_VALUE else 3
    Column(modifier = modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp)) {
        val profile = board.userProfile
        val completeDate = board.userCompleteDate
        // The completed hint needs both a profile and a date. A profile without a date gets the
        // not-completed hint, and with no profile no hint is shown at all, even if a date is set.
        if (profile != null && completeDate != null) {
            UserLevelCompleteHint(Modifier.padding(bottom = 12.dp), profile, completeDate.formatInLeaderboard(context), board.totalCompleteUsers)
        } else if (profile != null) {
            // The callback here is null, so this hint is not clickable on the board.
            UserLevelNotCompleteHint(Modifier.padding(bottom = 12.dp), profile, board.totalCompleteUsers, null)
        }
        FriendsSectionHeader(Modifier, isExpanded, onMoreFriendsClick)
        // An empty list shows the placeholder, and the take below then adds no rows, so the
        // section keeps its header.
        if (board.closeGamers.isEmpty()) EmptyGamersPlaceholder()
        board.closeGamers.take(shown).forEach { LevelBoardUserItem(user = it, onUserClick = onUserClick) }
        OtherGamersSectionHeader(Modifier, isExpanded, onOtherGamersClick)
        if (board.otherGamers.isEmpty()) EmptyGamersPlaceholder()
        board.otherGamers.take(shown).forEach { LevelBoardUserItem(user = it, onUserClick = onUserClick) }
        // The button appears only while collapsed and only if some list holds more than 3 gamers.
        // In the 5 and 2 example, the 2 hidden followed rows make it appear; 3 and 3 would not.
        if (!isExpanded && (board.closeGamers.size > shown || board.otherGamers.size > shown)) {
            ExpandButton(onClick = onBoardExpand)
        }
    }
}

/** One gamer who cleared the level; a tap opens that user. */
@Composable
fun LevelBoardUserItem(
    user: LevelBoardUser,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The whole row is the tap target, and it reports only the user's id.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .clickable { onUserClick(user.userId) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(userIcon = user.avatar, size = 32.dp, isVip = user.isUserSubscribed, isOfficial = user.isUserOfficial)
        Spacer(Modifier.width(8.dp))
        Text(
            user.userName,
            modifier = Modifier.weight(1f),
            color = Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = OXOTheme.typography.body3,
        )
        // formatInLeaderboard uses the Context taken from LocalContext above to format the
        // completion time.
        Text(user.completeDate.formatInLeaderboard(context), color = lightGrey, maxLines = 1, style = OXOTheme.typography.body4)
    }
}

/** A blank row of the same height, padding a short list. */
@Composable
fun EmptyLevelBoardUserItem() {
    // Only a rounded deepBlack box is drawn; it holds no content and takes no clicks.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .background(deepBlack, RoundedCornerShape(8.dp)),
    )
}

/** Shown instead of the list when nobody has cleared the level. */
@Composable
fun EmptyGamersPlaceholder(modifier: Modifier = Modifier) {
    // The 24 dp vertical padding gives the empty section height in place of the rows it lacks.
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.no_record_this_week), color = lightGrey, style = OXOTheme.typography.body3)
    }
}

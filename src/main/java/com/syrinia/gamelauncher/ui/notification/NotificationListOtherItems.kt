/*
 * Draws three notification rows in Compose: a follow row with avatar, name, time and a follow
 * button; a like row with avatar, a small badge icon and reaction text; and a filtered-group
 * summary with a chevron. Each composable reads a NotificationListItem.Notification subtype and
 * hands taps back to the caller through its lambda parameters, holding no state beyond remembered
 * interaction sources. The follow and like rows pick their background from haveRead (deepBlack
 * once read, deepGray while unread), while the filtered row is always deepGray. The follow row
 * also asks FirebaseAuth for the signed-in user to decide whether its button is enabled.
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

// Notification rows for types the notification list no longer has (following, like and filtered
// group notifications), moved out of NotificationListKt.kt; nothing calls them.

@Composable
fun FollowingNotificationItem(
    it: NotificationListItem.Notification.FollowingNotification,
    onUserClick: (String?) -> Unit,
    onFollowClick: (Boolean, String, String) -> Unit,
) {

    // Clip comes before background, so the fill follows the 8dp rounded corners. Padding comes
    // after background, so the padded margin is filled as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (it.haveRead) deepBlack else deepGray)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f, fill = false), this row gets only the width left after the spacer and
        // button and may be narrower. A long name cannot push the follow button out of the row.
        Row(
            modifier = Modifier
                .weight(1f, fill = false)
                .deferredClickable(
                    indication = null,
                    onClick = FollowingNotificationItemClick(onUserClick, it),
                    interactionSource = remember {
                        // Remembered so the same interaction source survives recomposition instead
                        // of being replaced each time the row redraws.
                        MutableInteractionSource()
                    }
                )) {
            // The avatar is centred vertically inside the inner row, so a two-line text column
            // beside it does not push it to the top.
            UserAvatar(
                it.userAvatarUrl,
                40.dp,
                it.userPremium,
                it.userOfficial,
                Modifier.align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(10.dp))
            // fillMaxWidth here fills only the width the weighted parent row was given, not the
            // whole card, so the name and time stay left of the spacer and button.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // No maxLines is set, so a long name wraps onto more lines rather than being cut
                // off.
                Text(it.userName, style = OXOTheme.typography.body1.copy(Color.White))
                // LocalContext.current is read during composition and passed to toReadableString
                // to format createdAt.
                Text(
                    it.createdAt.toReadableString(LocalContext.current),
                    style = OXOTheme.typography.body4.copy(color = lightGrey)
                )
            }
        }
        // This fixed 10dp gap stays between the text and the button even when the weighted row has
        // shrunk to fit.
        Spacer(Modifier.width(10.dp))
        // If no user is signed in, currentUser is null and isMe is false. When the notification's
        // user is the signed-in user, the follow button is disabled and shown in onSurface100.
        val isMe = FirebaseAuth.getInstance().currentUser?.uid == it.userId
        // The MaterialTheme colors read inside the button come from this OXOTheme with darkTheme =
        // true, not from the surrounding theme.
        OXOTheme(
            darkTheme = true,
        ) {
            // onFollowClick receives the current followed flag first, then the notification id,
            // then the user id, so the caller can tell follow from unfollow. The colour is picked
            // in order: own row gets onSurface100, then a followed user gets onSurface400,
            // otherwise purple. Example: another user with userFollowed = true gets onSurface400
            // and the following label, and a tap passes (true, id, userId). The label depends only
            // on userFollowed, including on the disabled own row.
            OXOButton(
                onClick = {
                    onFollowClick(it.userFollowed, it.id, it.userId)
                },
                modifier = Modifier.height(36.dp),
                backgroundColor = if (isMe) MaterialTheme.colors.onSurface100 else
                    if (it.userFollowed) MaterialTheme.colors.onSurface400 else MaterialTheme.colors.purple,
                shape = RoundedCornerShape(12.dp),
                enabled = !isMe,
                content = {
                    PlingraText(
                        if (it.userFollowed) stringResource(R.string.community_following)
                        else stringResource(R.string.community_follow),
                        style = OXOTheme.typography.subTitle2.copy(MaterialTheme.colors.primarySurface),
                        bypassAutoFit = true,
                        verticalPadding = 0.dp
                    )
                }
            )

        }
    }
}

/**
 * A tap on the row outside the avatar and badge passes item.post to onClick. The avatar sends the
 * user id to onUserClick, and the badge sends its three ids to onIconClick. isGuest only chooses
 * which drawable the badge shows.
 */
@Composable
fun LikeNotificationItem(
    isGuest: Boolean,
    item: NotificationListItem.Notification.LikeNotification,
    onIconClick: (String, String, String) -> Unit,
    onUserClick: (String) -> Unit,
    onClick: (SimpleCommunityModel) -> Unit,
) {
    // Clickable comes before padding, so the padded margin also reacts to taps. The avatar and
    // badge carry their own clickables, so taps inside their bounds go to those handlers instead
    // of onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (item.haveRead) deepBlack else deepGray)
            .clickable { onClick(item.post) }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight lets the BottomEnd badge sit at the bottom of the row's height, not just
        // the avatar's.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The avatar is centred in the Box while the badge is aligned separately, so the badge
            // overlaps the avatar's lower right corner. indication = null is passed for the
            // avatar's click.
            UserAvatar(item.userAvatarUrl, 40.dp, item.userPremium, item.userOfficial,
                Modifier.align(Alignment.Center).clickable(
                    indication = null,
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    onClick = {
                        onUserClick(item.userId)
                    },
                ))
            // size, clip, background and padding run in that order. The result is a 14dp purple
            // circle with the drawable inset 3dp on each side, leaving 8dp for the glyph. Because
            // clickable follows the padding, only that inner 8 by 8 dp area takes the tap. tint =
            // Color.Unspecified keeps the drawable's own colours.
            Icon(
                painterResource(if (isGuest) R.drawable.ic_cat else R.drawable.ic_discord),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.BottomEnd)
                    .clip(RoundedCornerShape(50))
                    .background(themePurple)
                    .padding(3.dp)
                    .clickable {
                        // The arguments go in this order: the Discord user id, the community id,
                        // then the notification id.
                        onIconClick(
                            item.discordUserId,
                            item.communityId,
                            item.id
                        )
                    },
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.width(10.dp))
        // The column has no weight or fillMaxWidth, so it takes only as much width as its longest
        // line needs, with 2dp between the two lines.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The second format argument is chosen by comparing postType as a string. "1" uses the
            // reel wording, "3" uses the quiz_result_result string, and any other value, including
            // one with no match, uses the post wording.
            Text(
                annotatedStringResource(
                    R.string.notification_center_post_reaction,
                    item.userName,
                    if (item.postType == "1")
                        stringResource(R.string.notification_center_post_reaction_reel)
                    else if (item.postType == "3")
                        stringResource(R.string.quiz_result_result)
                    else stringResource(R.string.notification_center_post_reaction_post)
                ),
                style = OXOTheme.typography.body2.copy(Color.White)
            )

            // gameNames is passed as a single argument into the format string, so any joining of
            // several names must already be done in that value.
            Text(
                annotatedStringResource(
                    R.string.notification_center_post_reaction_on,
                    item.gameNames
                ),
                style = OXOTheme.typography.body3.copy(Color.White)
            )
        }

    }
}

/**
 * The whole row is one tap target that sends only item.groupId to onGroupChevronClick. No read
 * state is consulted, so the row looks the same whether it has been seen or not.
 */
@Composable
fun FilteredNotificationItem(
    item: NotificationListItem.Notification.FilteredNotification,
    onGroupChevronClick: (String) -> Unit
) {
    // SpaceBetween pushes the text column to the start and the chevron to the far end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(deepGray)
            .clickable { onGroupChevronClick(item.groupId) }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.notification_filtered_title),
                style = OXOTheme.typography.body2.copy(Color.White)
            )
            // timeBefore is formatted with the current context and inserted as the only argument
            // of notification_filtered_tip.
            Text(
                annotatedStringResource(
                    R.string.notification_filtered_tip,
                    item.timeBefore.toReadableString(LocalContext.current)
                ),
                style = OXOTheme.typography.body4.copy(color = lightGrey)
            )
        }
        // The chevron has no click of its own, so taps on it reach the row's clickable. A null
        // contentDescription leaves it without any label for accessibility services. Its 10dp
        // start padding keeps it apart from the text.
        Icon(
            painterResource(R.drawable.ic_chevron_right),
            tint = Color.White,
            modifier = Modifier.padding(start = 10.dp),
            contentDescription = null
        )
    }
}


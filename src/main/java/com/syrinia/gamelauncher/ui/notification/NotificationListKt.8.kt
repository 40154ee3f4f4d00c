package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.google.firebase.auth.FirebaseAuth

@Composable
fun ReelPostNotificationItem(
    it: NotificationListItem.Notification.ReelPostNotification,
    onClick: (String, SimpleReelModel) -> Unit,
    onUserClick: (String) -> Unit
) {


    // Keyed on the item and the callback, so the same lambda is kept across recompositions and is
    // rebuilt only when either of them changes.
    val clickAction = remember(it, onClick) {
        { onClick(it.id, it.reelModel) }
    }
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
                            // The avatar has its own clickable, so taps on it go to onUserClick
                            // instead of the card's clickAction. The indication is null, so the
                            // tap shows no ripple.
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
                    // The avatar is 31dp inside a 32dp box. The 14dp badge below is drawn on top
                    // of its bottom-end corner.
                    UserAvatar(
                        it.userAvatarUrl,
                        31.dp,
                        it.isUserPremium,
                        it.isUserOfficial,
                        Modifier.align(Alignment.Center)
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(14.dp)
                            .clip(RoundedCornerShape(50))
                            .background(themePurple),
                        contentAlignment = Alignment.TopStart
                    ) {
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
        // When overlayText is null, no line is emitted, and spacedBy adds no gap for it.
        it.overlayText?.apply {
            Text(
                this,
                style = OXOTheme.typography.body3.copy(color = lightGrey, lineHeight = 1.4.em)
            )
        }
        Text(
            toReadableString(it.createdAt, LocalContext.current),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

@Composable
fun TimeRangeDividerItem(it: NotificationListItem.TimeRangeDivider) {
    Box(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // This when has no else, so every TimeRangeDivider subtype needs a branch here.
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

@Composable
fun FollowingNotificationItem(
    it: NotificationListItem.Notification.FollowingNotification,
    onUserClick: (String?) -> Unit,
    onFollowClick: (Boolean, String, String) -> Unit,
) {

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
                        MutableInteractionSource()
                    }
                )) {
            UserAvatar(
                it.userAvatarUrl,
                40.dp,
                it.userPremium,
                it.userOfficial,
                Modifier.align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(10.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(it.userName, style = OXOTheme.typography.body1.copy(Color.White))
                Text(
                    toReadableString(it.createdAt, LocalContext.current),
                    style = OXOTheme.typography.body4.copy(color = lightGrey)
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        // If no user is signed in, currentUser is null and isMe is false. When the notification's
        // user is the signed-in user, the follow button is disabled and shown in onSurface100.
        val isMe = FirebaseAuth.getInstance().currentUser?.uid == it.userId
        // The MaterialTheme colors read inside the button come from this OXOTheme with darkTheme =
        // true, not from the surrounding theme.
        OXOTheme(
            darkTheme = true,
        ) {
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

@Composable
fun LikeNotificationItem(
    isGuest: Boolean,
    item: NotificationListItem.Notification.LikeNotification,
    onIconClick: (String, String, String) -> Unit,
    onUserClick: (String) -> Unit,
    onClick: (SimpleCommunityModel) -> Unit,
) {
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
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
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

@Composable
fun FilteredNotificationItem(
    item: NotificationListItem.Notification.FilteredNotification,
    onGroupChevronClick: (String) -> Unit
) {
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
            Text(
                annotatedStringResource(
                    R.string.notification_filtered_tip,
                    toReadableString(item.timeBefore, LocalContext.current)
                ),
                style = OXOTheme.typography.body4.copy(color = lightGrey)
            )
        }
        Icon(
            painterResource(R.drawable.ic_chevron_right),
            tint = Color.White,
            modifier = Modifier.padding(start = 10.dp),
            contentDescription = null
        )
    }
}

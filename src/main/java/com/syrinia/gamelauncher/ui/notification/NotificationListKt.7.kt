package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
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
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

// The item that shows a reel-liked notification, with its avatar, text, thumbnail and time.
@Composable
fun ReelLikedNotificationItem(
    notification: NotificationListItem.Notification.ReelLikedNotification,
    onReelAction: (String, SimpleReelModel) -> Unit,
    onUserClick: (String) -> Unit
) {
    // Unread notifications get the lighter deepGray so they stand out from read ones.
    val notificationBg = if (notification.haveRead) deepBlack else deepGray
    // Padding comes after clickable, so the padded edges of the card also respond to taps.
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

            // weight(1f) gives this row only the width left after the spacer and the 40dp
            // thumbnail, so long text wraps instead of pushing the thumbnail off.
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
                                // Creating the clickable inside composed lets it remember its own
                                // interaction source, and indication = null removes the ripple.
                                // Being nested, this handler takes the avatar tap, so tapping the
                                // avatar opens the user rather than also firing the Column's reel
                                // action.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The user is identified by userName here, the same value
                                    // shown in the text.
                                    onUserClick.invoke(notification.userName)
                                }
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // At 31dp inside the 32dp box, the avatar leaves room for the like badge drawn
                    // over its bottom-end corner.
                    UserAvatar(
                        notification.userAvatarUrl,
                        31.dp, notification.isUserPremium, notification.isUserOfficial,
                        modifier = Modifier.align(Alignment.Center)
                    )

                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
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

            // The placeholder and error images are the same, so a loading thumbnail and a failed
            // one look alike; Crop fills the 40dp square.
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
            text = toReadableString(notification.createdAt, LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey
            ))
    }
}

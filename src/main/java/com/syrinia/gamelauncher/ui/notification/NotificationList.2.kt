package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R

// Composables that draw the leaderboard, payment error and payment recover notification items.
@Composable
fun LeaderboardTopRankItem(
    notification: NotificationListItem.Notification.LeaderboardTopRankNotification,
    onClick: (String, String) -> Unit
) {
    // Modifier order matters here. The background comes before the padding, so the colour and
    // rounded shape fill the whole card. Clickable also sits outside the padding, so taps on the
    // padded margin still count. Unread items use deepGray and read ones use deepBlack.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = if (notification.haveRead) deepBlack else deepGray
            )
            .clickable { onClick(notification.id, notification.entityId) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.notification_center_top_rank_title),
            fontWeight = FontWeight.Bold,
            style = OXOTheme.typography.body2.copy(
                color = Color.White,
            )
        )
        // The format arguments go in as gameName then rank, so the string resource placeholders
        // must follow that order. A lineHeight of 1.4.em scales with font size, so a 14sp font
        // gives 19.6sp lines.
        Text(
            text = stringResource(
                R.string.notification_center_top_rank_description,
                notification.gameName, notification.rank
            ),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em,
            )
        )
        // toReadableString needs a Context, which is taken from the current composition.
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

/**
 * Unlike the leaderboard item, this click callback gets the notification's entityId rather than
 * its id, even though the parameter is named id.
 */
@Composable
fun PaymentErrorItem(
    notification: NotificationListItem.Notification.PaymentErrorNotification,
    onClick: (id: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = if (notification.haveRead) deepBlack else deepGray
            )
            .clickable { onClick(notification.entityId) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null content description, so accessibility services skip it and read
            // only the title text beside it.
            Icon(
                painterResource(R.drawable.ic_info),
                null,
                modifier = Modifier.size(16.dp),
                tint = pink
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.notification_center_payment_error_title),
                fontWeight = FontWeight.Bold,
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                )
            )
        }
        Text(
            text = stringResource(R.string.notification_center_payment_error_description),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em,
            )
        )
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

@Composable
fun PaymentRecoverItem(
    notification: NotificationListItem.Notification.PaymentRecoverNotification,
    onClick: (id: String) -> Unit
) {
    // This is the same card as PaymentErrorItem without the icon row, and its click also passes
    // only entityId.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = if (notification.haveRead) deepBlack else deepGray
            )
            .clickable { onClick(notification.entityId) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.notification_center_payment_recover_title),
            fontWeight = FontWeight.Bold,
            style = OXOTheme.typography.body2.copy(
                color = Color.White,
            )
        )
        Text(
            text = stringResource(R.string.notification_center_payment_recover_description),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em,
            )
        )
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

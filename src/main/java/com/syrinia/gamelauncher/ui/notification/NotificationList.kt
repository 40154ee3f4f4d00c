/*
 * Renders the notification-center card for each of five notification kinds. Each card is a
 * full-width rounded column whose background shows read state: deepBlack once haveRead is true,
 * deepGray while unread. Below the title it shows a description, then createdAt formatted by
 * toReadableString with the current Context. The composables hold no state of their own: read
 * state comes in with the notification, and a tap is only reported through onClick, with the id
 * and, for the leaderboard card, also the gameId.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.syrinia.core.extension.toReadableString
import com.syrinia.gamelauncher.R
import androidx.compose.material.Icon
import com.syrinia.core.compose.theme.pink

/**
 * The click lambda is wrapped in remember keyed on onClick and notification. The same lambda
 * instance is reused across recompositions until either key changes by equality, so clickable gets
 * an unchanged handler.
 */
@Composable
fun HighlightFailureNotificationItem(
    notification: NotificationListItem.Notification.HighlightFailureNotification,
    onClick: (String) -> Unit
) {
    // Modifier order matters here: background and clickable come before padding. The fill colour
    // and the tappable area therefore cover the whole card, including its 16dp/12dp inset, while
    // only the content is pushed inward.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = remember(onClick, notification) {
                    { onClick(notification.id) }
                }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: a 16dp decorative alert image, then the title with gameName formatted into
        // it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative
            // and read only the title text.
            Image(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(
                    id = R.string.highlight_failure_title,
                    notification.gameName
                ),
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
                fontWeight = FontWeight.SemiBold
            )
        }

        // Build description based on failure type
        val failureDescription = if (notification.isFileMissing) {
            stringResource(
                id = R.string.highlight_failure_file_missing_description,
                ""
            )
        } else {
            stringResource(
                id = R.string.highlight_failure_description,
                notification.videoFilename
            )
        }

        Text(
            text = failureDescription,
            color = lightGrey,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )
        // LocalContext.current is read during composition and handed to toReadableString, which
        // turns the createdAt value into the displayed date text.
        Text(
            text = notification.createdAt.toReadableString(
                LocalContext.current
            ),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

/**
 * Same card layout as the highlight-failure item, but with the AI label icon and a title that
 * takes no arguments. The remember keys are listed in the opposite order, which does not change
 * when the lambda is rebuilt.
 */
@Composable
fun NewHighlightGameSupportNotificationItem(
    notification: NotificationListItem.Notification.NewHighlightGameSupportNotification,
    onClick: (String) -> Unit
) {
    // The click again passes only notification.id. The lambda is rebuilt whenever notification or
    // onClick changes by equality.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (notification.haveRead) deepBlack else deepGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = remember(notification, onClick) {
                    { onClick(notification.id) }
                }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_ai_label),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = R.string.highlight_new_game_support_title),
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
                fontWeight = FontWeight.SemiBold
            )
        }

        // gameName is the only per-notification value in this card's text; the title is identical
        // for every notification of this kind.
        Text(
            text = stringResource(
                id = R.string.highlight_new_game_support_description,
                notification.gameName
            ),
            color = lightGrey,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )
        Text(
            text = notification.createdAt.toReadableString(
                LocalContext.current
            ),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

// Composables that draw the leaderboard, payment error and payment recover notification items.
@Composable
fun LeaderboardTopRankItem(
    notification: NotificationListItem.Notification.LeaderboardTopRankNotification,
    onClick: (String, String) -> Unit
) {
    // Here clickable takes a plain trailing lambda with no remember, so a new lambda is made on
    // each recomposition. It reports two values in order: the notification id, then the gameId.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = if (notification.haveRead) deepBlack else deepGray
            )
            .clickable { onClick(notification.id, notification.gameId) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No icon row in this card. The title is Bold rather than the SemiBold used by the
        // highlight cards, and its colour is set by copying the body2 style instead of through
        // Text's color parameter.
        Text(
            text = stringResource(R.string.notification_center_top_rank_title),
            fontWeight = FontWeight.Bold,
            style = OXOTheme.typography.body2.copy(
                color = Color.White,
            )
        )
        // Two format arguments are passed positionally, gameName first and rank second. The string
        // resource's placeholders must follow that order, or the rank would appear where the game
        // name belongs.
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
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

/**
 * Unlike the leaderboard item, this click callback gets only the notification's id.
 */
@Composable
fun PaymentErrorItem(
    notification: NotificationListItem.Notification.PaymentErrorNotification,
    onClick: (id: String) -> Unit
) {
    // Same card shell as the leaderboard item: unread/read colours, 8dp corners, click before
    // padding. The only difference is that just the id is reported.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = if (notification.haveRead) deepBlack else deepGray
            )
            .clickable { onClick(notification.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon row is vertically centred, so the 16dp icon lines up with the middle of the
        // title line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is passed positionally as painter with a null contentDescription, so it is
            // decorative. The pink tint recolours the drawable to flag the error.
            Icon(
                painterResource(R.drawable.ic_info),
                null,
                modifier = Modifier.size(16.dp),
                tint = pink
            )
            // The gap is 6dp here, against 10dp in the highlight cards.
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.notification_center_payment_error_title),
                fontWeight = FontWeight.Bold,
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                )
            )
        }
        // The description takes no format arguments, so every payment-error card reads the same.
        // Only read state, id and createdAt differ between them.
        Text(
            text = stringResource(R.string.notification_center_payment_error_description),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em,
            )
        )
        // The timestamp uses the smaller body4 style in lightGrey, matching the other cards.
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

/**
 * Card for a payment-recover notification, with fixed title and description strings.
 */
@Composable
fun PaymentRecoverItem(
    notification: NotificationListItem.Notification.PaymentRecoverNotification,
    onClick: (id: String) -> Unit
) {
    // This is the same card as PaymentErrorItem without the icon row, and its click also passes
    // only the id.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(8.dp),
                color = if (notification.haveRead) deepBlack else deepGray
            )
            .clickable { onClick(notification.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Bold white title with no format arguments, like the payment-error title.
        Text(
            text = stringResource(R.string.notification_center_payment_recover_title),
            fontWeight = FontWeight.Bold,
            style = OXOTheme.typography.body2.copy(
                color = Color.White,
            )
        )
        // Fixed description text in lightGrey with a 1.4em line height.
        Text(
            text = stringResource(R.string.notification_center_payment_recover_description),
            style = OXOTheme.typography.body2.copy(
                color = lightGrey,
                lineHeight = 1.4.em,
            )
        )
        // As in every card, the last line is createdAt rendered by toReadableString with the
        // current Context.
        Text(
            text = notification.createdAt.toReadableString(LocalContext.current),
            style = OXOTheme.typography.body4.copy(
                color = lightGrey,
            )
        )
    }
}

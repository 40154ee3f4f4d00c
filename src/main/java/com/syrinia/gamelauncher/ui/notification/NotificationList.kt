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

/**
 * Card for a failed highlight. onClick receives the notification id, not the whole item.
 */
@Composable
fun HighlightFailureNotificationItem(
    notification: NotificationListItem.Notification.HighlightFailureNotification,
    onClick: (String) -> Unit
) {
    // Read items get deepBlack and unread ones deepGray. Clickable comes before padding, so the
    // padded area also takes clicks.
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
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Decorative icon with no content description; the title text next to it carries the
            // meaning.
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
            // Only the non-missing case puts the video filename into the description.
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
        // The timestamp is formatted with the current Context, so its text follows that Context's
        // resources.
        Text(
            text = notification.createdAt.toReadableString(
                LocalContext.current
            ),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
    }
}

/**
 * Card announcing highlight support for a game. It shares its layout, colours and click handling
 * with the failure card.
 */
@Composable
fun NewHighlightGameSupportNotificationItem(
    notification: NotificationListItem.Notification.NewHighlightGameSupportNotification,
    onClick: (String) -> Unit
) {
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

/*
 * Shows a one-line game status row made of a gamepad icon and a text. Both are tinted with the
 * playing colour when status reports isPlayingNow and with the other colour otherwise. The text is
 * chosen from four string resources based on whether the user is playing now, whether a game name
 * exists at all, and whether compact mode is on.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.resource.R

@Preview
@Composable
fun PreviewUserPlayingStatus() {
    OXOTheme {
        UserPlayingStatus(
            status = PlayingStatus(
                isPlayingNow = true,
                gameName = "gameName",
            ),
        )
    }
}

@Composable
fun UserPlayingStatus(
    status: PlayingStatus?,
    modifier: Modifier = Modifier,
    colorIfPlaying: Color = green,
    colorIfItNotPlaying: Color = lightGrey,
    iconSize: Dp = 16.dp,
    isCompactMode: Boolean = false,
) {
    // A null status gives a null flag, which the equality check treats like false, so the row uses
    // the not-playing colour.
    val isPlaying = status?.isPlayingNow
    val color = if (isPlaying == true) colorIfPlaying else colorIfItNotPlaying
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize),
            tint = color
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Order matters here: playing now is checked before a bare game name, so a name alone
        // reads as recent play. For example, isPlayingNow=false with gameName set and compact mode
        // off gives user_recent_playing.
        val textStatus = when {
            status != null && status.isPlayingNow -> {
                // In compact mode, playing now and recent play share game_tag_format, so only the
                // tint tells them apart.
                if (isCompactMode) {
                    annotatedStringResource(
                        R.string.game_tag_format,
                        status.gameName
                    )
                } else {
                    annotatedStringResource(
                        R.string.userPlayingGame,
                        status.gameName
                    )
                }
            }

            // This null-safe check also smart-casts status to non-null inside the branch.
            status?.gameName != null -> {
                if (isCompactMode) {
                    annotatedStringResource(
                        R.string.game_tag_format,
                        status.gameName
                    )
                } else {
                    annotatedStringResource(
                        R.string.user_recent_playing,
                        status.gameName
                    )
                }

            }

            else -> {
                // Reached when status is null, or when the user is not playing now and has no game
                // name.
                annotatedStringResource(R.string.no_recent_playing)
            }

        }
        // The text shares the icon's colour and is cut to one ellipsized line, so a long game name
        // never wraps the row.
        Text(
            text = textStatus,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OXOTheme.typography.body3
        )
    }
}

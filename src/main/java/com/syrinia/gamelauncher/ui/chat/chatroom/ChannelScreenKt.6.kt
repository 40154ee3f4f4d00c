package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.gamelauncher.R

// The syncing banner shown over the bottom of the chat room, and the status
// line that shows which game a user is playing.

/** Slides in from below while [visible] is true. */
@Composable
fun BoxScope.SyncingBanner(visible: Boolean) {
    // The hidden offset equals the banner's 44.dp height, so when not visible it sits just below
    // the bottom edge. Change both numbers together, or part of it will show. It stays composed
    // while hidden.
    val offsetY by animateDpAsState(targetValue = if (visible) 0.dp else 44.dp, label = "sync_hint")
    Box(
        modifier = Modifier
            .offset(y = offsetY)
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.7f))
            .height(44.dp)
            .align(Alignment.BottomCenter),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(id = R.string.message_syncing), color = Color.White, style = OXOTheme.typography.body2)
    }
}

/**
 * Shows the game a user is playing now, or played recently.
 */
@Composable
fun GamePlayingStatus(status: PlayingStatus, modifier: Modifier = Modifier) {
    // The icon and the text share this tint, so "playing now" reads green and "recently played"
    // reads grey.
    val tint = if (status.isPlayingNow) green else lightGrey
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(darkenBlack)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad), contentDescription = null,
            modifier = Modifier.size(20.dp), tint = tint
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The string picked here follows the same isPlayingNow flag as the tint. A long game name
        // is cut with an ellipsis on one line, so the pill never grows taller.
        Text(
            text = annotatedStringResource(
                id = if (status.isPlayingNow) R.string.userPlayingGame else R.string.user_recent_playing,
                status.gameName
            ),
            color = tint,
            style = OXOTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

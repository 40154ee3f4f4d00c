/*
 * Draws a full-screen black placeholder for an empty reels list, with a film artwork and a
 * no-content title, and can add a publish-reel action. The preview wraps it in the app theme and
 * takes its enabled flag from UserMeProvider.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.reels.UserMeProvider

/**
 * StatusScreen gets the action text and onClick only when enabled is true. Otherwise both are
 * null, so by default no action is shown and onClick is never passed on.
 */
@Composable
fun EmptyUserReelsPlaceholder(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    alignment: Alignment = Alignment.Center,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(oxoBlack),
        contentAlignment = alignment
    ) {
        StatusScreen(
            title = stringResource(id = R.string.no_content),
            modifier = Modifier.fillMaxSize(),
            paddingVertical = 0.2f,
            logoPaddingBottom = 8.dp,
            titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
            artwork = painterResource(id = R.drawable.ic_film),
            actionText = if (enabled) stringResource(R.string.publish_reel) else null,
            actionCallback = if (enabled) onClick else null
        )
    }
}

/**
 * Renders one preview for each Boolean that UserMeProvider yields, covering the enabled and
 * disabled action states.
 */
@Preview
@Composable
fun PreviewEmptyUserReelsPlaceholder(
    @PreviewParameter(UserMeProvider::class)
    enabled: Boolean
) {
    OXOTheme {
        EmptyUserReelsPlaceholder(
            enabled = enabled
        )
    }
}

/*
 * Shows a full-screen empty state for reels, with film artwork, a "no content" title and a
 * "publish reel" action. All layout and drawing is handed to StatusScreen.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

@Composable
fun EmptyGameResumeReelsPlaceholder(
    visible: Boolean,
    onClick: (() -> Unit)? = {}
) {

    // The action is only passed on when visible is true; otherwise actionCallback gets null. Since
    // onClick is itself nullable, a caller can also pass null while visible is true.
    StatusScreen(
        artwork = painterResource(R.drawable.ic_film),
        title = stringResource(R.string.no_content),
        actionText = stringResource(R.string.publish_reel),
        actionCallback = if (visible) onClick else null,
        modifier = Modifier.fillMaxSize(),
        paddingVertical = 0.2f,
        actionSpace = 8.dp,
        titleStyle = OXOTheme.typography.body3.copy(color = lightGrey)
    )
}

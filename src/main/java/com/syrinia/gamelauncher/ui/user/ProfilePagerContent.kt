/*
 * Pager page content for a signed-out profile: page 0 shows the not-signed-in profile body, and
 * every other page shows a status screen asking the user to log in to see activity.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentNotSignedIn

/**
 * The page index alone picks the content; any index other than 0 falls through to the status
 * screen.
 */
internal val ProfilePagerContent: @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == 0) {
        ProfileContentNotSignedIn()
    } else {
        // The title style is body3 copied with only its color changed to lightGrey.
        StatusScreen(
            title = stringResource(R.string.login_to_show_activity),
            artwork = painterResource(R.drawable.ic_feeds),
            paddingVertical = 0.25f,
            logoPaddingBottom = 8.dp,
            titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
        )
    }
}

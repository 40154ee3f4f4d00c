/*
 * Renders the friend list's empty state as a lazy list item, showing the user icon above a light
 * grey "no friend yet" title through the shared StatusScreen.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

internal object FriendListEmptyStateLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        StatusScreen(
            title = stringResource(R.string.string_no_friend_yet),
            modifier = Modifier.fillParentMaxSize(),
            logoPaddingBottom = 12.dp,
            titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
            artwork = { FriendListUserIconLambda() },
        )
    }
}

/*
 * Draws the placeholder shown inside a lazy list when a friendship list has no entries, and picks
 * its message from the list type. It builds a full-width modifier, a 40dp artwork height and the
 * error icon, then passes them with the message to StatusScreen.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

class FriendListEmptyItem(
    private val type: FriendshipType
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The LazyItemScope receiver is needed for fillParentMaxWidth, which sizes the item to the
        // list's parent rather than to the item itself.
        with(scope) {
            val modifier = Modifier.fillParentMaxWidth()
            val height = 40.dp
            val modifier1 = Modifier.height(height)
            val image = painterResource(R.drawable.ic_common_error)
            // Only Following gets its own text; every other type falls back to the no-fans
            // message.
            val text = if (type == FriendshipType.Following) {
                stringResource(R.string.no_following_users)
            } else {
                stringResource(R.string.no_fans)
            }
            StatusScreen(
                title = text,
                modifier = modifier,
                logoPaddingBottom = 8.dp,
                titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
                artworkModifier = modifier1,
                artwork = image,
            )
        }
    }
}

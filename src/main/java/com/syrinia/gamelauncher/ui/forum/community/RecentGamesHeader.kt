/*
 * Draws the header row above the recent games: a white "my games" title and, only when there is
 * more than one recent game, a clickable "see all" label with a right arrow that calls
 * onSeeAllClick. It reads nothing from the view state but recentGames and keeps no state of its
 * own.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
private fun RecentGamesHeader(
    viewState: CommunityViewState,
    onSeeAllClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.my_games),
            modifier = Modifier.weight(1f),
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
        // The link is hidden for zero or one game. With a size of 1 the check fails; with a size
        // of 2 the link shows.
        if (viewState.recentGames.size > 1) {
            Row(
                modifier = Modifier.clickable { onSeeAllClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.see_all_games),
                    color = Color.White,
                    style =
                        OXOTheme.typography.p2.copy(fontSize = 12.sp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

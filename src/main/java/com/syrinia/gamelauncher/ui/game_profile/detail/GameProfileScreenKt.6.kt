package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.HighlightUsers
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

// Draws the player-count row: a highlighted list of up to four users
// followed by the player count and an arrow icon.
@Composable
fun PlayerCountRow(
        list: ImmutableList<UserItemUiModel>,
        playerCount: Long?,
        modifier: Modifier = Modifier
    ) {
        // The row keeps at least 51 dp of height even when its content is shorter, with the
        // content centered.
        Box(
            modifier =
                modifier
                    .fillMaxWidth()
                    .heightIn(min = 51.dp)
                    .padding(horizontal = 24.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At most the first four users are shown. A shorter or empty list is passed as is.
                HighlightUsers(list.take(4).toPersistentList())
                Spacer(modifier = Modifier.width(6.dp))
                // When playerCount is null, the text and its 2 dp spacer are both skipped, and the
                // arrow follows the 6 dp spacer directly.
                playerCount?.let {
                    val txt = stringResource(R.string.game_profile_player_count).format(it.format())
                    // Weight with fill set to false lets a long count string shrink and wrap
                    // inside the space left over, so the arrow icon is never pushed off the row. A
                    // short string keeps its natural width.
                    Text(
                        txt,
                        modifier = Modifier.weight(1f, false),
                        style = OXOTheme.typography.body3.copy(color = Color.White),
                        lineHeight = 1.6.em
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }
                // The arrow is decorative, so it has no content description.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
        }
    }

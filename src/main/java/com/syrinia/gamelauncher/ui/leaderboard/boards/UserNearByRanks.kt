/*
 * Draws a compact leaderboard strip of the ranks near the user. UserNearbyRanks lays the list out
 * in a dark column and hands each Rank to NearbyUserRankItem, which renders one row of rank
 * number, avatar, name and score. The caller's userId decides which row is highlighted, and the
 * list's last entry is treated as the current user. A tap on either the avatar or the name reports
 * the rank's userId string through the same onUserClick callback.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import com.syrinia.core.compose.theme.purpleGradient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.fakeUserNearbyRanks
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun NearbyUserRankItem(
    rank: Rank,
    userId: Long?,
    offsetX: Dp,
    isCurrentUser: Boolean,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent
) {
    // A row counts as highlighted when userId equals rank.rankNumber. The two conditional
    // backgrounds below test opposite conditions, so each row paints either the gradient or
    // backgroundColor, never both.
    val isCurrentRank = userId == rank.rankNumber
    val currentRankModifier = modifier
        .fillMaxWidth()
        .conditional(condition = isCurrentRank) {
            background(brush = purpleGradient)
        }
        .conditional(condition = !isCurrentRank) {
            background(backgroundColor)
        }
        .padding(horizontal = 16.dp, vertical = 4.dp)
    Row(
        modifier = currentRankModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // offsetX is applied only on the row flagged isCurrentUser; on every other row the rank
        // number stays in place whatever offset is passed.
        Text(
            modifier = Modifier.conditional(condition = isCurrentUser) {
                offset(x = offsetX)
            },
            text = "${rank.rankNumber}",
            style = OXOTheme.typography.body4,
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(10.dp))
        UserAvatar(
            userIcon = rank.avatar,
            size = 32.dp,
            isVip = rank.isUserSubscribed,
            isOfficial = rank.isUserOfficial,
            onClick = {
                onUserClick(rank.userId)
            }
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            // Click without a ripple indication
            modifier = Modifier.weight(1f).then(Modifier.composed {
                // composed gives each use its own interaction source, remembered across
                // recompositions, so the name can be tapped without showing a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    onUserClick(rank.userId)
                }
            }),
            text = rank.userName,
            style = OXOTheme.typography.body4,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The weighted name takes the leftover width, pushing the score to the row's end while a
        // long name ellipsizes.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 8.dp)
        )
        // The score colour follows the same highlight test as the background: yellow on the
        // highlighted row and softPurple elsewhere.
        Text(
            text = rank.score.format(),
            color = if (isCurrentRank) yellow else softPurple,
            style = OXOTheme.typography.body3,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

@Composable
@Preview(name = "User Nearby Ranks")
fun PreviewUserNearbyRanks() {

    // The sample ranks are converted to a persistent list because UserNearbyRanks takes an
    // ImmutableList.
    val ranks = fakeUserNearbyRanks().toPersistentList()

    OXOTheme {
        Surface {
            UserNearbyRanks(userNearbyRanks = ranks, userId = 100L, onUserClick = {})
        }
    }
}


@Composable
fun UserNearbyRanks(
    userNearbyRanks: ImmutableList<Rank>,
    userId: Long,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // With no ranks nothing is emitted at all, not even the dark column background.
    if (userNearbyRanks.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(darkenBlack),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The digit count of the first rank number is the baseline width. The empty case has
        // already returned, so firstOrNull always finds an element here.
        val length = userNearbyRanks.firstOrNull()?.rankNumber.toString().length
        userNearbyRanks.forEachIndexed { index, rank ->
            val rankNumberSize = rank.rankNumber.toString().length

            val diff = rankNumberSize - length

            // A rank number with more digits than the baseline gets a -2dp nudge. For example, a
            // first rank of 98 and a rank of 102 give a diff of 1, so the offset is -2dp. Equal or
            // fewer digits give 0dp.
            val offset = when {
                diff > 0 -> (-2).dp
                else -> 0.dp
            }

            // Only the list's last index is flagged as the current user's row, so only that row's
            // rank number can actually shift.
            NearbyUserRankItem(rank = rank,
                userId = userId,
                offsetX = offset,
                isCurrentUser = index == userNearbyRanks.lastIndex,
                onUserClick = onUserClick,
                modifier = modifier)
        }
    }
}

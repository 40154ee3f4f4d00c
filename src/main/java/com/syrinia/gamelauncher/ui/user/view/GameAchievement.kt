/*
 * Renders a dark rounded card that summarizes a player's playtime leaderboard standing, with a
 * rank badge on its right. GameAchievement picks one of four bodies from the nullable
 * TopRankHistory. A null value shows a login prompt. No play history shows a no-rank message and
 * an optional start-play link. Play history with an empty game list shows a no-rank message and an
 * optional update time. Any other case shows the top rank and the quoted game names. RankBadge
 * turns the same top rank into a medal icon and is drawn in every case, including null.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.history.TopRankHistory
import com.syrinia.gamelauncher.R

/**
 * Every parameter defaults to null. With a null onClick the card still takes taps but does
 * nothing, and with a null onStartPlay the start-play link is not drawn.
 */
@Composable
internal fun GameAchievement(
    topRankHistory: TopRankHistory? = null,
    updatedAt: String? = null,
    onStartPlay: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Order matters here: the 20dp horizontal padding comes before clip and background, so it acts
    // as a margin outside the card. The 16dp padding after background is inner spacing, and the
    // clickable that follows covers only the area inside that spacing.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .padding(16.dp)
            // clickable without ripple indication
            .then(Modifier.composed {
                // composed is needed because remember can only be called in a composable context;
                // it keeps one interaction source per modified element across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick?.invoke()
                }
            }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the badge leaves over, so the badge stays
        // at the right edge however long the text is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.playtime_leaderboard),
                color = Color.White,
                style = OXOTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(8.dp))

            // A null history is treated as having no signed-in data, so only the login hint
            // appears.
            if (topRankHistory == null){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_leaderboard),
                        contentDescription = null,
                        tint = lightGrey
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(id = R.string.login_to_show_data),
                        color = lightGrey,
                        style = OXOTheme.typography.body3
                    )
                }
            }else if (!topRankHistory.hasPlayHistory){
                // Reached when history exists but hasPlayHistory is false.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_leaderboard),
                        contentDescription = null,
                        tint = lightGrey
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(id = R.string.no_history_rank),
                        color = lightGrey,
                        style = OXOTheme.typography.body3
                    )
                }
                // The link and its spacer are drawn only when a callback was supplied; inside the
                // block, it is that callback.
                onStartPlay?.let {
                    Spacer(modifier = Modifier.height(8.dp))

                    // This Text has its own clickable with the default ripple, nested inside the
                    // card's clickable, so a tap on the link runs onStartPlay instead of onClick.
                    Text(
                        text = stringResource(id = R.string.start_play_now),
                        modifier = Modifier
                            .clickable { it.invoke() }
                            .padding(vertical = 4.dp),
                        style = OXOTheme.typography.cta.copy(color = lightBlue, fontSize = 14.sp)
                    )
                }
            }else if (topRankHistory.hasPlayHistory && topRankHistory.gameList.isEmpty()) {
                // Reached when the player has play history but gameList is empty, so there is no
                // rank to show yet.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_leaderboard),
                        contentDescription = null,
                        tint = lightGrey
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(id = R.string.no_history_rank),
                        color = lightGrey,
                        style = OXOTheme.typography.body3
                    )
                }
                // updatedAt fills the placeholder of the format string; when it is null the line
                // and its spacer are left out.
                if (updatedAt != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.achievement_will_updated_at_format, updatedAt),
                        color = lightGrey,
                        style = OXOTheme.typography.body4
                    )
                }
            }else{
                // Final case: play history with at least one game. The icon tint is Unspecified so
                // the drawable keeps its own colors, unlike the grey tint in the other cases.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_leaderboard),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // topRank is passed as the format argument of top_most_rank.
                    Text(
                        text = stringResource(id = R.string.top_most_rank, topRankHistory.topRank),
                        color = Color.White,
                        style = OXOTheme.typography.body3
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Each name is wrapped in single quotes and joined with spaces; games named A and
                // B give 'A' 'B'.
                val games =
                    topRankHistory.gameList.joinToString(separator = " ") { "\'${it.name}\'" }
                // remember keeps the same LineHeightStyle instance across recompositions instead
                // of building a new one each time.
                val lineHeightStyle = remember {
                    LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                }

                // With softWrap false the text does not wrap at the column width. The joined names
                // run as one line and are cut with an ellipsis at the right edge; maxLines 2 only
                // matters if a name holds a line break. The 1.6em line height is centered and not
                // trimmed, so space stays above and below.
                Text(
                    text = games,
                    color = lightGrey,
                    lineHeight = 1.6.em,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    style = OXOTheme.typography.body4.copy(lineHeightStyle = lineHeightStyle)
                )
            }

        }


        // Gets null when there is no history, which shows the no-rank badge.
        RankBadge(rank = topRankHistory?.topRank)
    }
}

/**
 * Uses all defaults, so the preview shows the login-prompt case with the no-rank badge.
 */
@Preview(showBackground = true)
@Composable
fun PreviewGameAchievement() {
    OXOTheme {
        GameAchievement()
    }
}


/**
 * Ranks 1, 2 and 3 map to their own badge drawables; any other value, including null, zero,
 * negatives and ranks above 3, gets the no-rank badge. Every case uses an Unspecified tint to keep
 * the drawable's colors and applies the caller's modifier to the icon.
 */
@Composable
internal fun RankBadge(modifier: Modifier = Modifier, rank: Long?) {
    when (rank) {
        1L -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_no_1_badge),
                contentDescription = null,
                modifier = modifier,
                tint = Color.Unspecified
            )
        }

        2L -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_no_2_badge),
                contentDescription = null,
                modifier = modifier,
                tint = Color.Unspecified
            )
        }

        3L -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_no_3_badge),
                contentDescription = null,
                modifier = modifier,
                tint = Color.Unspecified
            )
        }

        else -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_no_none_badge),
                contentDescription = null,
                modifier = modifier,
                tint = Color.Unspecified
            )
        }
    }
}

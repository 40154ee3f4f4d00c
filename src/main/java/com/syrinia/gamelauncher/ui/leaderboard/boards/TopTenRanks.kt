/*
 * Draws a leaderboard block of up to ten places: a three-column podium for the first three list
 * entries and a column of rows for the rest, padded with faded empty rows numbered up to 10 when
 * fewer than seven entries follow the podium. TopTenRanks splits the incoming list by position and
 * passes the same highlightColor and onUserClick down both branches. The podium compares
 * highlightColor with the fixed places 1 to 3, while the row list compares it with each Rank's
 * rankNumber. Every filled row and podium place forwards avatar and name taps to onUserClick with
 * that Rank's userId. An expand strip overlays the bottom of the block, fades in and out with the
 * expanded flag, and reports taps to onExpandClick.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.purpleGradient
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.fakeRanks
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Entry point of the board: entries at indices 0 to 2 go to the podium and everything after to the
 * row list, so the podium places entries by list index, not by rankNumber, and the list must
 * already be in place order. With three or fewer entries the row list gets an empty list and fills
 * it with seven empty rows.
 */
@Composable
fun TopTenRanks(
    topRanks: ImmutableList<Rank>,
    highlightColor: Long,
    onExpandClick: () -> Unit,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    enabled: Boolean = true
) {
    // The Box lets the expand strip overlay the bottom of the column instead of adding height
    // below it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopThreePodium(
                ranks = topRanks.take(3).toPersistentList(),
                highlightColor = highlightColor,
                onUserClick = onUserClick
            )
            Spacer(modifier = Modifier.height(10.dp))
            ExpandedRankList(
                ranks = topRanks.drop(3).toPersistentList(),
                highlightColor = highlightColor,
                onUserClick = onUserClick
            )
        }

        // Declared after the Column so it draws on top of the last rows; enabled only gates its
        // click, not its visibility.
        AnimatedExpandButton(
            expanded = expanded,
            onClick = onExpandClick,
            modifier = Modifier.align(Alignment.BottomCenter),
            enabled = enabled
        )
    }
}

@Composable
fun AnimatedExpandButton(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Visibility follows expanded directly: when it turns false the strip fades out and is then
    // removed, and fillMaxWidth sits on the wrapper so the fade spans the full width.
    AnimatedVisibility(
        visible = expanded,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ExpandButton(
            enabled = enabled,
            onClick = onClick
        )
    }
}

/** A strip with a down arrow under the collapsed board; a tap expands it. */
@Composable
fun ExpandButton(enabled: Boolean = true, onClick: () -> Unit) {
    // The whole 36dp-high strip is the tap target; with enabled false it ignores taps but still
    // draws the arrow.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(painter = painterResource(R.drawable.ic_arrow_down), contentDescription = null, tint = Color.White)
    }
}

/**
 * Draws the places after the podium, one row per entry, then empty rows. The entry whose
 * rankNumber equals highlightColor gets the gradient FocusedRankItem; every other entry goes
 * through RankItem with highlighted fixed to false, so those rows always use deepGray.
 */
@Composable
fun ExpandedRankList(
    ranks: ImmutableList<Rank>,
    highlightColor: Long,
    onUserClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        for (rank in ranks) {
            val isFocused = rank.rankNumber == highlightColor
            if (isFocused)
                FocusedRankItem(rank, onUserClick)
            else
                RankItem(rank, false, onUserClick)
        }

        // Fill the remaining empty slots up to rank 10
        for (i in (ranks.size + 4)..10) {
            // Empty-row numbers come from the list size, on the assumption that the rows shown
            // hold places 4 onward: with 3 entries the range is 7..10, giving four rows numbered 7
            // to 10; with 7 or more entries the range (e.g. 11..10) is empty and nothing is added.
            EmptyRankItem(rankNumber = i.toLong())
        }
    }
}

/**
 * Plain row whose background color is also passed as highlightColor for the number badge;
 * highlighted itself is not passed on, so the text colors stay the non-highlighted ones.
 */
@Composable
fun RankItem(
    rank: Rank,
    highlighted: Boolean = false,
    onUserClick: (String) -> Unit
) {
    val backgroundColor = when {
        highlighted -> darkenBlack
        else -> deepGray
    }

    RankRowContent(
        modifier = Modifier.background(backgroundColor, RoundedCornerShape(8.dp)),
        rank = rank,
        highlightColor = backgroundColor,
        onUserClick = onUserClick
    )
}

/**
 * Row for the highlighted place: a purple gradient background plus highlighted = true, which
 * switches the number text to oxoBlack and the score to yellow; highlightColor keeps its deepGray
 * default.
 */
@Composable
fun FocusedRankItem(rank: Rank, onUserClick: (String) -> Unit) {
    RankRowContent(
        modifier = Modifier.background(
            brush = purpleGradient,
            shape = RoundedCornerShape(8.dp)
        ),
        rank = rank,
        highlighted = true,
        onUserClick = onUserClick
    )
}

/**
 * Row for an unfilled place; no click handler is passed, so RankRowContent's empty default makes
 * taps on it do nothing.
 */
@Composable
fun EmptyRankItem(
    rankNumber: Long
) {
    val rank = Rank.empty(rankNumber)

    // alpha comes before background in the chain, so the 25% opacity covers the background as well
    // as the content.
    RankRowContent(
        modifier = Modifier.alpha(0.25f).background(deepGray, RoundedCornerShape(8.dp)),
        rank = rank,
        highlightColor = deepGray
    )
}

/**
 * Shared layout of one list row: number badge, avatar, name and score, left to right. The caller
 * supplies the background through modifier; highlighted picks the text colors and, together with
 * highlightColor, is handed to rankNumberBorder for the badge.
 */
@Composable
fun RankRowContent(
    modifier: Modifier = Modifier,
    rank: Rank,
    highlighted: Boolean = false,
    highlightColor: Color = deepGray,
    onUserClick: (String) -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // zIndex 0.1 draws the badge above the avatar, which is shifted 4dp left so that it
        // overlaps the badge.
        Box(
            modifier = Modifier
                .zIndex(0.1f)
                .size(24.dp)
                .rankNumberBorder(
                    highlighted,
                    highlightColor
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = rank.rankNumber.toString(),
                color = if (highlighted) oxoBlack else Color.White,
                style = OXOTheme.typography.body4,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }

        // The negative offset moves only where the avatar is drawn, not its slot in the Row, so
        // the spacer after it still starts from the unshifted position.
        Box(
            modifier = Modifier.absoluteOffset(x = (-4).dp),
            contentAlignment = Alignment.TopStart
        ) {
            UserAvatar(
                userIcon = rank.avatar,
                size = 32.dp,
                isVip = rank.isUserSubscribed,
                isOfficial = rank.isUserOfficial,
                onClick = { onUserClick(rank.userId) },
            )
        }

        Spacer(modifier = Modifier.width(16.dp))
        // composed gives the remember call a composition to run in inside the modifier chain.
        // weight(1f) gives the name all width left after the fixed parts, so a long name ends in
        // an ellipsis and the score stays at the end.
        Text(
            modifier = Modifier
                .composed {
                    // Click without ripple indication
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onUserClick(rank.userId) }
                }
                .weight(1f),
            text = rank.userName,
            color = Color.White,
            style = OXOTheme.typography.body4,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(modifier = Modifier.width(8.dp))
        // Scores of zero or below show "-", e.g. 0 gives "-", while a positive score goes through
        // format().
        val score = rank.score.takeIf { it > 0L }?.format() ?: "-"
        Text(
            text = score,
            color = if (highlighted) yellow else softPurple,
            style = OXOTheme.typography.body3,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

/**
 * Center column of the podium at a fixed 170dp, the same height as the podium Row, so under Bottom
 * alignment it fills the full row height.
 */
@Composable
fun FirstPlaceRankItem(
    modifier: Modifier = Modifier,
    rank: Rank?,
    onUserClick: (String) -> Unit,
    highlighted: Boolean = false
) {
    Box(
        modifier = modifier.height(170.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (highlighted) {
            Image(
                painter = painterResource(R.drawable.bg_leaderboard_first_focused),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )

            // Requested only while highlighted is true, since it sits inside that branch; the
            // composition is null until the asset has loaded.
            val iconAnimation by rememberLottieComposition(
                spec = LottieCompositionSpec.Asset("leaderboard_rank1.zip")
            )

            val iconAnimate = animateLottieCompositionAsState(
                iconAnimation,
                iterations = LottieConstants.IterateForever
            )

            // Shifted 34dp up so the animation extends above the top of the background; progress
            // is passed as a lambda, so the animated value is read when drawing.
            LottieAnimation(
                modifier = Modifier.offset(
                    y = (-34).dp
                ),
                composition = iconAnimation,
                progress = { iconAnimate.progress },
                contentScale = ContentScale.FillWidth
            )
        } else {
            Image(
                painter = painterResource(R.drawable.bg_leaderboard_first),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        }


        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first-place info starts 80dp down, against 32dp for the second and third places.
            Spacer(modifier = Modifier.height(80.dp))
            TopRankInfo(rank, highlighted, onUserClick)
        }
    }
}

/**
 * Avatar, name and score for one podium place. rank is null when the list has no entry for that
 * place: the avatar gets a null icon, name and score show "-", and both taps do nothing. Unlike
 * RankRowContent, a zero score is still formatted rather than replaced by "-".
 */
@Composable
fun TopRankInfo(rank: Rank?, highlighted: Boolean, onUserClick: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UserAvatar(
            userIcon = rank?.avatar,
            size = 40.dp,
            isVip = rank?.isUserSubscribed ?: false,
            isOfficial = rank?.isUserOfficial ?: false,
            onClick = { rank?.let { onUserClick(it.userId) } },
        )
        Spacer(
            modifier = Modifier.height(6.dp)
        )
        Text(
            modifier = Modifier.composed {
                // Click without ripple indication
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { rank?.let { onUserClick(it.userId) } }
            },
            text = rank?.userName ?: "-",
            color = Color.White,
            style = OXOTheme.typography.body4,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(
            modifier = Modifier.height(6.dp)
        )
        val score = rank?.score?.format() ?: "-"
        Text(
            text = score,
            color = if (highlighted) yellow else softPurple,
            style = OXOTheme.typography.body4,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun SecondPlaceRankItem(
    modifier: Modifier = Modifier,
    rank: Rank?,
    onUserClick: (String) -> Unit,
    highlighted: Boolean = false
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Only the background image changes with highlighted here, with no animation as first
        // place has. The width is filled and FillWidth derives the height from the image, so this
        // column has no fixed height.
        Image(
            painter = painterResource(
                if (highlighted) R.drawable.bg_leaderboard_second_focused
                else R.drawable.bg_leaderboard_second
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            TopRankInfo(rank, highlighted, onUserClick)
        }
    }
}

@Composable
fun ThirdPlaceRankItem(
    modifier: Modifier = Modifier,
    rank: Rank?,
    onUserClick: (String) -> Unit,
    highlighted: Boolean = false
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(
                if (highlighted) R.drawable.bg_leaderboard_third_focused
                else R.drawable.bg_leaderboard_third
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            TopRankInfo(rank, highlighted, onUserClick)
        }
    }
}

/**
 * Places are laid out second, first, third from left to right; each has weight 1f, so the three
 * share the width equally after the two 10dp gaps. getOrNull lets a list of fewer than three leave
 * the missing places empty.
 */
@Composable
fun TopThreePodium(
    ranks: ImmutableList<Rank>,
    highlightColor: Long,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Bottom alignment lines up the lower edges of the three places when their heights differ.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(170.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Podium highlighting compares highlightColor with the place number 1, 2 or 3 directly,
        // not with the entry's rankNumber.
        SecondPlaceRankItem(
            modifier = Modifier.weight(1f),
            rank = ranks.getOrNull(1),
            onUserClick = onUserClick,
            highlighted = highlightColor == 2L
        )

        FirstPlaceRankItem(
            modifier = Modifier.weight(1f),
            rank = ranks.getOrNull(0),
            onUserClick = onUserClick,
            highlighted = highlightColor == 1L
        )

        ThirdPlaceRankItem(
            modifier = Modifier.weight(1f),
            rank = ranks.getOrNull(2),
            onUserClick = onUserClick,
            highlighted = highlightColor == 3L
        )
    }
}

/**
 * Full preview data with highlightColor 0, which matches none of the podium places 1 to 3;
 * expanded keeps its false default, so the expand strip is not drawn.
 */
@Preview(name = "Initial Top Ranks")
@Composable
fun PreviewTopRanks() {
    val ranks = fakeRanks().toPersistentList()
    OXOTheme {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            TopTenRanks(
                topRanks = ranks,
                highlightColor = 0L,
                onExpandClick = {},
                onUserClick = {}
            )
        }
    }
}

@Preview(name = "Expanded Top Ranks")
@Composable
fun PreviewTopRanksExtend() {
    // slice(0..5) keeps six entries and needs fakeRanks to supply at least six, so the list gets
    // three rows and the range 7..10 adds four empty ones.
    val ranks = fakeRanks().slice(0..5).toPersistentList()
    OXOTheme {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            TopTenRanks(
                topRanks = ranks,
                highlightColor = 0L,
                onExpandClick = {},
                onUserClick = {}
            )
        }

    }
}

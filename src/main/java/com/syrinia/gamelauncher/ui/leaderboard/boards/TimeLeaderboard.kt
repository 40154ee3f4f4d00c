/*
 * Draws the weekly time leaderboard: a week picker, the top-ten list, the user's nearby ranks with
 * a "won over" percentage, and a bottom hint chosen by the board's state. TimeLeaderboard places
 * these pieces in a ConstraintLayout. The `expanded` flag changes the layout: collapsed, the
 * pieces chain down to the parent's bottom and the top list shrinks to fit; expanded, each piece
 * takes its full height in order. BoardBottomHint and DownArrowHover build the hint bar, whose
 * arrow calls back to expand the board, and rankNumberBorder draws a round two-layer badge behind
 * a rank number.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.purpleGradient
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.fakeRanks
import kotlinx.collections.immutable.toPersistentList

/**
 * Gradient pill with an optional expand arrow above it and an optional footer below it. When
 * `highlighted` is true it shows the user's avatar and name before `text`; otherwise it shows
 * `text` alone.
 */
@Composable
fun BoardBottomHint(
    modifier: Modifier = Modifier,
    userProfile: UserProfile,
    highlighted: Boolean,
    text: String,
    footer: String? = null,
    onHintClick: (() -> Unit)? = null
) {
    // The background fades from transparent at the top to solid oxoBlack at 90% of the height, so
    // list rows scrolled under the hint blend out instead of ending at a hard edge.
    Column(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    0f to oxoBlack.copy(alpha = 0f),
                    0.9f to oxoBlack
                )
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The arrow appears only when a click handler is given; TimeLeaderboard passes one only
        // while the board is collapsed.
        if (onHintClick != null) DownArrowHover(onClick = onHintClick)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    purpleGradient,
                    RoundedCornerShape(8.dp)
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            if (highlighted) {
                Spacer(Modifier.width(4.dp))
                UserAvatar(
                    userProfile.photoUrl,
                    32.dp,
                    userProfile.isSubscribed,
                    userProfile.isOfficial
                )
                Spacer(Modifier.width(16.dp))
                // weight(1f) lets the name take all the width left over, so a long name is cut
                // with an ellipsis and the status text on its right is never pushed out.
                Text(
                    text = userProfile.displayName,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = OXOTheme.typography.body3,
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = text,
                    color = softPurple,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = OXOTheme.typography.body3
                )
            } else {
                // The 32dp height matches the avatar size in the highlighted branch, so the pill
                // is the same height in both modes.
                Box(
                    modifier = Modifier.height(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = text,
                        color = softPurple,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        style = OXOTheme.typography.body3
                    )
                }
            }
        }

        // A null footer leaves out both the text and its 8dp spacer, so nothing is left hanging
        // below the pill.
        if (footer != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = footer,
                color = softPurple,
                style = OXOTheme.typography.body3
            )
        }
    }
}

/**
 * Full-width tap area with a downward arrow, drawn over the same transparent-to-black fade as the
 * hint.
 */
@Composable
fun DownArrowHover(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    0f to oxoBlack.copy(alpha = 0f),
                    0.9f to oxoBlack
                )
            )
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .then(
                Modifier.composed {
                    // indication = null turns off the ripple. remember must run inside
                    // composition, which is why the clickable is wrapped in composed.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The back-arrow drawable is turned 270 degrees to point down. align(BottomCenter)
        // overrides the Box's TopStart content alignment for this icon.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            modifier = Modifier
                .rotate(270f)
                .align(Alignment.BottomCenter),
            tint = Color.White,
            contentDescription = null
        )
    }
}

@Preview(name = "Expanded Leaderboard")
@Composable
fun PreviewExpandedLeaderboard() {
    val ranks = fakeRanks().toPersistentList()
    OXOTheme {
        Surface(Modifier.fillMaxWidth()) {
            // Shows the expanded list with fake ranks, 2L as the user's rank number, and no-op
            // callbacks.
            TopTenRanks(ranks, 2L, onExpandClick = {}, onUserClick = {}, expanded = true, enabled = false)
        }
    }
}

/**
 * Collapsed, each piece hangs between the piece above and the one below: topRanks sits above
 * userNearby, or above bottomHint when there are no nearby ranks; then come userWon and the
 * parent's bottom. Expanded, each piece links only to the top of the one below it and wraps its
 * content.
 */
@Composable
fun TimeLeaderboard(
    modifier: Modifier = Modifier,
    board: Board.TimeBoardResult,
    userState: UserState?,
    expanded: Boolean,
    onBoardExpand: () -> Unit,
    onUserClick: (String) -> Unit,
    onWeekChange: (isThisWeek: Boolean) -> Unit,
) = Box(
    modifier
        .fillMaxWidth()
        .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
    contentAlignment = Alignment.TopStart
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        WeekSwitchMenu(
            isThisWeek = board.isThisWeek,
            onWeekChange = onWeekChange
        )
        val (topRanks, userNearby, userWon, bottomHint) = createRefs()
        // True only while collapsed and when the user is unranked (-1) or ranked below tenth. For
        // example, rank 15 collapsed gives true, rank 3 gives false, and any rank gives false once
        // expanded.
        val topRanksHint =
            (board.userRankNumber == -1L || board.userRankNumber > 10)
                    && !expanded
        val alwaysHidden = !board.shouldDisplayBottomHint
        TopTenRanks(
            board.topRanks,
            board.userRankNumber,
            { onBoardExpand() },
            onUserClick,
            Modifier
                .constrainAs(topRanks) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                    if (expanded) {
                        height = Dimension.wrapContent
                    } else {
                        // preferredWrapContent lets the list shrink to the space between the
                        // parent's top and the next piece, and clipToBounds crops any rows that no
                        // longer fit.
                        height = Dimension.preferredWrapContent
                        if (!board.userNearbyRanks.isNullOrEmpty()) bottom.linkTo(userNearby.top)
                        else bottom.linkTo(bottomHint.top)
                    }
                }
                .conditional(expanded) { padding(bottom = 16.dp) }
                .clipToBounds(),
            topRanksHint,
            alwaysHidden
        )
        // The nearby ranks and the won-over percentage are composed only when there are nearby
        // ranks. A null list and an empty list both skip them.
        if (!board.userNearbyRanks.isNullOrEmpty()) {
            UserNearbyRanks(
                board.userNearbyRanks,
                board.userRankNumber,
                onUserClick,
                Modifier.constrainAs(userNearby) {
                    centerHorizontallyTo(parent)
                    top.linkTo(topRanks.bottom, 12.dp)
                    // Only collapsed boards chain userNearby down to userWon, which closes the
                    // vertical chain to the parent's bottom.
                    if (!expanded) bottom.linkTo(userWon.top, 8.dp)
                }
            )
            UserWonPercent(
                modifier = Modifier.constrainAs(userWon) {
                    if (!expanded) bottom.linkTo(parent.bottom)
                    top.linkTo(userNearby.bottom, 8.dp)
                    centerHorizontallyTo(parent)
                },
                wonOverPercentage = board.wonOverPercentage
            )
        }

        // The `== true` comparison turns a null userState into false, so logged-out or unknown
        // users get no bottom hint.
        val isOnlineUser = userState?.isCredentialUser == true
        // For a non-SignedIn state the cast gives null, so userProfile is null.
        val userProfile = (userState as? UserState.SignedIn)?.user

        // Bottom hint for signed-in users, chosen by the state of the board
        if (isOnlineUser) {
            // Credential users are expected to be in the SignedIn state. If not, this throws
            // IllegalArgumentException rather than drawing a hint without a profile.
            requireNotNull(userProfile)
            // Collapsed, the hint is pinned to the bottom edge. Expanded, it follows directly
            // under the top list.
            val hintModifier = Modifier.constrainAs(bottomHint) {
                if (!expanded) bottom.linkTo(parent.bottom)
                else top.linkTo(topRanks.bottom)
            }
            // Passing null when expanded hides the arrow, since there is nothing left to expand.
            val onHintClick = if (!expanded) onBoardExpand else null
            // The branches are checked in order, so settling takes priority over everything else.
            // Next comes a this-week board that is not open yet, then an unranked user on last
            // week's board, then an unranked user on this week's board. A ranked user on an open,
            // settled board gets no hint.
            if (board.isSettling) BoardBottomHint(
                modifier = hintModifier,
                userProfile = userProfile,
                highlighted = false,
                text = stringResource(R.string.data_settling),
                footer = stringResource(
                    R.string.data_will_be_settled_at,
                    board.willSettleAt
                ),
                onHintClick = onHintClick
            ) else if (!board.isThisWeekOpened && board.isThisWeek) BoardBottomHint(
                modifier = hintModifier,
                userProfile = userProfile,
                highlighted = false,
                text = stringResource(R.string.preparing_leaderboard_for_this_week),
                footer = stringResource(
                    R.string.data_will_be_updated_at,
                    board.willUpdateAt
                ),
                onHintClick = onHintClick
            ) else if (!board.isThisWeek && board.userRankNumber == -1L) {
                BoardBottomHint(
                    modifier = hintModifier,
                    userProfile = userProfile,
                    highlighted = true,
                    text = stringResource(R.string.missed_last_week),
                    footer = stringResource(R.string.start_play_to_join_leaderboard),
                    onHintClick = onHintClick
                )
            } else if (board.isThisWeek && board.userRankNumber == -1L) {
                BoardBottomHint(
                    modifier = hintModifier,
                    userProfile = userProfile,
                    highlighted = true,
                    text = stringResource(R.string.no_record_this_week),
                    footer = if (board.hasLocalRecord) stringResource(R.string.refresh_to_update)
                    else stringResource(R.string.start_play_to_join_leaderboard),
                    onHintClick = onHintClick,
                )
            }
        }
    }
}

/**
 * Label plus dropdown for switching between this week and last week. The menu's open state is
 * local and separate from the board's `expanded` flag.
 */
@Composable
private fun WeekSwitchMenu(
    modifier: Modifier = Modifier,
    isThisWeek: Boolean,
    onWeekChange: (isThisWeek: Boolean) -> Unit
) {
    // Reset to false whenever an item is picked or the menu is dismissed.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(top = 20.dp)
    ) {
        Row(
            modifier = Modifier.clickable {
                expanded = true
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (isThisWeek) stringResource(R.string.this_week) else stringResource(R.string.last_week),
                style = OXOTheme.typography.body2.copy(color = Color.White)
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_fill),
                contentDescription = null,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
        }

        OXODropdownMenu(
            expanded,
            { expanded = false }
        ) {
            // Each item closes the menu before reporting the choice. The "last week" item passes
            // false and the "this week" item passes true.
            DropdownMenuItem(
                onClick = {
                    expanded = false
                    onWeekChange(false)
                }
            ) { Text(stringResource(R.string.last_week)) }
            DropdownMenuItem(
                onClick = {
                    expanded = false
                    onWeekChange(true)
                }
            ) { Text(stringResource(R.string.this_week)) }
        }
    }
}

/**
 * Draws two circles: an outer one whose color depends on focus, and, after 4dp of padding, an
 * inner one that is yellow when focused and darkGray otherwise. This leaves a 4dp ring around the
 * inner circle. A focused badge gets a two-color vertical gradient ring; an unfocused one gets
 * `unFocusedColor`, which defaults to deepGray.
 */
fun Modifier.rankNumberBorder(
    isFocused: Boolean,
    unFocusedColor: Color = deepGray,
) = Modifier.then(
    Modifier.then(
        if (isFocused) {
            background(
                Brush.verticalGradient(listOf(Color(0xFF5637D7), Color(0xFF42328F))),
                CircleShape
            )
        } else {
            background(unFocusedColor, CircleShape)
        }
    )
)
    .padding(4.dp)
    .background(if (isFocused) yellow else darkGray, CircleShape)

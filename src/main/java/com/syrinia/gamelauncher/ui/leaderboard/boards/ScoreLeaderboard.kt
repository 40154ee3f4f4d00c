/*
 * Lays out one score leaderboard card with three possible blocks: a top-ten list, the ranks around
 * the user with a won-over percentage, and, for credential users without a rank, a hint row. A
 * ConstraintLayout stacks these blocks vertically. When collapsed, the top list's bottom links to
 * the next block and uses preferredWrapContent with clipping, so it can shrink to leave room for
 * the blocks under it. When expanded, the list takes its full height and the later blocks follow
 * below it. Expand requests from the list or the hint go to onBoardExpand, and row taps pass a uid
 * to onUserClick.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.Board

@Composable
fun ScoreLeaderboard(
    modifier: Modifier = Modifier,
    board: Board.ScoreBoardResult,
    userState: UserState?,
    isExpanded: Boolean,
    onBoardExpand: () -> Unit,
    onUserClick: (uid: String) -> Unit
) {
    val topRanks = board.topRanks
    val userNearbyRanks = board.userNearbyRanks
    val userRankNumber = board.userRankNumber
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout (
            modifier = Modifier.fillMaxWidth()
        ) {
            val (
                rankListRef,
                userNearbyRanksRef,
                boardStatRef,
                userRankRef
            ) = createRefs()
            // A rank of -1 counts as having no rank, and any rank above 10 falls outside the top
            // list. For example, rank 7 gives false, while rank 15 or -1 gives true.
            val isUserFallToTop = userRankNumber == -1L || userRankNumber > 10L
            // This is true only while collapsed and is passed to TopTenRanks as its expanded flag.
            val userFallToTop = isUserFallToTop && !isExpanded
            TopTenRanks(
                topRanks = topRanks,
                highlightColor = userRankNumber,
                onExpandClick = {
                    onBoardExpand.invoke()
                },
                onUserClick = onUserClick,
                modifier = Modifier
                    .constrainAs(rankListRef) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top)
                        if (isExpanded) {
                            height = Dimension.wrapContent
                        } else {
                            // preferredWrapContent lets the constraints reduce the list below its
                            // wrapped height, and clipToBounds then cuts off the overflow.
                            height = Dimension.preferredWrapContent
                            // Null and empty are handled the same way here as in the check at 74,
                            // so the list is linked to a block that is actually composed.
                            if (userNearbyRanks == null || userNearbyRanks.isEmpty()) {
                                bottom.linkTo(userRankRef.top)
                            } else {
                                bottom.linkTo(userNearbyRanksRef.top)
                            }
                        }
                    }
                    .clipToBounds(),
                expanded = userFallToTop,
                enabled = !board.shouldDisplayBottomHint,
            )
            // The nearby ranks and the percentage appear together or not at all, since the
            // percentage is anchored under the nearby-ranks block.
            if (userNearbyRanks!=null && userNearbyRanks.isNotEmpty()) {
                UserNearbyRanks(
                    userNearbyRanks = userNearbyRanks,
                    userId = userRankNumber,
                    onUserClick = onUserClick,
                    modifier = Modifier.constrainAs(userNearbyRanksRef) {
                        centerHorizontallyTo(parent)
                        top.linkTo(rankListRef.bottom, 12.dp)
                        // While collapsed, the chain runs list, nearby ranks, stat, then parent
                        // bottom, with gaps of 12dp and 8dp.
                        if (!isExpanded) {
                            bottom.linkTo(boardStatRef.top, 8.dp)
                        }
                    }
                )
                UserWonPercent(
                    modifier = Modifier
                        .constrainAs(boardStatRef) {
                            // Once expanded, only top links remain, so the stat simply follows the
                            // nearby ranks.
                            if (!isExpanded) {
                                bottom.linkTo(parent.bottom)
                            }
                            top.linkTo(userNearbyRanksRef.bottom, 8.dp)
                            centerHorizontallyTo(parent)
                        },
                    wonOverPercentage = board.wonOverPercentage
                )
            }
            if (userState?.isCredentialUser == true) {
                // This throws if a credential user's state is anything other than SignedIn with a
                // user.
                val startUser = requireNotNull((userState as? UserState.SignedIn)?.user)
                // This local value shadows the modifier parameter. Collapsed, it pins the row to
                // the parent bottom; expanded, it places the row directly under the top list.
                val modifier = Modifier
                    .constrainAs(userRankRef) {
                        if (!isExpanded) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            top.linkTo(rankListRef.bottom)
                        }
                    }
                // A ranked user gets no row here; only users with no record this week see the
                // hint.
                if(board.userRankNumber == -1L) {
                    BoardBottomHint(
                        modifier = modifier,
                        userProfile = startUser,
                        highlighted = true,
                        text = stringResource(R.string.no_record_this_week),
                        onHintClick = if (!isExpanded) {
                            {
                                onBoardExpand.invoke()
                            }
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }
}

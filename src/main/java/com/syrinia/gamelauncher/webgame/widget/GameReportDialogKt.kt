/*
 * Draws a modal game report card over a 60% black backdrop, choosing its contents from the publish
 * flag, the loaded data, the screen orientation and the leaderboard kind. GameReportDialog logs
 * one analytics screen view, sizes the card by orientation and passes its inputs to
 * GameReportDialogBody, which shows a loading state, an error state with retry, or one of four
 * result layouts. Portrait layouts put a summary and a player list in a height-capped LazyColumn,
 * with the publish and exit buttons below it. Landscape layouts place the summary on the left and
 * the list on the right inside a vertical scroll, and rely on the title row for the exit control.
 * Level boards pair LevelCompleteHeader with CloseGamersList, and score boards pair ScoreSummary
 * with RankList; both lists fill short results up to four rows. Callbacks run only from clicks and
 * the back handler, and the banner ad appears only when isOwner is true.
 */
package com.syrinia.gamelauncher.webgame.widget

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.ui.widget.OxoButton
import com.syrinia.core.compose.ui.widget.OxoTextButton
import com.syrinia.core.extension.formatInLeaderboard
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.EmptyGamersPlaceholder
import com.syrinia.gamelauncher.ui.leaderboard.boards.EmptyLevelBoardUserItem
import com.syrinia.gamelauncher.ui.leaderboard.boards.EmptyRankItem
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelBoardUserItem
import com.syrinia.gamelauncher.ui.leaderboard.boards.NearbyUserRankItem
import com.syrinia.gamelauncher.ui.leaderboard.boards.UserLevelCompleteHint
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Public entry point of the dialog. isOwner is passed to the body as isVisible, and the body
 * passes it on as isOwner, where it only decides whether GameReportBannerAd is drawn. Back presses
 * and every exit control end in onDismiss; the dialog never closes itself.
 */
@Composable
fun GameReportDialog(
    gameId: String,
    userProfile: UserProfile?,
    miniLeaderboard: MiniLeaderboard?,
    playingStatus: WebGamePlayingStatus?,
    isPublished: Boolean,
    isOwner: Boolean,
    onDismiss: () -> Unit,
    onUserClick: (String) -> Unit,
    onPublishAchievementClick: () -> Unit,
    onCheckLeaderboardClick: () -> Unit,
    onLoadingRetry: () -> Unit,
) {
    // Keyed on Unit, so the effect runs once when the dialog enters composition and does not run
    // again when playingStatus changes later. The logged event therefore reflects the status
    // present at first composition.
    LaunchedEffect(Unit) {
        // A null playingStatus, or any board type other than Score or Level, falls through to else
        // and logs nothing.
        when(playingStatus?.boardType) {
            BoardType.Score -> Analytics.logGameScreenView("game_report_point", gameId)
            BoardType.Level -> Analytics.logGameScreenView("game_report_level", gameId)
            else -> return@LaunchedEffect
        }
    }

    val configuration = LocalConfiguration.current
    // Only ORIENTATION_LANDSCAPE counts as landscape; portrait and undefined orientations both get
    // the narrow card. The same flag also switches the title into its compact form with an exit
    // control.
    val isLandscape = configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    // The card width is fixed rather than derived from the screen: 664dp in landscape and 312dp
    // otherwise. The landscape layouts' inner widths are sized against the 664dp value.
    val width = if (isLandscape) 664.dp else 312.dp

    // While the dialog is composed it takes over the system back press, so back closes the dialog
    // through onDismiss instead of running the default back handling.
    BackHandler {
        onDismiss()
    }

    // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for the
    // scrollables inside, meaning the LazyColumns and the verticalScroll columns of the result
    // layouts.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Full-screen dimming layer drawn behind the card. It has no click handler, so tapping
            // it does not dismiss the dialog.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f))
            )

            Surface(
                modifier = Modifier
                    .align(Alignment.Center),
                shape = RoundedCornerShape(20.dp),
                color = deepBlack
            ) {
                Column(
                    modifier = Modifier.width(width),
                ) {
                    // isCompact is tied to landscape because only the landscape layouts lack their
                    // own exit button. The compact title supplies the exit control for them.
                    GameReportTitle(
                        onDismiss = onDismiss,
                        isCompact = isLandscape,
                    )

                    GameReportDialogBody(
                        userProfile = userProfile,
                        leaderboard = miniLeaderboard,
                        playingStatus = playingStatus,
                        isPublished = isPublished,
                        isVisible = isOwner,
                        onUserClick = onUserClick,
                        onPublishAchievementClick = onPublishAchievementClick,
                        onCheckLeaderboardClick = onCheckLeaderboardClick,
                        onDismiss = onDismiss,
                        onLoadingRetry = onLoadingRetry,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun LevelGameReportDialogPreview() {
    OXOTheme {
    }
}

@Preview
@Composable
fun ScoreGameReportDialogPreview() {
    OXOTheme {
    }
}

@Composable
fun GameReportBannerAd() {
    // Remembered so that recomposition keeps the same BannerAdDelegate. The state is never
    // reassigned here; only its value is read.
    val banner = remember {
        mutableStateOf(BannerAdDelegate())
    }
    AdView(
        adUnitId = stringResource(R.string.banner_game_report),
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        delegate = banner.value,
    )
}

/**
 * Blue, semibold text link with no ripple. Modifier.composed gives the modifier factory a
 * composable scope, which the remember call for the MutableInteractionSource needs.
 */
@Composable
private fun CheckLeaderboardTextButton(
    onClick: () -> Unit
) {
    Text(
        // Clickable without ripple indication
        modifier = Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onClick()
            }
        },
        text = stringResource(R.string.game_report_dialog_check_leaderboard),
        style = OXOTheme.typography.body2.copy(
            fontWeight = FontWeight.SemiBold
        ),
        color = blue
    )
}

/**
 * Shown by GameReportDialogBody whenever the profile, leaderboard or playing status is missing. It
 * offers two ripple-free text actions, retry and exit, placed 20dp apart.
 */
@Composable
private fun ErrorStatus(
    onTryAgain: () -> Unit,
    onExit: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(height = 8.dp))
        Image(
            modifier = Modifier.width(width = 80.dp),
            painter = painterResource(id = R.drawable.ic_common_error),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(height = 12.dp))
        Text(
            text = stringResource(R.string.loading_failure),
            style = OXOTheme.typography.body3,
            color = lightGrey,
        )
        Spacer(modifier = Modifier.height(height = 24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text(
                modifier = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onTryAgain()
                    }
                },
                text = stringResource(R.string.try_again),
                style = OXOTheme.typography.cta.copy(
                    fontSize = 14.sp,
                ),
                color = secondaryBlue,
            )
            Text(
                modifier = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onExit()
                    }
                },
                text = stringResource(R.string.exit_game),
                style = OXOTheme.typography.cta.copy(
                    fontSize = 14.sp,
                ),
                color = secondaryBlue,
            )
        }

    }
}

/**
 * Branch order matters: isPublished is checked first, so the loading state wins even when all data
 * is present. The result layouts need all three of userProfile, leaderboard and playingStatus to
 * be non-null, and smart casts then let them be passed as non-null. If any one of them is null,
 * for example a loaded profile and board with a null playingStatus, the error state with retry is
 * shown.
 */
@Composable
private fun GameReportDialogBody(
    userProfile: UserProfile?,
    leaderboard: MiniLeaderboard?,
    playingStatus: WebGamePlayingStatus?,
    isPublished: Boolean,
    isVisible: Boolean,
    onUserClick: (String) -> Unit,
    onPublishAchievementClick: () -> Unit,
    onCheckLeaderboardClick: () -> Unit,
    onDismiss: () -> Unit,
    onLoadingRetry: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        when {
            isPublished -> {
                LoadingStatus(
                    onExit = onDismiss,
                )
            }

            userProfile != null && leaderboard != null && playingStatus != null -> {
                // Orientation is read again here from the same LocalConfiguration as the card
                // width. Only the portrait and landscape values are matched, so any other value
                // draws nothing inside the box.
                when (LocalConfiguration.current.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        when (leaderboard) {
                            is MiniLeaderboard.ScoreBoard -> {
                                // Portrait variants receive onExit because they draw their own
                                // exit button below the list.
                                ScoreBoardResultContent(
                                    board = leaderboard,
                                    playingStatus = playingStatus,
                                    userId = userProfile.uid,
                                    onUserClick = onUserClick,
                                    isOwner = isVisible,
                                    onCheckLeaderboardClick = onCheckLeaderboardClick,
                                    onPublishAchievementClick = onPublishAchievementClick,
                                    onExit = onDismiss,
                                )
                            }

                            is MiniLeaderboard.LevelBoard -> {
                                LevelBoardResultContent(
                                    userProfile = userProfile,
                                    board = leaderboard,
                                    playingStatus = playingStatus,
                                    onUserClick = onUserClick,
                                    isOwner = isVisible,
                                    onCheckLeaderboardClick = onCheckLeaderboardClick,
                                    onPublishAchievementClick = onPublishAchievementClick,
                                    onExit = onDismiss,
                                )
                            }
                        }
                    }

                    Configuration.ORIENTATION_LANDSCAPE -> {
                        when (leaderboard) {
                            is MiniLeaderboard.ScoreBoard -> {
                                // Landscape variants take no exit callback; in landscape the exit
                                // control comes from the compact GameReportTitle.
                                ScoreBoardContent(
                                    board = leaderboard,
                                    playingStatus = playingStatus,
                                    userId = userProfile.uid,
                                    onUserClick = onUserClick,
                                    isOwner = isVisible,
                                    onPublishAchievementClick = onPublishAchievementClick,
                                    onCheckLeaderboardClick = onCheckLeaderboardClick,
                                )
                            }

                            is MiniLeaderboard.LevelBoard -> {
                                LevelBoardContent(
                                    userProfile = userProfile,
                                    board = leaderboard,
                                    playingStatus = playingStatus,
                                    onUserClick = onUserClick,
                                    onCheckLeaderboardClick = onCheckLeaderboardClick,
                                    onPublishAchievementClick = onPublishAchievementClick,
                                    isOwner = isVisible,
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Retry goes to onLoadingRetry; this composable does not reload anything itself.
                ErrorStatus(
                    onTryAgain = onLoadingRetry,
                    onExit = onDismiss,
                )
            }
        }
    }
}

/**
 * The title text takes all width left over by weight(1f). In compact mode it is start-aligned and
 * followed by a spacer and a clickable row of close icon and exit text; the whole row is the tap
 * target. Otherwise the title is centered and the row has no other children.
 */
@Composable
private fun GameReportTitle(
    onDismiss: () -> Unit,
    isCompact: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.game_report),
            color = Color.White,
            textAlign = if (isCompact) TextAlign.Start else TextAlign.Center,
            style = OXOTheme.typography.h3,
        )

        if (isCompact) {
            Spacer(modifier = Modifier.width(10.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onDismiss()
                    }
                }
            ) {

                Icon(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = Color.White,
                )

                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = stringResource(id = R.string.exit_game),
                    style = OXOTheme.typography.h4.copy(
                        color = Color.White
                    ),
                )
            }
        }
    }
}


/**
 * Landscape layout for level boards. With the 664dp card, 46dp padding on each side leaves 572dp;
 * after the 40dp spacer and the 272dp list column, the weighted left column gets 260dp. The outer
 * column scrolls vertically because landscape height is short.
 */
@Composable
private fun LevelBoardContent(
    userProfile: UserProfile,
    board: MiniLeaderboard.LevelBoard,
    playingStatus: WebGamePlayingStatus,
    isOwner: Boolean,
    onUserClick: (String) -> Unit,
    onPublishAchievementClick: () -> Unit,
    onCheckLeaderboardClick: () -> Unit,
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(horizontal = 46.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f),
            ) {
                LevelCompleteHeader(
                    userProfile = userProfile,
                    totalCompleteUsers = board.totalCompleteUsers,
                    level = playingStatus.totalLevel ?: 0,
                    clearedAt = playingStatus.clearedAt
                )

                // Publishing is offered only once the board carries a completion date for the
                // user.
                if (board.userCompleteDate != null) {
                    PublishAchievementButton(onClick = onPublishAchievementClick)
                }

                // The leaderboard link is hidden when no nearby gamers exist, matching the
                // placeholder that CloseGamersList shows in that case.
                if (board.closeGamers.isNotEmpty()) {
                    CheckLeaderboardTextButton(onCheckLeaderboardClick)
                }

            }

            Spacer(modifier = Modifier.width(40.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.width(272.dp)
            ) {
                CloseGamersList(closeGamers = board.closeGamers, onUserClick = onUserClick)

                Spacer(modifier = Modifier.height(8.dp))

                if (isOwner) {
                    GameReportBannerAd()
                }
            }
        }

    }
}

/**
 * Landscape layout for score boards, using the same 260dp and 272dp column split as
 * LevelBoardContent. Unlike the level layout, the leaderboard link is always shown here.
 */
@Composable
private fun ScoreBoardContent(
    board: MiniLeaderboard.ScoreBoard,
    playingStatus: WebGamePlayingStatus,
    userId: String,
    isOwner: Boolean,
    onUserClick: (String) -> Unit,
    onPublishAchievementClick: () -> Unit,
    onCheckLeaderboardClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(horizontal = 46.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f),
            ) {
                ScoreSummary(
                    latestScore = playingStatus.latestScore,
                    highestScore = playingStatus.highestScore,
                    isNotOnTopRank = !board.isOnTopRank,
                    wonOverPercentage = board.wonOverPercentage,
                )

                // A null highest score counts as 0, so the button appears only for a positive
                // record: null or 0 hides it, and 15 shows it.
                if ((playingStatus.highestScore ?: 0L) > 0L) {
                    PublishAchievementButton(onClick = onPublishAchievementClick)
                }

                CheckLeaderboardTextButton(onCheckLeaderboardClick)
            }

            Spacer(modifier = Modifier.width(40.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.width(272.dp),
            ) {
                RankList(
                    ranks = board.ranks,
                    userId = userId,
                    onUserClick = onUserClick,
                )

                Spacer(modifier = Modifier.height(8.dp))

                if (isOwner) {
                    GameReportBannerAd()
                }
            }
        }
    }
}

/**
 * Trophy animation followed by either a completion hint (when clearedAt is set) or encouragement
 * text (when it is not). The context is needed only to format clearedAt for the hint.
 */
@Composable
private fun LevelCompleteHeader(
    userProfile: UserProfile,
    totalCompleteUsers: Long,
    level: Int,
    clearedAt: ZonedDateTime?,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        // The composition result holds null until the raw resource has loaded, so the looping
        // trophy animation draws nothing until then.
        val trophyComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.trophy))
        LottieAnimation(
            composition = trophyComposition.value,
            iterations = LottieConstants.IterateForever,
            modifier = Modifier.size(60.dp)
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        if (clearedAt != null) {

            // Compares the calendar date of clearedAt in its own zone with today's date in the
            // device's default zone.
            val clearedToday = clearedAt.toLocalDate() == LocalDate.now()
            val isPortrait =
                configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
            // The congratulation line needs both portrait orientation and a clear on the current
            // day. A clear from yesterday, or any landscape display, shows only the hint.
            if (isPortrait && clearedToday) {
                Text(
                    text = stringResource(R.string.game_report_level_complete_congratulation, level),
                    color = Color.White,
                    style = OXOTheme.typography.body3
                )
                Spacer(modifier = Modifier.height(height = 8.dp))
            }

            val clearedAtText = clearedAt.formatInLeaderboard(context)
            UserLevelCompleteHint(
                modifier = Modifier.padding(bottom = 20.dp),
                userProfile = userProfile,
                clearedAt = clearedAtText,
                totalCompleteUsers = totalCompleteUsers,
                barColor = deepBlack,
            )
        } else {
            // Both branches show the same encouragement text. Only when somebody has completed the
            // game (totalCompleteUsers above 0, for example 35) is a second, single-line count
            // added in softPurple.
            if (totalCompleteUsers == 0L) {
                    Text(
                        text = stringResource(R.string.continue_to_clear_all_level),
                        color = Color.White,
                        style = OXOTheme.typography.body3
                    )
            } else {
                Text(
                    text = stringResource(R.string.continue_to_clear_all_level),
                    color = Color.White,
                    style = OXOTheme.typography.body3
                )

                Spacer(modifier = Modifier.height(height = 8.dp))

                Text(
                    text = stringResource(
                        R.string.format_total_user_complete,
                        totalCompleteUsers
                    ),
                    color = softPurple,
                    maxLines = 1,
                    style = OXOTheme.typography.body3,
                )
            }
        }
    }
}

/**
 * An empty list shows only EmptyGamersPlaceholder, with no header and no padding rows. Otherwise
 * it shows the header, then one row per gamer in the given order, then filler rows. Lists longer
 * than four are drawn in full.
 */
@Composable
fun CloseGamersList(closeGamers: ImmutableList<LevelBoardUser>, onUserClick: (String) -> Unit) {
    if (closeGamers.isEmpty()) {
        EmptyGamersPlaceholder()
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(R.string.level_complete_player),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )

            closeGamers.forEach {
                LevelBoardUserItem(
                    user = it,
                    onUserClick = onUserClick,
                )
            }

            // Pad the list up to four rows with empty items
            for (i in closeGamers.size + 1L .. 4L) {
                // The Long range runs from size + 1 to 4. With one gamer, i takes 2, 3 and 4,
                // giving three empty rows; with four or more gamers the range (for example 5..4)
                // is empty and nothing is added. i itself is unused.
                EmptyLevelBoardUserItem()
            }
        }
    }
}

/**
 * Progress is driven externally by animateLottieCompositionAsState and loops forever; the trophy
 * animations elsewhere pass iterations to LottieAnimation directly instead. The exit text is the
 * only action, so this state offers no retry.
 */
@Composable
private fun LoadingStatus(
    onExit: () -> Unit,
) {
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.refreshing))
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        iterations = LottieConstants.IterateForever,
    )

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(height = 8.dp))
        LottieAnimation(
            composition = composition.value,
            progress = { progress },
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.height(height = 12.dp))
        Text(
            text = stringResource(R.string.string_loading),
            style = OXOTheme.typography.body3,
            color = lightGrey,
        )

        Spacer(modifier = Modifier.height(height = 24.dp))

        Text(
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    onExit()
                }
            },
            text = stringResource(R.string.exit_game),
            style = OXOTheme.typography.cta.copy(
                fontSize = 14.sp,
            ),
            color = secondaryBlue,
        )
    }
}

@Composable
private fun LevelBoardResultContent(
    userProfile: UserProfile,
    board: MiniLeaderboard.LevelBoard,
    playingStatus: WebGamePlayingStatus,
    isOwner: Boolean,
    onUserClick: (String) -> Unit,
    onPublishAchievementClick: () -> Unit,
    onCheckLeaderboardClick: () -> Unit,
    onExit: () -> Unit,
) {
    val config = LocalConfiguration.current
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Caps the scrolling part at 60% of the screen height, for example 480dp on an 800dp-tall
        // screen. The ad and buttons below it therefore stay visible without scrolling.
        LazyColumn(
            modifier = Modifier.heightIn(max = (config.screenHeightDp * 0.6f).dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item {
                    LevelCompleteHeader(
                        userProfile = userProfile,
                        totalCompleteUsers = board.totalCompleteUsers,
                        level = playingStatus.totalLevel ?: 0,
                        clearedAt = playingStatus.clearedAt,
                    )
                }

                item {
                    CloseGamersList(closeGamers = board.closeGamers, onUserClick = onUserClick)
                }

                if (board.closeGamers.isNotEmpty()) {
                    item {
                        CheckLeaderboardTextButton(onCheckLeaderboardClick)
                    }
                }
            }
        )

        // The ad sits outside the LazyColumn, so it never scrolls out of view.
        if (isOwner) {
            GameReportBannerAd()
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Same publish rule as the landscape layout: shown only when a completion date exists.
            // The exit button below is always shown.
            if (board.userCompleteDate != null) {
                PublishAchievementButton(onClick = onPublishAchievementClick)
            }

            OxoTextButton(
                text = stringResource(R.string.exit_game),
                onClick = onExit,
            )
        }
    }
}

/**
 * Portrait layout for score boards. It has the same structure as LevelBoardResultContent, but the
 * leaderboard link is unconditional and the publish rule is based on the highest score.
 */
@Composable
private fun ScoreBoardResultContent(
    board: MiniLeaderboard.ScoreBoard,
    playingStatus: WebGamePlayingStatus,
    userId: String,
    isOwner: Boolean,
    onUserClick: (String) -> Unit,
    onPublishAchievementClick: () -> Unit,
    onCheckLeaderboardClick: () -> Unit,
    onExit: () -> Unit,
) {
    val config = LocalConfiguration.current

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same 60%-of-screen-height cap as the level layout, so the ad and buttons stay visible
        // below the list.
        LazyColumn(
            modifier = Modifier.heightIn(max = (config.screenHeightDp * 0.6f).dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item {
                    ScoreSummary(
                        latestScore = playingStatus.latestScore,
                        highestScore = playingStatus.highestScore,
                        isNotOnTopRank = !board.isOnTopRank,
                        wonOverPercentage = board.wonOverPercentage,
                    )
                }

                item {
                    RankList(
                        ranks = board.ranks,
                        userId = userId,
                        onUserClick = onUserClick,
                    )
                }

                item {
                    CheckLeaderboardTextButton(onCheckLeaderboardClick)
                }
            },
        )

        if (isOwner) {
            GameReportBannerAd()
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Publish is offered only for a positive highest score; null or 0 hides it.
            if ((playingStatus?.highestScore ?: 0L) > 0L) {
                PublishAchievementButton(onClick = onPublishAchievementClick)
            }

            OxoTextButton(
                text = stringResource(R.string.exit_game),
                onClick = onExit,
            )
        }
    }
}

@Composable
private fun PublishAchievementButton(onClick: () -> Unit) {
    OxoButton(
        text = stringResource(id = R.string.publish_achievement),
        onClick = onClick,
    )
}

/**
 * Shows the latest and highest scores, using "-" for null. The win-over line appears only when the
 * user is not on the top rank. wonOverPercentage is inserted into the annotated string exactly as
 * received; no formatting happens here.
 */
@Composable
private fun ScoreSummary(
    latestScore: Long?,
    highestScore: Long?,
    isNotOnTopRank: Boolean,
    wonOverPercentage: String,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.trophy))
        LottieAnimation(
            composition = composition.value,
            iterations = LottieConstants.IterateForever,
            modifier = Modifier.size(60.dp)
        )
        
        Spacer(modifier = Modifier.height(height = 16.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.score),
                style = OXOTheme.typography.body3.copy(
                    color = Color.White,
                ),
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = latestScore?.toString() ?: "-",
                style = OXOTheme.typography.h3.copy(
                    color = Color.White,
                ),
            )
        }
        
        Spacer(modifier = Modifier.height(height = 8.dp))
        
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.your_highest_record),
                style = OXOTheme.typography.body3.copy(
                    color = Color.White,
                ),
                modifier = Modifier
                    .background(color = deepGray, RoundedCornerShape(50))
                    .padding(8.dp),
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = highestScore?.toString() ?: "-",
                style = OXOTheme.typography.h3.copy(
                    color = Color.White,
                ),
            )
        }

        if (isNotOnTopRank) {
            Spacer(modifier = Modifier.height(height = 8.dp))

            Text(
                text = annotatedStringResource(
                    id = R.string.score_game_report_win_over,
                    wonOverPercentage
                ),
                color = softPurple,
                maxLines = 1,
                style = OXOTheme.typography.body3,
            )
        }
    }
}

/**
 * Draws rows in list order with no sorting, then fills up to four rows with empty rank items. The
 * caller's modifier is applied to the column and also handed to every NearbyUserRankItem.
 */
@Composable
fun RankList(
    ranks: ImmutableList<Rank>,
    userId: String,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        val firstRank = ranks.firstOrNull()
        // Digit count of the first rank, used as the reference width. With an empty list, the null
        // rank number becomes the string "null", but no rows are drawn in that case, so the length
        // is never used.
        val rankNumberString = firstRank?.rankNumber.toString()
        val rankNumberStringLength = rankNumberString.length

        // Rank number of the entry whose userId matches, or null if there is none. It is
        // recomputed only when ranks changes, and it is passed to each item as its userId
        // argument.
        val currentUserRankNumber = remember(ranks) { ranks.find { it.userId == userId }?.rankNumber }

        ranks.forEachIndexed { index, rank ->
            // Shift rank numbers that are longer than the first one
            val offset = if (rank.rankNumber.toString().length - rankNumberStringLength > 0) (-2).dp else 0.dp
            // isCurrentUser is set by position, not by id: only the final row receives true.
            val isLast = index == ranks.lastIndex
            NearbyUserRankItem(
                rank = rank,
                onUserClick = onUserClick,
                modifier = modifier,
                userId = currentUserRankNumber,
                offsetX = offset,
                isCurrentUser = isLast,
                backgroundColor = deepGray,
            )
        }

        // Pad the list up to four rows with empty items
        for (i in ranks.size + 1L .. 4L) {
            // Each filler row receives the 1-based row number it fills; with two ranks it is
            // called with 3 and then 4, and with four or more ranks it is never called.
            EmptyRankItem(i)
        }
    }
}

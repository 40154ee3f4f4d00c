/*
 * Builds the weekly leaderboard screen. WeeklyBoardContent shows one of several status screens,
 * or, when the week has game cards, a pull-to-refresh scrolling column. That column
 * (WeeklyBoardBoxContent) stacks a date row, a GameCardPager and a BoardPager, which share one
 * boardPageState. Swiping either pager writes its page into that state, so the other pager moves
 * to match. A change of that page scrolls the column to the top and calls onRefresh with the
 * selected game's id. Whether each board is expanded is kept by the caller and passed in as
 * boardExpandStateList.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.LocalOXOTypography
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelLeaderboard
import com.syrinia.gamelauncher.ui.leaderboard.boards.ScoreLeaderboard
import com.syrinia.gamelauncher.ui.leaderboard.boards.TimeLeaderboard
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A horizontal pager of boards with an info icon over its top-right corner. Each page takes its
 * board from boardList by position, and reads its expanded flag from boardExpandStateList at the
 * same index; a missing entry counts as collapsed. The pager reports the current page through
 * onPageChange and jumps without animation when initialPage changes.
 */
@Composable
internal fun BoardPager(
    boardList: List<Board>,
    initialPage: Int,
    boardExpandStateList: List<Boolean>,
    onPageChange: (Int) -> Unit,
    onBoardExpand: (Int) -> Unit,
    onInfoClick: () -> Unit,
    onUserClick: (String) -> Unit,
    modifier: Modifier
) {
    // rememberPagerState only uses initialPage when it is first composed; later values of
    // initialPage reach the pager through the LaunchedEffect keyed on it below.
    val boardPagerState = rememberPagerState(initialPage)
    // Keyed on Unit, so a single collector lives as long as the pager. snapshotFlow emits the
    // starting page and then each change, so onPageChange fires once at start with the initial
    // page as well as on every swipe.
    LaunchedEffect(Unit) {
        snapshotFlow { boardPagerState.currentPage }
            .filter { it >= 0 }
            .onEach { currentPage ->
                Timber.d("BoardPager onPageChange $currentPage")
                // In WeeklyBoardBoxContent this writes boardPageState, which then comes back as
                // initialPage to both pagers. For example, a swipe of boards from 0 to 2 sets the
                // state to 2. GameCardPager then animates from 0 to 2, and this pager's
                // scrollToPage(2) lands where it already is.
                onPageChange(currentPage)
            }
            .collect()
    }

    // Also runs on first composition, where it scrolls to the page the state already starts on.
    LaunchedEffect(initialPage) {
        Timber.d("BoardPager targetPage change $initialPage")
        // Directly set the page without animation
        boardPagerState.scrollToPage(initialPage)
    }

    // Height in pixels, shared by every page. If page 0 measures 900 px, page 1 is held to at
    // least 900 px even with less content. It starts at 0, so there is no minimum before the first
    // measurement.
    var recordBoardHeight by remember {
        mutableStateOf(0)
    }

    Box(modifier = modifier.fillMaxSize()) {
        HorizontalPager(
            count = boardList.size,
            modifier = Modifier.fillMaxWidth(),
            state = boardPagerState,
            verticalAlignment = Alignment.Top
        ) { position ->
            // Pages never get shorter than the last measured page height
            Box(
                modifier = Modifier
                    .heightIn(min = with(LocalDensity.current) { recordBoardHeight.toDp() })
                    .onSizeChanged { recordBoardHeight = it.height }
            ) {
                Leaderboard(
                    board = boardList[position],
                    expanded = boardExpandStateList.getOrNull(position) ?: false,
                    onBoardExpand = { onBoardExpand(position) },
                    onUserClick = onUserClick
                )
            }
        }
        // Drawn after the pager, so it sits on top of the boards. It is skipped when there are no
        // boards. The click modifier comes before the padding, so the 20.dp padding is part of the
        // touch target.
        if (boardList.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noRippleClickable { onInfoClick() }
                    .padding(20.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * A game banner with a round icon, the game's name and its player count. A favorite mark sits in
 * the top-right corner when isFavorite is set. Only the icon is clickable, and it reports the
 * card's gameId and name through onClick.
 */
@Composable
fun GameCard(
    card: GameCard,
    onClick: (String, String) -> Unit = { _, _ -> }
) {
    // The banner image alone sets the height of the outer Box; the Row below is laid over it,
    // centered vertically at the start edge.
    Box(Modifier.fillMaxWidth()) {
        Box {
            Image(
                painter = painterResource(R.drawable.bg_leaderboard_banner),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            if (card.isFavorite) {
                Image(
                    painter = painterResource(R.drawable.ic_leaderboard_favorite),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // rememberAsyncImagePainter is used only to build and remember the circle-cropped,
            // crossfading request, which AsyncImage then loads as its model. In Coil, fallback
            // shows when the data is null and error shows when loading fails; both use the default
            // avatar here.
            AsyncImage(
                model = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(card.icon)
                        .transformations(CircleCropTransformation())
                        .crossfade(true)
                        .build(),
                    imageLoader = Coil.imageLoader(context)
                ).request,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp)
                    .size(60.dp)
                    .clip(CircleShape)
                    .noRippleClickable { onClick(card.gameId, card.name) },
                fallback = painterResource(R.drawable.ic_default_avatar),
                error = painterResource(R.drawable.ic_default_avatar),
                contentScale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = card.name,
                    color = Color.White,
                    modifier = Modifier.padding(end = 20.dp),
                    style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
                )
                Spacer(Modifier.height(10.dp))
                // The player count goes through the format() extension before it is inserted into
                // the string resource.
                Text(
                    text = stringResource(
                        R.string.number_of_player_playing,
                        card.totalPlayers.format()
                    ),
                    color = Color.White,
                    modifier = Modifier.padding(end = 20.dp),
                    style = OXOTheme.typography.body3
                )
            }
        }
    }
}

/**
 * A pager of game cards. The 32.dp side padding lets the neighbouring cards show at the edges,
 * with 8.dp between cards. It reports page changes the same way BoardPager does, but it follows
 * initialPage with an animated scroll instead of a jump.
 */
@Composable
fun GameCardPager(
    cards: List<GameCard>,
    initialPage: Int,
    onPageChange: (Int) -> Unit,
    onClick: (String, String) -> Unit = { _, _ -> }
) {
    val pagerState = rememberPagerState(initialPage)
    // One collector for the pager's lifetime. It emits the starting page first, then each later
    // page, skipping negative values.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }
            .filter { it >= 0 }
            .onEach { currentPage ->
                Timber.d("GameCardPager onPageChange $currentPage")
                onPageChange(currentPage)
            }
            .collect()
    }
    LaunchedEffect(initialPage) {
        Timber.d("GameCardPager targetPage change $initialPage")
        // Skipping an equal page avoids starting an animation to where the pager already is. That
        // happens when the new initialPage came from this pager's own swipe through onPageChange.
        if (pagerState.currentPage != initialPage) {
            pagerState.animateScrollToPage(initialPage)
        }
    }

    HorizontalPager(
        count = cards.size,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        itemSpacing = 8.dp,
        contentPadding = PaddingValues(horizontal = 32.dp)
    ) { page ->
        GameCard(cards[page], onClick)
    }
}

/**
 * Preview with a fake page. With isSettling and isReady both false, a page whose isThisWeek is
 * true lands on the preparing screen. onRefresh turns refreshing on for two seconds so the
 * indicator can be seen.
 */
@Preview
@Composable
fun PreviewWeeklyBoardContent() {
    val coroutineScope = rememberCoroutineScope()
    val refreshing = remember { mutableStateOf(false) }
    OXOTheme {
        WeeklyBoardContent(
            weeklyPage = fakeThisWeeklyPage(),
            nextSyncDate = "2022/08/08 08:00",
            isSettling = false,
            nextSettledDate = "2022/08/08 12:00",
            boardExpandStateList = listOf(),
            initialBoardPage = 0,
            onRefresh = { _, _, _ ->
                coroutineScope.launch {
                    refreshing.value = true
                    delay(2000)
                    refreshing.value = false
                }
            },
            onInfoClick = {},
            onBoardExpand = {},
            refreshing = refreshing.value,
            onUserClick = {},
            hasJoined = false,
            onStartPlay = {},
            isReady = false,
            onGameClick = { _, _ -> }
        )
    }
}

/**
 * Branches are tested in order and the first match wins. For example, a past week while settling
 * shows the settling screen even if it has game cards. A current week that is not ready shows the
 * preparing screen before its cards are looked at. Boards appear only when no status case applies
 * and gameCardList is not empty.
 */
@Composable
internal fun WeeklyBoardContent(
    weeklyPage: WeeklyPage,
    nextSyncDate: String,
    isSettling: Boolean,
    isReady: Boolean,
    nextSettledDate: String,
    hasJoined: Boolean,
    onStartPlay: () -> Unit,
    boardExpandStateList: List<Boolean>,
    onBoardExpand: (Int) -> Unit,
    initialBoardPage: Int,
    refreshing: Boolean,
    onRefresh: (Boolean, String?, Boolean) -> Unit,
    onInfoClick: (WeeklyPage) -> Unit,
    onUserClick: (String) -> Unit,
    onGameClick: (String, String) -> Unit
) {
    when {
        isSettling && !weeklyPage.isThisWeek -> {
            StatusScreen(
                title = stringResource(id = R.string.data_settling),
                messageHint = stringResource(
                    id = R.string.data_will_be_settled_at,
                    nextSettledDate
                ),
                actionText = stringResource(id = R.string.start_play_now),
                lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
                actionCallback = onStartPlay
            )
        }
        !isReady && weeklyPage.isThisWeek -> {
            StatusScreen(
                title = stringResource(id = R.string.preparing_leaderboard_for_this_week),
                messageHint = stringResource(
                    id = R.string.data_will_be_updated_at,
                    nextSyncDate
                ),
                lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
            )
        }
        // With no cards: a current week the user has joined gets a refreshable preparing screen. A
        // current week not yet joined gets an invitation to play. A past week gets the missed-week
        // screen.
        weeklyPage.gameCardList.isEmpty() -> {
            if (weeklyPage.isThisWeek) {
                if (hasJoined) {
                    // A pull here passes null as the game id, since no game is selected, and false
                    // as the last argument. The analytics event is logged only for the pull.
                    SwipeRefreshLayout(
                        refreshing = refreshing,
                        onRefresh = {
                            Analytics.logLeaderboardPullToRefresh()
                            onRefresh(weeklyPage.isThisWeek, null, false)
                        },
                        dragMultiplier = 1.5f,
                        indicator = { CircularProgressIndicator() }
                    ) {
                        // BoxWithConstraints supplies the maxHeight that BoxWithConstraintsContent
                        // uses to fill the refresh area.
                        BoxWithConstraints {
                            BoxWithConstraintsContent(nextSyncDate)
                        }
                    }
                } else {
                    StatusScreen(
                        title = stringResource(id = R.string.no_record_this_week),
                        message = stringResource(id = R.string.start_play_to_join_leaderboard),
                        actionText = stringResource(id = R.string.start_play_now),
                        lottieSpec = LottieCompositionSpec.RawRes(R.raw.champion),
                        messageHint = stringResource(
                            id = R.string.data_will_be_updated_at,
                            nextSyncDate
                        ),
                        actionCallback = onStartPlay
                    )
                }
            } else {
                StatusScreen(
                    title = stringResource(id = R.string.missed_last_week),
                    messageHint = stringResource(id = R.string.start_play_to_join_leaderboard),
                    actionText = stringResource(id = R.string.start_play_now),
                    artwork = painterResource(id = R.drawable.ic_common_error),
                    actionCallback = onStartPlay
                )
            }
        }
        else -> {
            // Both states are remembered only while this branch is shown; they are recreated when
            // the screen comes back to it. boardPageState has no remember key, so it ignores later
            // changes to initialBoardPage once created.
            val scrollState = rememberScrollState()
            val boardPageState =
                remember { mutableStateOf(initialBoardPage) }
            // Reading .value here makes boardPage the key of the effect below. Each pager swipe
            // that writes the state therefore restarts the effect, and the effect also runs once
            // for the starting page.
            val boardPage = boardPageState.value

            // Whenever the selected board changes: scroll back to the top, then reload that board
            LaunchedEffect(boardPage) {
                // A scroll animation that is cut short throws. Catching it lets the refresh below
                // still run, unless this effect itself was cancelled.
                runCatching { scrollState.animateScrollTo(0) }
                ensureActive()

                // The last argument is true for a reload caused by a change of game, and false for
                // a pull. The page must be a valid index into gameCardList. For example,
                // initialBoardPage 3 needs at least four cards.
                onRefresh(
                    weeklyPage.isThisWeek,
                    weeklyPage.gameCardList[boardPageState.value].gameId,
                    true
                )
            }

            // A pull reloads the game currently selected through boardPageState and logs the
            // analytics event. The change-of-game reload above does not log it.
            SwipeRefreshLayout(
                refreshing = refreshing,
                onRefresh = {
                    Analytics.logLeaderboardPullToRefresh()
                    onRefresh(
                        weeklyPage.isThisWeek,
                        weeklyPage.gameCardList[boardPageState.value].gameId,
                        false
                    )
                },
                dragMultiplier = 1.5f,
                indicator = { CircularProgressIndicator() }
            ) {
                // fillMaxSize together with the constraints scope gives WeeklyBoardBoxContent the
                // maxHeight it uses as its column's minimum height.
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    WeeklyBoardBoxContent(
                        boardExpandStateList,
                        scrollState,
                        boardPageState,
                        weeklyPage,
                        onGameClick,
                        onBoardExpand,
                        onInfoClick,
                        onUserClick,
                    )
                }
            }
        }
    }
}

/**
 * A 40.dp row with a history icon and the given text, both in light grey.
 */
@Composable
private fun DateIndicator(text: String) {
    Row(
        modifier = Modifier.height(40.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_history),
            contentDescription = "",
            modifier = Modifier.size(13.3.dp),
            tint = lightGrey
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text,
            color = lightGrey,
            style = LocalOXOTypography.current.body3.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * One board, drawn by the composable of its kind; a loading board shows nothing yet. The weekly
 * page has no signed-in user state or week switch of its own.
 */
@Composable
private fun Leaderboard(
    board: Board,
    expanded: Boolean,
    onBoardExpand: () -> Unit,
    onUserClick: (String) -> Unit,
) {
    // A Loading board draws nothing, so its page keeps only the minimum height that BoardPager has
    // recorded.
    when (board) {
        is Board.TimeBoardResult -> TimeLeaderboard(
            board = board,
            userState = null,
            expanded = expanded,
            onBoardExpand = onBoardExpand,
            onUserClick = onUserClick,
            onWeekChange = {},
        )
        is Board.ScoreBoardResult -> ScoreLeaderboard(
            board = board,
            userState = null,
            isExpanded = expanded,
            onBoardExpand = onBoardExpand,
            onUserClick = onUserClick,
        )
        is Board.LevelBoardResult -> LevelLeaderboard(
            board = board,
            isExpanded = expanded,
            onUserClick = onUserClick,
            onMoreFriendsClick = {},
            onOtherGamersClick = {},
            onBoardExpand = onBoardExpand,
        )
        is Board.Loading -> Unit
    }
}

/**
 * This week's joined but still empty board: scrolls at full height so a pull reaches the refresh
 * layout, and says when the data comes.
 */
@Composable
private fun BoxWithConstraintsScope.BoxWithConstraintsContent(nextSyncDate: String) {
    // maxHeight is read once. The status screen is fixed to exactly that height, for example
    // 700.dp in a 700.dp viewport, so it fills the view while the scroll gives the pull gesture
    // something to act on.
    val height = maxHeight
    Column(Modifier.heightIn(min = height).verticalScroll(rememberScrollState())) {
        StatusScreen(
            title = stringResource(id = R.string.preparing_leaderboard_for_this_week),
            modifier = Modifier.height(height),
            messageHint = stringResource(id = R.string.data_will_be_updated_at, nextSyncDate),
            lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
        )
    }
}

/**
 * The week's date range, the game cards and the boards of the selected game in one scrolling
 * column; swiping either pager selects the game through boardPageState.
 */
@Composable
private fun BoxWithConstraintsScope.WeeklyBoardBoxContent(
    boardExpandStateList: List<Boolean>,
    scrollState: ScrollState,
    boardPageState: MutableState<Int>,
    weeklyPage: WeeklyPage,
    onGameClick: (String, String) -> Unit,
    onBoardExpand: (Int) -> Unit,
    onInfoClick: (WeeklyPage) -> Unit,
    onUserClick: (String) -> Unit,
) {
    // The minimum height keeps short content filling the refresh area so it can still be pulled.
    // scrollState is the one that WeeklyBoardContent resets to the top when the selected game
    // changes.
    Column(Modifier.heightIn(min = maxHeight).verticalScroll(scrollState)) {
        Box(Modifier.padding(horizontal = 20.dp)) { DateIndicator(weeklyPage.dateRange) }
        // Both pagers read boardPageState.value while composing, so a write from either one
        // recomposes both with the new page as initialPage.
        GameCardPager(
            cards = weeklyPage.gameCardList,
            initialPage = boardPageState.value,
            onPageChange = { boardPageState.value = it },
            onClick = onGameClick
        )
        // The modifier is a plain Modifier, so BoardPager's own fillMaxSize sets its size within
        // the column.
        BoardPager(
            boardList = weeklyPage.boardList,
            initialPage = boardPageState.value,
            boardExpandStateList = boardExpandStateList,
            onPageChange = { boardPageState.value = it },
            onBoardExpand = onBoardExpand,
            onInfoClick = { onInfoClick(weeklyPage) },
            onUserClick = onUserClick,
            modifier = Modifier
        )
    }
}

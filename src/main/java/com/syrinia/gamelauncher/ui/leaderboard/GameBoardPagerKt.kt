/*
 * Shows leaderboards in two nested horizontal pagers. GameBoardGroupPager pages over the game
 * cards that have an entry in boardMap, and each of its pages renders GameBoardContent.
 * GameBoardContent pairs a BoardTabRow with a GameBoardPager over that game's boards, and both
 * receive the same PagerState. GameBoardPager draws each Board by its variant and reports drag
 * start and stop upward. That drag signal reaches the outer pager's isDrag, which
 * autoFixNestedDragState reads so inner and outer horizontal swipes can be settled. Callbacks are
 * handed down under different parameter names at each layer, so trace them by position rather than
 * by name.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.extension.autoFixNestedDragState
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelLeaderboard
import com.syrinia.gamelauncher.ui.leaderboard.boards.ScoreLeaderboard
import com.syrinia.gamelauncher.ui.leaderboard.boards.TimeLeaderboard
import com.syrinia.gamelauncher.utils.extension.compatGetOrDefault
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

@Composable
fun GameBoardContent(
    boards: ImmutableList<Board>,
    boardExpandMap: ImmutableMap<Int, Boolean>,
    userState: UserState?,
    onBoardExpand: (Int) -> Unit = {},
    onUserClick: (String) -> Unit = {},
    onRetry: (Boolean) -> Unit = {},
    currentIndex: Int = 0,
    index: Int = 0,
    onItemClick: (Boolean) -> Unit = {},
    boardHeader: (String, Long, String) -> Unit = { _, _, _ -> },
    boardFooter: (String, Long, String) -> Unit = { _, _, _ -> },
    onLoadMore: (Boolean) -> Unit = {},
) {
    // The page count is read through a lambda, so the pager follows boards.size when the list
    // changes.
    val tabState: PagerState = rememberPagerState(pageCount = { boards.size })
    // Only the outer page whose index equals currentIndex starts this effect. The outer pager
    // pre-composes one neighbour on each side, so with currentIndex 2 the pages at 1 and 3 are
    // composed but never call onRetry.
    if (index == currentIndex) {
        // Keyed on boards and boardExpandMap, so a new list or map restarts collection.
        // snapshotFlow emits the current page right away, so onRetry fires again for the page
        // already shown.
        LaunchedEffect(boards, boardExpandMap) {
            // 只处理board的数据
            snapshotFlow { tabState.currentPage }
                .filter { page -> page >= 0 }
                .onEach { page -> // page 就是载荷
                    val isExpanded = boardExpandMap[page] ?: false
                    val board = boards.getOrNull(page)
                    onRetry(isExpanded)
                }
                .collect()
        }
    }

    // The tab row is left out whenever boards.isLoading() reports true, but the pager below is
    // still composed.
    if (!boards.isLoading()) {
        BoardTabRow(tabState, boards)
    }
    // The same tabState drives this pager and the tab row above, so a swipe and a tab selection
    // act on one shared state.
    GameBoardPager(
        boards = boards,
        boardExpandState = boardExpandMap,
        pagerState = tabState,
        userState = userState,
        onBoardExpand = onBoardExpand,
        onUserClick = onUserClick,
        onRetry = onItemClick,
        boardHeader = boardHeader,
        boardFooter = boardFooter,
        onItemClick = onLoadMore,
    )
}

@Composable
fun GameBoardGroupPager(
    gameCards: ImmutableList<GameCard>,
    boardMap: ImmutableMap<String, ImmutableList<Board>>,
    boardExpandState: ImmutableMap<String, ImmutableMap<Int, Boolean>>,
    userState: UserState?,
    modifier: Modifier = Modifier,
    onBoardExpand: (Int) -> Unit = {},
    onBoardEvent: (String, Int) -> Unit = { _, _ -> },
    onLoadMore: (String) -> Unit = {},
    currentIndex: Int = 0,
    onSelect: (Boolean) -> Unit = {},
    onGameAction: (String, Boolean) -> Unit = { _, _ -> },
    boardContent: (String, Long, String) -> Unit = { _, _, _ -> },
    boardHeader: (String, Long, String) -> Unit = { _, _, _ -> },
) {
    // boardMap 的数据有变化 所以使用remember
    val boards =
        remember(gameCards, boardMap) {
            // mapNotNull drops cards that have no entry in boardMap, so the page count can be
            // lower than gameCards.size. For example, with three cards and the middle one missing
            // there are two pages, holding the first and third cards' boards.
            mutableStateOf(gameCards.mapNotNull { card -> boardMap[card.gameId] }.toImmutableList())
        }
    // The cards kept in boards, in the same order, so a page index picks the matching card.
    val pagedCards = remember(gameCards, boardMap) { gameCards.filter { card -> boardMap[card.gameId] != null } }

    // This scope is handed to autoFixNestedDragState so it can launch pager work outside of
    // composition.
    val scope = rememberCoroutineScope()
    // Set from the inner board pager's interaction callback (false once a drag ends) and passed to
    // autoFixNestedDragState to settle nested horizontal drags.
    val isDrag = remember { mutableStateOf(false) }
    // The page count comes from the filtered board lists, not from gameCards, so every page index
    // is valid for both boards.value and pagedCards.
    val pagerState = rememberPagerState(pageCount = { boards.value.size })
    // This runs on every recomposition with the latest isDrag value, and isDrag changes whenever
    // the inner pager reports a drag.
    pagerState.autoFixNestedDragState(scope, isDrag.value)

    // The caller's currentIndex drives the outer pager. The effect restarts when it changes and
    // animates only if the pager is not already on that page.
    LaunchedEffect(currentIndex) {
        if (pagerState.currentPage != currentIndex) {
            pagerState.animateScrollToPage(currentIndex)
        }
    }

    // snapshotFlow emits the initial page and then each change, so onBoardExpand receives the
    // outer page index after every swipe or programmatic scroll.
    LaunchedEffect(pagerState) {
        // gameCard数据变化回调（boardPager横滑）
        snapshotFlow { pagerState.currentPage }
            .filter { page -> page >= 0 }
            .onEach { page -> onBoardExpand(page) }
            .collect()
    }

    // beyondViewportPageCount = 1 keeps one page composed on each side, which is why
    // GameBoardContent compares index with currentIndex.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This index is in range because pageCount is boards.value.size.
            val pageBoards = boards.value[page]
            // pagedCards is filtered with the same predicate and in the same order as
            // boards.value, so this page index picks the card that owns pageBoards.
            val game = pagedCards[page]
            val gameId = game.gameId
            // A game with no entry gets an empty map, so all of its boards render collapsed.
            val expandState: ImmutableMap<Int, Boolean> =
                boardExpandState[gameId] ?: persistentMapOf()

            // Passing the page as index lets the inner content tell whether it is the selected
            // outer page. The inner drag callback is remembered per pagerState, so the same lambda
            // instance is reused across recompositions and it only writes isDrag.
            GameBoardContent(
                boards = pageBoards,
                boardExpandMap = expandState,
                userState = userState,
                onBoardExpand = { boardIndex ->
                    onBoardEvent(pagedCards[page].gameId, boardIndex)
                },
                onUserClick = onLoadMore,
                onRetry = onSelect,
                currentIndex = currentIndex,
                index = page,
                onItemClick = { isFirst ->
                    onGameAction(pagedCards[page].gameId, isFirst)
                },
                boardHeader = boardContent,
                boardFooter = boardHeader,
                onLoadMore = remember(pagerState) { { isScrolling: Boolean -> isDrag.value = isScrolling } },
            )
        }
    }
}

/**
 * @param boards 当前页面的所有board数据
 * @param boardExpandState 当前页面的所有board展开状态
 * @param userState 用户状态
 * @param onBoardExpand 展开/收起board
 * @param modifier Modifier
 */
@Composable
fun GameBoardPager(
    boards: ImmutableList<Board>,
    boardExpandState: ImmutableMap<Int, Boolean>,
    pagerState: PagerState,
    userState: UserState?,
    onBoardExpand: (Int) -> Unit,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBoardLoad: (Int) -> Unit = {},
    currentIndex: Int = 0,
    onRetry: (Boolean) -> Unit = {},
    boardHeader: (String, Long, String) -> Unit = { _, _, _ -> },
    boardFooter: (String, Long, String) -> Unit = { _, _, _ -> },
    onItemClick: (Boolean) -> Unit = {},
) {
    // settledPage changes only after a scroll comes to rest, so onBoardLoad runs once per settled
    // page and not for each page crossed during a fling.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }
            .filter { page -> page >= 0 }
            .onEach { page -> onBoardLoad(page) }
            .collect()
    }

    LaunchedEffect(pagerState, boards) {
        snapshotFlow { pagerState.targetPage }
            .filter { page -> page >= 0 }
            .onEach { page ->
                val board = boards.getOrNull(page)
            }.collect()
    }

    // Unlike the outer pager, this one jumps to currentIndex without animation, and only when it
    // is on a different page.
    LaunchedEffect(currentIndex) {
        if (pagerState.currentPage != currentIndex) {
            pagerState.scrollToPage(currentIndex)
        }
    }

    // A drag start on the pager calls onItemClick with true, its stop or cancel with false.
    LaunchedEffect(pagerState) {
        // The interaction flow is collected for as long as pagerState is unchanged, and one
        // InteractionCollector handles every interaction in that run.
        pagerState.interactionSource.interactions
            .onEach(InteractionCollector(onItemClick)::onInteraction)
            .collect()
    }

    // A single height in pixels is shared by all pages of this pager, and it starts at 0 so there
    // is no minimum at first.
    val contentHeight = remember { mutableIntStateOf(0) }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        beyondViewportPageCount = 1,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val board = boards[page]
        val currentLocalDensity = LocalDensity.current
        // Each page is laid out at least as tall as the stored height and then stores its own
        // measured height. While the parent allows that height, the value never drops below the
        // tallest page seen. For example, after a 600px board, a 400px board is shown 600px tall,
        // so the pager does not shrink when switching.
        val minHeightModifier =
            modifier.fillMaxWidth()
                .heightIn(min = with(currentLocalDensity) { contentHeight.intValue.toDp() })
                .onSizeChanged { size ->
                    contentHeight.intValue = size.height
                }
        Box(
            modifier = minHeightModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Each branch reads the expanded flag by page index and defaults to false, and each
            // expand toggle reports that same page index.
            when (board) {
                is Board.TimeBoardResult ->
                    TimeLeaderboard(
                        board = board,
                        userState = userState,
                        expanded = boardExpandState.compatGetOrDefault(page, false),
                        onBoardExpand = { onBoardExpand(page) },
                        onUserClick = onUserClick,
                        onWeekChange = onRetry,
                    )

                is Board.ScoreBoardResult ->
                    ScoreLeaderboard(
                        board = board,
                        userState = userState,
                        isExpanded = boardExpandState.compatGetOrDefault(page, false),
                        onBoardExpand = { onBoardExpand(page) },
                        onUserClick = onUserClick,
                    )

                is Board.LevelBoardResult -> {
                    // The context is read during composition so the click lambdas below can
                    // resolve the level-board title later.
                    val context = LocalContext.current
                    // Both link clicks send the board's gameId, its totalCompleteUsers and the
                    // localized level-board title. "More friends" goes to boardHeader and "other
                    // gamers" goes to boardFooter.
                    LevelLeaderboard(
                        board = board,
                        isExpanded = boardExpandState.compatGetOrDefault(page, false),
                        onUserClick = onUserClick,
                        onMoreFriendsClick = {
                            boardHeader(board.gameId, board.totalCompleteUsers, context.getString(R.string.level_board))
                        },
                        onOtherGamersClick = {
                            boardFooter(board.gameId, board.totalCompleteUsers, context.getString(R.string.level_board))
                        },
                        onBoardExpand = { onBoardExpand(page) },
                    )
                }

                is Board.Loading -> {
                    // A Loading board shows a skeleton animation loaded from a raw resource until
                    // real data replaces it.
                    val composition by rememberLottieComposition(
                        spec = LottieCompositionSpec.RawRes(R.raw.skeleton_loading),
                    )
                    // Int.MAX_VALUE iterations keeps the skeleton looping for as long as this
                    // branch stays composed.
                    val progress by animateLottieCompositionAsState(
                        composition = composition,
                        iterations = Int.MAX_VALUE,
                    )

                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 30.dp, end = 20.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
        }
    }
}

@Composable
fun BoardTabRow(
    state: PagerState,
    list: ImmutableList<Board>,
) {
    // Tab titles are rebuilt only when the list instance changes, with one tab per board in page
    // order, so tab i matches pager page i.
    val tabList =
        remember(list) {
            list.map { board ->
                val stringRes =
                    when (board) {
                        is Board.TimeBoardResult -> {
                            R.string.time_board
                        }

                        is Board.LevelBoardResult -> {
                            R.string.level_board
                        }

                        is Board.ScoreBoardResult -> {
                            R.string.score_board
                        }

                        is Board.Loading -> {
                            // A Loading entry still gets a tab, titled with the loading string.
                            R.string.string_loading
                        }
                    }
                TabProps(stringRes)
            }.toPersistentList()
        }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Tabs are 40dp wide inside a row that takes 70% of the width, and the enclosing Box
        // centres that row.
        CommonTabRow(
            tabList,
            state,
            modifier = Modifier.fillMaxWidth(0.7f),
            tabWidth = 40.dp,
        )
    }
}

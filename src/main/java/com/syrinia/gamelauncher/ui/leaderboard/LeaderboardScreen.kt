/*
 * Renders the leaderboard screen with Compose and adds a bottom login-hint overlay. The stateful
 * overload reads the view model's state, the info view model's data and the one-off events, and
 * passes them with navigator actions to the stateless overload. The stateless overload holds the
 * sheet state and layers three sheets around a scaffold: the info sheet, a game resume sheet and a
 * login sheet. Its body comes from LeaderboardStateLambda, which gets the login and detail sheet
 * states and the selected game id and index as mutable state. A non-empty selected id is what
 * brings the resume sheet into composition.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.CommonAppBar
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.core.compose.theme.DarkenBlack
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.ThemePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import app.leaderboard.lambdas.OpenMoreLevelFriendsAction
import app.leaderboard.lambdas.OpenMoreLevelGamersAction
import androidx.compose.runtime.livedata.observeAsState
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfo
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.coroutines.launch

/**
 * Stateful entry point that connects the view models and the navigator to the stateless overload
 * below.
 */
@Composable
fun LeaderboardScreen(
  navigator: LeaderboardNavigator,
  model: LeaderboardViewModel = hiltViewModel()
) {

  val context = LocalContext.current

  // The State holder is kept as well as its value because the cached more/history actions get the
  // holder, so they read the current state when clicked rather than the state at the time they
  // were remembered.
  val uiStateValue = rememberStateWithLifecycle(model.state)
  val uiState by uiStateValue
  // The info sheet's sync hours and week, as the info page computes them.
  val info by hiltViewModel<LeaderboardInfoViewModel>().info.observeAsState(LeaderboardInfo())

  val eventFlow = model.eventQueue

  // Each queued event is handled once; a refresh that finds nothing newer shows an "up to date"
  // toast.
  EventHandler(eventFlow) { event ->
    when (event) {
      LeaderboardEvent.OnRefreshLatestState -> {
        context.toast(R.string.up_to_date)
      }
    }
  }

  // Descendants can reach the navigator through LocalUserActionNavigator without it being passed
  // down.
  CompositionLocalProvider(LocalUserActionNavigator provides navigator) {
    // The retry action maps to a full refresh, while refreshing one board uses the lighter refresh
    // with the selected card and flag.
    LeaderboardScreen(
      state = uiState,
      onNavigateUp = navigator::navigateUp,
      onRefreshBoard = model::refresh,
      onRetry = model::fullRefresh,
      onUserClick = navigator::openUserProfile,
      onBoardExpand = model::onBoardExpand,
      onGameClick = { gameInfo -> navigator.openGameProfile(gameInfo) },
      onWeekChange = model::onWeekChange,
      onInfoClick = navigator::openLeaderboardInfo,
      // The level board's "more friends" and "other gamers" open its gamers list for a signed-in user.
      onBoardMoreClick = remember(navigator) { OpenMoreLevelFriendsAction(uiStateValue, navigator) },
      onBoardHistoryClick = remember(navigator) { OpenMoreLevelGamersAction(uiStateValue, navigator) },
      onLoadMoreGames = model::loadMoreGames,
      info = info
    )
  }
}

/**
 * Preview of the stateless overload with a fake signed-in profile, fake game list and fake board
 * map; callbacks not set here keep their defaults.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0x989A82
)
@Composable
fun PreviewLeaderboardScreen() {
  OXOTheme {
    LeaderboardScreen(
      state = LeaderboardUiState(
        userState = UserState.SignedIn(UserProfile.fake()),
        gameCardList = fakeGameList(),
        boardMap = fakeBoardMap()
      ),
      onNavigateUp = { },
      onRefreshBoard = { _, _ -> },
      onRetry = { },
      onUserClick = { _ -> },
      onBoardExpand = { _, _ -> },
      onGameClick = { _ -> }
    )
  }
}

/**
 * Needs BoxScope to align itself to the bottom of the parent. The mask is a 260dp gradient that
 * fades from transparent to opaque DarkenBlack, with an optional image, a hint text and a login
 * button.
 */
@Composable
fun BoxScope.LoginHintMask(
  onLoginClick: () -> Unit,
  modifier: Modifier = Modifier,
  painter: Painter? = null
) {
  Box(
    modifier = modifier.then(
      Modifier
        .align(Alignment.BottomCenter)
        // Consumes clicks without a ripple so the content below the mask can't be reached.
        .composed {
          // Kept inside composed so that each use of the modifier remembers its own interaction
          // source.
          val interactionSource = remember { MutableInteractionSource() }
          clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { }
          )
        }
        .fillMaxWidth()
        .height(260.dp)
        .background(
          Brush.verticalGradient(
            listOf(
              DarkenBlack.copy(0f),
              DarkenBlack.copy(0.9f),
              DarkenBlack.copy(1.0f)
            )
          )
        )
    ),
    contentAlignment = Alignment.BottomCenter
  ) {

    Column(
      modifier = Modifier.padding(horizontal = 55.dp, vertical = 24.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {

      // When painter is null, both the image and its spacer are skipped, so the hint text starts
      // at the top of the column.
      painter?.let { painter ->

        Image(
          painter = painter,
          contentDescription = null,
          modifier = Modifier.size(100.dp)
        )

        Spacer(modifier = Modifier.padding(12.dp))
      }

      Text(
        text = stringResource(id = R.string.login_hint_leaderboard_description),
        color = Color.White,
        textAlign = TextAlign.Center,
        lineHeight = 1.4.em,
        style = OXOTheme.typography.body3,
      )

      Spacer(modifier = Modifier.padding(12.dp))

      // The corner size of 80 is a percentage of the smaller side, so at 42dp height the button
      // ends are fully rounded.
      Button(
        onClick = onLoginClick,
        modifier = Modifier
          .fillMaxWidth()
          .height(42.dp),
        shape = RoundedCornerShape(80),
        colors = ButtonDefaults.textButtonColors(backgroundColor = ThemePurple),
        contentPadding = PaddingValues(0.dp)
      ) {

        Text(text = stringResource(id = R.string.login))
      }
    }
  }
}

/**
 * Stateless screen. Any optional callback left unset does nothing, which lets the preview pass
 * only the required ones.
 */
@Composable
fun LeaderboardScreen(
  state: LeaderboardUiState,
  onNavigateUp: () -> Unit,
  onRefreshBoard: (GameCard, Boolean) -> Unit,
  onRetry: () -> Unit,
  onUserClick: (String) -> Unit,
  onBoardExpand: (String, Int) -> Unit,
  onGameClick: (GameInfo) -> Unit,
  onWeekChange: (String, Boolean) -> Unit = { _, _ -> },
  onInfoClick: () -> Unit = { },
  onBoardMoreClick: (String, Long, String) -> Unit = { _, _, _ -> },
  onBoardHistoryClick: (String, Long, String) -> Unit = { _, _, _ -> },
  onLoadMoreGames: () -> Unit = { },
  onResumeGameClick: (String) -> Unit = { },
  info: LeaderboardInfo = LeaderboardInfo()
) {
  val coroutineScope = rememberCoroutineScope()
  // A non-EMPTY page opens the info sheet through the effect below, and hiding the sheet sets it
  // back to EMPTY.
  var weekPage by remember { mutableStateOf(WeeklyPage.EMPTY) }
  val bottomSheetState =
    rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      confirmValueChange = { value ->
        if (value == ModalBottomSheetValue.Hidden) {
          // Resetting here means a later assignment of the same page is still a state change, so
          // the effect runs again and reopens the sheet. Returning true accepts every transition.
          weekPage = WeeklyPage.EMPTY
        }
        true
      },
      skipHalfExpanded = true
    )
  // State of the game resume sheet, which is shown by the body through detailSheetState.
  val gameDetailSheetState = rememberBottomSheetState()
  // An empty id means no resume sheet is composed at all.
  val gameDetailGameId = remember { mutableStateOf("") }
  // Index into state.gameCardList that picks the game shown in the resume sheet.
  val gameDetailIndex = remember { mutableIntStateOf(0) }
  val loginSheetState = rememberBottomSheetState()

  // Keyed on weekPage, so the effect restarts on each change; show suspends until the sheet's
  // animation finishes.
  LaunchedEffect(weekPage) {
    if (weekPage != WeeklyPage.EMPTY) {
      bottomSheetState.show()
    }
  }

  // The info sheet shows the sync interval and the week and settlement times from the info data.
  // Closing it goes through a coroutine because hide suspends.
  ModalBottomSheetLayout(
    sheetContent = {
      InformationDialogContent(
        seasonId = info.syncInterval,
        weekStartTime = info.weekStartTime,
        weekEndTime = info.weekEndTime,
        weekResetTime = info.weekResetTime,
        settleStartTime = info.settleStartTime,
        settleEndTime = info.settleEndTime,
        onClose = { coroutineScope.launch { bottomSheetState.hide() } }
      )
    },
    sheetState = bottomSheetState,
    sheetBackgroundColor = Color.Transparent,
    scrimColor = Color.Black.copy(alpha = 0.32f),
    content = {
      Scaffold(
        topBar = {
          CommonAppBar(
            title = stringResource(R.string.leaderboard),
            actions = { InfoIconAppBarAction(onInfoClick) },
            onNavigationClick = onNavigateUp
          )
        }
      ) { paddingValues ->

        LeaderboardStateLambda(
          uiState = state,
          onBack = onRetry,
          scope = coroutineScope,
          signInSheetState = loginSheetState,
          onGameCardSelected = onRefreshBoard,
          selectedIndex = gameDetailIndex,
          onGameClick = onGameClick,
          onRefresh = onLoadMoreGames,
          onBoardSelected = onBoardExpand,
          detailSheetState = gameDetailSheetState,
          onBoardExpandToggle = onWeekChange,
          onBoardItemClick = onBoardMoreClick,
          onBoardItemLongClick = onBoardHistoryClick,
          selectedBoardId = gameDetailGameId
        ).invoke(paddingValues)
      }
    }
  )

  // The resume sheet needs both a non-empty id and a card at the selected index.
  gameDetailGameId.value.takeIf { it.isNotEmpty() }?.let { id ->
    val gameId = remember(gameDetailIndex.intValue, state.gameCardList) {
      // getOrNull protects against a stale index: with index 3 and only two cards the result is
      // null and no sheet is composed. The remember keys recompute this when either the index or
      // the list changes.
      state.gameCardList.getOrNull(gameDetailIndex.intValue)?.gameId
    }
    if (gameId != null) {
      GameResumeBottomSheet(
        id,
        gameId,
        gameDetailSheetState,
        onUserClick,
        onResumeGameClick,
        onGameClick
      )
    }
  }

  // Always composed; its visibility is controlled only by loginSheetState, which the body gets as
  // signInSheetState.
  LoginBottomSheet(loginSheetState)
}

/*
 * Shows the chat entry screen. A route composable collects the view model's state and passes it,
 * with the navigator, to a stateless screen. The screen shows a loading placeholder until user
 * state arrives, then a tab row over a two-page pager for chat rooms and friends. It logs a screen
 * view per page and clears the friend tab hint when the friends page is shown. A friend
 * introduction sheet is expanded while the intro is unchecked, and a login bottom sheet shares its
 * state with the pager content.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.FriendIntroBottomSheet
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

@Composable
fun ChatEntryRoute(
    navigator: ChatEntryRouteNavigator,
    model: ChatEntryViewModel = hiltViewModel(),
) {
    // A system back press goes to the navigator's navigateUp instead of the default back handling.
    BackHandler(onBack = navigator::navigateUp)

    val state by model.state.collectAsStateWithLifecycle()

    // Exposing the navigator through LocalUserActionNavigator lets nested composables reach it
    // without passing it through every parameter list.
    CompositionLocalProvider(
        LocalUserActionNavigator provides navigator,
    ) {
        // View model methods are passed as plain callbacks, so ChatEntryScreen reads only the
        // state it is given and never touches the view model.
        ChatEntryScreen(
            state = state,
            navigator = navigator,
            onFriendTabShown = model::clearFriendTabHint,
            onFriendIntroDismiss = model::checkFriendIntro,
        )
    }
}

@Preview
@Composable
fun PreviewChatLoginScreen(){
    OXOTheme {

    }
}

@Composable
fun ChatEntryScreen(
    state: ChatEntryViewState,
    navigator: ChatEntryRouteNavigator,
    onFriendTabShown: () -> Unit,
    onFriendIntroDismiss: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // This sheet state is shared by the pager content and the LoginBottomSheet at the end, so
    // either can drive the same login sheet.
    val sheetState = rememberBottomSheetState()

    // The user state is still loading
    val userState = state.userState
    // The early return means the pager, the intro sheet and the login sheet are not composed while
    // user state is null.
    if (userState == null) {
        LoadingScreen(stringResource(id = R.string.string_loading))
        return
    }

    // Two pages: chat rooms and friends
    val pagerState = remember {
        // The page count is fixed at 2, and indexes 0 and 1 must stay in the same order as the
        // tabs built in ChatEntryTabs.
        object : PagerState() {
            override val pageCount = 2
        }
    }

    // Runs on each page change. For example, swiping to page 1 while hasFriendTabHint is true logs
    // "friend_list" and then calls onFriendTabShown.
    pagerState.OnPageChanged { page ->
        if (page == 0) {
            Analytics.logScreenView("chat_room_list")
        }
        if (page == 1) {
            Analytics.logScreenView("friend_list")
        }

        if (page == 1 && state.hasFriendTabHint) {
            onFriendTabShown()
        }
    }

    Scaffold(topBar = {}) { paddingValues ->
        Column(
            modifier = Modifier
                .background(color = oxoBlack)
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ChatEntryTabs(pagerState, state.hasFriendTabHint)
            ElevationShadow()
            // With beyondViewportPageCount set to 1, the page that is off screen stays composed,
            // so switching between the two tabs keeps its content.
            HorizontalPager(state = pagerState, beyondViewportPageCount = 1) { page ->
                ChatEntryPagerContent(
                    page = page,
                    userState = userState,
                    scope = coroutineScope,
                    sheetState = sheetState,
                    navigator = navigator
                )
            }
        }
    }


    // friend introduction popup
    val introSheetState = rememberBottomSheetState()
    if (!state.checkedFriendIntro) {
        FriendIntroBottomSheet(
            sheetState = introSheetState,
            mode = state.friendLimit,
            onPrimaryClick = {
                coroutineScope.launch {
                    // collapse suspends until the sheet has closed, so the dismiss callback that
                    // updates state runs only after the sheet has collapsed.
                    introSheetState.collapse()
                    onFriendIntroDismiss()
                }
            },
            onSecondaryClick = { onFriendIntroDismiss() }
        )

        // The Unit key runs this effect once each time this branch enters composition, which
        // expands the intro sheet automatically.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                introSheetState.expand()
            }
        }
    }

    LoginBottomSheet(
        sheetState = sheetState
    )
}

@Composable
fun ChatEntryTabs(state: PagerState, hasFriendTabHint: Boolean) {
    // Keying remember on the hint flag rebuilds the tab list only when the hint on the friend tab
    // appears or clears.
    val tabs = remember(hasFriendTabHint) {
        persistentListOf(TabProps(R.string.chat), TabProps(R.string.friend, hasFriendTabHint))
    }

    CommonTabRow(tabs = tabs, pagerState = state)
}


/**
 * Fills the available space with a centered status screen that shows the chat login description,
 * the chat artwork and a sign-in action that calls onClick.
 */
@Composable
fun LoginPrompt(onClick: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        StatusScreen(
            title = stringResource(R.string.login_hint_chat_description),
            titleStyle = OXOTheme.typography.body2.copy(color = Color.White,lineHeight = 1.4.em),
            artwork = painterResource(id = R.drawable.ic_chat_cat),
            actionText = stringResource(R.string.sign_in_now),
            actionCallback = onClick
        )
    }
}

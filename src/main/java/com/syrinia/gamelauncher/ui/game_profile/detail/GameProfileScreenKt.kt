package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.sebaslogen.resaca.hilt.hiltViewModelScoped

val ToolbarHeight = 60.dp

@Composable
fun GameProfileRoute(
    model: GameProfileViewModel = hiltViewModel(),
    navigator: GameProfileNavigator,
) {

    val viewModel = model
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val showWarningDialog = remember { mutableStateOf(false) }
    // derivedStateOf reads the game id from the collected state, so readers of gameIdState are
    // only notified when the id itself changes, not on every profile update.
    val gameIdState = remember { derivedStateOf { state.stateOfGameProfile().gameId } }
    val mocGameId = gameIdState.value
    // The id also goes in as the "game_id" default argument, so the scoped reels view model is
    // built for the same game as its key.
    val mockNavArg = bundleOf("game_id" to gameIdState.value)

    // The reels view model is scoped to the current game id
    val forumReelModel = hiltViewModelScoped<ForumReelsViewModel>(key = mocGameId, defaultArguments = mockNavArg)
    val reelsState = forumReelModel.state.collectAsStateWithLifecycle()


    val showDeleteReelDialog = remember { mutableStateOf(false) }
    val currentReelModel = remember { mutableStateOf<SimpleReelModel?>(null) }
    if (showDeleteReelDialog.value) {
        ReportDialog(
            reportBlock = remember {
                {
                    // Closing the dialog this way deletes nothing and leaves the stored reel in
                    // place.
                    showDeleteReelDialog.value = false
                }
            },
            reportReel = remember(currentReelModel.value) {
                {
                    forumReelModel.deleteReel(currentReelModel.value, it)
                    showDeleteReelDialog.value = false
                }
            },
        )
    }

    val reportUserDialogState = remember { mutableStateOf(false) }
    val reportSelectedUser = remember { mutableStateOf<String?>(null) }
    if (reportUserDialogState.value) {
        ReportDialog(
            reportBlock = remember {
                {
                    reportUserDialogState.value = false

                }
            },
            reportReel = remember(reportSelectedUser.value) {
                {
                    viewModel.reportUser(reportSelectedUser.value, it)
                    reportUserDialogState.value = false
                }
            },
        )
    }

    // Descendants that read LocalUserActionNavigator get this screen's navigator without it being
    // passed down by hand.
    CompositionLocalProvider(LocalUserActionNavigator provides navigator) {
        GameProfileScreen(
            state = state.stateOfGameProfile(),
            reelState = reelsState.stateOfForumReels(),
            onNavigateUp = remember(navigator) {
                {
                    navigator.onNavigateUp()
                }
            },
            openLink = remember {
                {
                    navigator.openLink(it)
                }
            },
            openUser = remember {
                {
                    navigator.openUser(it)
                }
            },
            modify = remember {
                {
                    viewModel.modify(navigator = navigator)
                }
            },
            showPlayers = remember(navigator) {
                {
                    navigator.showPlayers(it)
                }
            },
            likePost = remember(viewModel) {
                {
                    viewModel.likePost(it)
                }
            },
            openPost = remember(navigator) {
                {
                    navigator.openPost(it)
                }
            },
            openPhotoPreview = remember(navigator) {
                {
                    navigator.openPhotoPreview(it)
                }
            },
            openVideo = remember(navigator) {
                {
                    navigator.openYTPlayer(it)
                }
            },
            openChannel = remember(navigator) {
                {
                    navigator.openUserProfile(it)
                }
            },
            loadMore = remember(viewModel) {
                {
                    viewModel.loadNextPostItems()
                }
            },
            loadNextYoutubeVideo = remember(viewModel) {
                {
                    viewModel.loadNextVideoItems()
                }
            },
            goToPublishing = remember(navigator) {
                {
                    navigator.navigateToPublishPage(it)
                }
            },
            openPublishVideo = remember {
                {
                    // This lambda is remembered with no keys but reads the state when it is
                    // called, so it always checks the current game. A null game fails the check
                    // and shows the warning dialog.
                    if (state.stateOfGameProfile().game?.uploadPostEnable == 1) {
                        navigator.onContinue {
                            navigator.navigateToPublishVideo()
                        }
                    } else {
                        showWarningDialog.value = true
                    }
                }


            },
            openYoutubeChannel = remember(navigator) {
                {
                    navigator.navigateToUserYtTab()
                }
            },
            onPageSelectedAnalytics = remember(viewModel) {
                {
                    viewModel.onPageChange(it)
                }
            },
            onRefresh = remember {
                {
                    viewModel.refresh()
                    // Pull-to-refresh reloads both the profile and the scoped reels view model.
                    forumReelModel.refresh()
                }
            },
            refreshPost = remember(viewModel) {
                {
                    viewModel.refreshPost()
                }
            },
            refreshVideo = remember(viewModel) {
                {
                    viewModel.refreshVideos()
                }
            },
            loadPublisherGame = remember(viewModel) {
                {
                    viewModel.addGameToOXOLauncher(it)
                }
            },
            onTranslatePost = remember(viewModel) {
                {
                    viewModel.translateContent(it)
                }
            },
            openWeekRank = remember(navigator) { {
                navigator.openGameResumeList(it)
            } },
            onItemClick = remember {
                { item, position ->
                    navigator.onGameInfoClick(item, position)
                }
            },
            openInstall = remember(state.stateOfGameProfile().game) {
                {
                    // Both the remember key and the call read the current game, so a changed game
                    // rebuilds the lambda and the install always targets the latest value.
                    navigator.installGame(state.stateOfGameProfile().game)
                }
            },
            openGameLink = remember(state.stateOfGameProfile().game) {
                // Games without free launch but with a download config ask for confirmation first
                {
                    // When game is null, hasDownloadConfig == true is false, so the link opens
                    // directly.
                    if ((state.stateOfGameProfile().game?.freeLaunchEnable != 1) && (state.stateOfGameProfile().game?.hasDownloadConfig == true)) {
                        navigator.onContinue {
                            navigator.openLink(it)
                        }
                    } else {
                        navigator.openLink(it)
                    }

                }
            },
            openOXOLauncherWiki = remember(navigator) { { navigator.openLinkPage(it) } },
            showPlayInfo = remember(state.stateOfGameProfile().game) {
                { first, second ->
                    navigator.showPlayInfo(state.stateOfGameProfile().game, first, second)
                }
            },
            loadFeaturedReel = remember(forumReelModel) {
                { forumReelModel.loadFeaturedReel(it) }
            },
            hideDeleteDialog = remember(forumReelModel) {
                { forumReelModel.hideDeleteDialog() }
            },
            deleteFeaturedPost = remember(forumReelModel) {
                { forumReelModel.deleteFeaturedPost() }
            },
            reportReel = remember {
                {
                    // The reel is stored before the dialog flag is set, so the dialog's delete
                    // callback receives the reel chosen here.
                    currentReelModel.value = it
                    showDeleteReelDialog.value = true
                }
            },
            shareReel = remember(forumReelModel) {
                {
                    forumReelModel.shareReel(it)
                }
            },
            reportUser = remember {
                {
                    // The flag and the user are both written before the next recomposition, so the
                    // dialog opens with the selected user already set.
                    reportUserDialogState.value = true
                    reportSelectedUser.value = it
                }
            },
            onInGameModChanged = remember {
                { viewModel.changeInGameModState(it) }
            },

            )
    }

    if (showWarningDialog.value) {
        // The Unit key runs the log once each time the dialog enters composition. Dismissing
        // removes it, so reopening logs again.
        LaunchedEffect(key1 = Unit, block = {
            Analytics.logReelUploadingDialog()
        })
        ConfirmDialog(
            title = stringResource(R.string.please_try_later),
            message = stringResource(R.string.reel_uploading_warning),
            confirmLabel = stringResource(R.string.string_got_it),
            onDismissRequest = remember {
                {
                    showWarningDialog.value = false
                }
            },
            onConfirm = remember {
                {
                    showWarningDialog.value = false
                }
            })
    }
}

/**
 * Calling this in the composable body subscribes it to recomposition. Calling it inside a callback
 * reads the value at call time.
 */
private fun State<GameProfileUiState>.stateOfGameProfile(): GameProfileUiState {
    return value
}

private fun State<ForumReelsViewState>.stateOfForumReels(): ForumReelsViewState {
    return value
}

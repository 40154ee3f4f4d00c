/*
 * Starts concurrent coroutines in the caller's scope that keep the bottom sheet's view state in
 * sync with the observed user and its playing status, the friend-intro flag, the friend limit,
 * mutual games and the session's user state. They all write through the view model's setState, so
 * their updates may land in any order; cancelling the scope stops every one.
 */
package app.profile.actions

import app.launcher.callbacks.StateCopier
import app.notification.compose2.ToggleStateUpdater
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList

class UserProfileLoader(
  private val viewModel: UserProfileBottomSheetViewModel,
  private val userId: String
) {
  /**
   * Subscribe and refresh states
   */
  fun CoroutineScope.load(): Job {
    // collectLatest cancels an unfinished mapping when a newer user arrives, so only the latest
    // user reaches setState.
    return launch {
      viewModel.userRepo.observeUser(userId)
        .collectLatest {
          val gameStatus = viewModel.playingStatusMapper.map(it)
          viewModel.setState(UserStateUpdater(viewModel, userId, it, gameStatus))
        }
    }
      // The user is fetched by the view model's updateData (fetchData), which runs this loader.
      .also {
        launch {
          viewModel.friendshipRepo.observeFriendIntroStateChange()
            .onSubscription { emit(Unit) }
            .collectLatest {
              val shouldDisplayFriendIntro = viewModel.appConfig.shouldDisplayFriendIntro()
              viewModel.setState { ToggleStateUpdater(shouldDisplayFriendIntro, 1)(this) as UserProfileBottomSheetViewState }
            }
        }
      }
      .also {
        launch {
          val friendLimit = viewModel.appConfig.getFriendLimit()
          viewModel.setState(SetBottomSheetIndexReducer(friendLimit))
        }
      }
      .also {
        // Load mutual games whenever the displayed user id changes
        launch {
          viewModel.selectObserve(UserProfileBottomSheetViewState::userId)
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { userId ->
              if (viewModel.userSession.isMe(userId)) {
                // The viewer's own profile sends no mutual games request, so mutualGames keeps its
                // prior value.
                return@collectLatest
              }
              // Suspends until signed in; a new user id cancels this wait through collectLatest.
              viewModel.userSession.awaitUserSignedIn()

              viewModel.gameRepo.getMutualGames(userId).also {
                viewModel.setState { copy(mutualGames = it?.toImmutableList()) }
              }
            }
        }
      }
      .let {
        // let returns this launch, so the Job from load is the session collector's, not the first
        // one's.
        launch {
          viewModel.collectAndSetState(viewModel.userSession.userStateFlow()) {
            StateCopier(4)(this, it) as UserProfileBottomSheetViewState
          }
        }
      }
  }
}

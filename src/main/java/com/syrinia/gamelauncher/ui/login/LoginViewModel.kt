/*
 * Backs the login screen by mirroring the process-wide SessionSignal into sessionState and by
 * driving sign-in, sign-out and signal resets. loginUser signs the user in on the io dispatcher,
 * then replaces the stored OXO_PLAY apps with the user's games from GameRepo. Failures reach the
 * UI indirectly: loginUser offers SignInFail to SessionSignal, and the collector started in init
 * copies it into sessionState. resetSessionSignal takes the same route to return the state to
 * Idle.
 */
package com.syrinia.gamelauncher.ui.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val userSession: UserSession,
    private val gameRepo: GameRepo,
    private val gameInfoToAppMapper: GameInfoToAppMapper,
    private val appStore: AppStore,
) : ViewModel() {

    /**
     * Holds Idle until SessionSignal emits; it is written only by the collector in init.
     */
    private val mutableSessionState = MutableStateFlow<SessionState>(SessionState.Idle)
    val sessionState: StateFlow<SessionState> = mutableSessionState.asStateFlow()

    init {
        viewModelScope.launch {
            // This collection lasts until viewModelScope is cleared, so every state sent to
            // SessionSignal while the ViewModel is alive ends up in sessionState.
            SessionSignal.channel().collect {
                mutableSessionState.value = it
            }
        }
    }

    /**
     * Replaces the category rather than merging it: a null list from the repo becomes empty, so
     * all OXO_PLAY apps are deleted and none are inserted.
     */
    private suspend fun updateUserOXOGames() {
        val userOXOPlayGames = gameRepo.getUserOXOPlayGames().orEmpty()
        val oxoPlayApps = userOXOPlayGames.map {
            // currentTimeMillis is read once per game, so items in the same list can carry
            // slightly different timestamps.
            gameInfoToAppMapper.map(it, AppCategory.OXO_PLAY, System.currentTimeMillis(), AppSelectState.SELECT)
        }
        Timber.d("userOXOPlayGames $oxoPlayApps")
        appStore.deleteAppsByCategory(AppCategory.OXO_PLAY)
        appStore.insertAppsToDb(oxoPlayApps)
    }

    fun loginUser(userProfile: UserProfile, isNewUser: Boolean) {
        viewModelScope.launch(
            dispatchers.io + CoroutineExceptionHandler { _, e ->
                Timber.e(e, "error loginUser, userProfile = $userProfile")
                // Reached when userSession.loginUser throws, because failures of the game refresh
                // are caught inside the coroutine.
                SessionSignal.offer(SessionState.SignInFail(e))
            }
        ) {
            // Runs first, and if it throws, the game refresh is skipped.
            userSession.loginUser(userProfile, isNewUser)
            // A failed game list refresh does not fail the login; only cancellation propagates.
            try {
                updateUserOXOGames()
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                // TimeoutCancellationException extends CancellationException, so its catch must
                // come before this one for timeouts to be swallowed rather than rethrown.
                throw e
            } catch (e: Throwable) {
            }
        }
    }

    suspend fun logout(context: Context) {
        // Every logout failure, including a context whose activity is not a FragmentActivity, is
        // logged and not rethrown; only cancellation propagates.
        kotlin.runCatching {
            val activity = context.findActivity() as FragmentActivity
            userSession.logout(activity)
        }.onFailure { e ->
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Timber.e(e, "error logout")
        }
    }

    fun resetSessionSignal() {
        viewModelScope.launch(
            dispatchers.computation + CoroutineExceptionHandler { _, e ->
                Timber.e(e, "error resetSessionSignal")
            }
        ) {
            Timber.d("resetSessionSignal")
            // The state goes through SessionSignal instead of mutableSessionState, so the
            // collector in init publishes Idle like any other state.
            SessionSignal.send(SessionState.Idle)
        }
    }
}

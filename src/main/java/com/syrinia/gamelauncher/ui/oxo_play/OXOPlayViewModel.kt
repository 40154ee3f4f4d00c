/*
 * Backs a game list screen that pages through games, tracks each game's install status, and
 * installs or uninstalls games. The init block collects the paginator, user session and
 * launcher-game flows into view state. installStatusMap is the shared record that launcher
 * updates, installs and uninstalls write to. refreshInstallStatus then publishes a copy of it.
 * Install outcomes also go out as one-off events on eventQueue.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OXOPlayViewModel @Inject constructor(
    private val repo: OXOPlayGameRepo,
    private val paginator: OXOPlayGamePaginator,
    private val userSession: UserSession,
    private val gameInfoToAppMapper: GameInfoToAppMapper,
    private val gameRepo: GameRepo,
    private val appStore: AppStore
) : ReduxViewModel<OXOPlayViewState>(OXOPlayViewState()) {

    /**
     * Launcher updates key this map by package name, while install and uninstall key it by game
     * id. The shown code only overwrites entries and never removes them.
     */
    private val installStatusMap = mutableMapOf<String, InstallStatus>()

    private val mutableEventQueue: MutableEventQueue<OXOPlayEvent> = mutableEventQueue()
    val eventQueue: EventQueue<OXOPlayEvent> = mutableEventQueue

    init {
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                paginator.observeItemModels().collectAndSetState { copy(games = it) }
            }
            launch {
                paginator.observePagingLoadState().collectAndSetState { copy(loadState = it) }
            }

            refresh()
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow().collectAndSetState {
                copy(
                    userState = it
                )
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Every package in each emission is marked Installed. Entries absent from a later
            // emission keep whatever status they already had.
            appStore.observeLauncherGames().collectLatest {
                it.forEach {
                    installStatusMap[it.pkgName] = InstallStatus.Installed
                }
                refreshInstallStatus()
            }
        }
    }

    private fun refreshInstallStatus() = viewModelScope.launch(defaultErrorHandler) {
        // Publishing a toMap snapshot means later writes to the mutable map don't change a state
        // that was already emitted.
        setState { copy(installStatusMap = this@OXOPlayViewModel.installStatusMap.toMap()) }
    }

    fun installGame(gameInfo: GameInfo) = viewModelScope.launch(defaultErrorHandler) {
        val gameId = gameInfo.gameId
        Timber.d("installGame $gameId")
        // Installing is published before the repository call, so the state shows it while the
        // install runs.
        installStatusMap[gameId] = InstallStatus.Installing
        refreshInstallStatus()
        // Timeouts count as failures; any other cancellation is propagated
        runCatching { repo.installGame(gameId, gameInfo.gameUrl) }
            .onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
                Timber.d(it, "installGame error")
            }

        // This step runs even when the repository install failed. If getGameInfo returns null,
        // requireNotNull throws, so the result is InstallGameError and NotInstalled. Removing the
        // app before inserting it replaces any stored record for the same id.
        runCatching {
            appStore.removeAppFromDb(gameId)
            val app = gameInfoToAppMapper.map(
                requireNotNull(gameRepo.getGameInfo(gameId)), AppCategory.OXO_PLAY,
                System.currentTimeMillis(), AppSelectState.SELECT)
            appStore.insertAppsToDb(listOf(app))
            installStatusMap[gameId] = InstallStatus.Installed
            mutableEventQueue.push(OXOPlayEvent.InstallGameSuccess)
        }.onFailure {
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
            mutableEventQueue.push(OXOPlayEvent.InstallGameError)
            installStatusMap[gameId] = InstallStatus.NotInstalled
        }

        refreshInstallStatus()
    }

    fun loadMore() = viewModelScope.launch(defaultErrorHandler) {
        paginator.loadNextItems()
    }

    fun refresh() = viewModelScope.launch(defaultErrorHandler) {
        paginator.refresh()
    }

    /**
     * If uninstallGame throws, the status update below is skipped and the game keeps its previous
     * status.
     */
    fun uninstallGame(gameId: String) = viewModelScope.launch(defaultErrorHandler) {
        repo.uninstallGame(gameId)
        installStatusMap[gameId] = InstallStatus.NotInstalled
        refreshInstallStatus()
    }
}

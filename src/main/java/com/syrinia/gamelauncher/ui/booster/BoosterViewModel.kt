/*
 * Prepares the booster screen for one app named in the navigation arguments. On creation it
 * records a launch and publishes the status list, then a coroutine checks that the app is
 * installed or is a web game and loads it from AppStore. If the stored timestamp is neither today
 * nor yesterday, it starts an app scan and a game info request whose failures are swallowed.
 * Depending on launcher membership, the game flag and the play-game flag, it may add the app to
 * the launcher or install and store it before publishing it through targetApp. One-off events go
 * out through a channel exposed as events.
 */
package com.syrinia.gamelauncher.ui.booster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrinia.core.extension.toLocalDate
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.model.launch.BoosterState
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

@HiltViewModel
class BoosterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, //NavigationArgs
    statusUseCase: StatusUseCase,
    playStatusRepo: PlayStatusRepo,
    private val appConfig: AppConfig,
    private val appStore: AppStore,
    private val adHelper: AdHelper,
    private val appScanner: AppScanner,
    private val oxoPlayGameRepo: OXOPlayGameRepo,
    private val appSortingRepo: AppSortingRepo,
    private val gameRepo: GameRepo
) : ViewModel(), AdRequestDelegate {

    companion object {
        const val PARAMS_BOOST_PKG_NAME = "params_boost_pkg_name"
        const val PARAMS_SHORTCUT_MODE = "params_shortcut_mode"
        const val PARAMS_IS_WEB_GAME = "params_is_web_game"
        const val PARAMS_WEB_GAME_URL = "params_web_game_url"
    }

    /**
     * The non-null assertions make construction throw if the package name, shortcut flag or web
     * game flag is missing from the arguments; only webGameUrl may be absent.
     */
    val pkgName = savedStateHandle.get<String>(PARAMS_BOOST_PKG_NAME)!!
    val isShortcutMode = savedStateHandle.get<Boolean>(PARAMS_SHORTCUT_MODE)!!
    val isWebGame = savedStateHandle.get<Boolean>(PARAMS_IS_WEB_GAME)!!
    val webGameUrl = savedStateHandle.get<String>(PARAMS_WEB_GAME_URL)

    private val boostStateLiveData = MutableLiveData<List<BoosterState>>()
    val boostState: LiveData<List<BoosterState>> = boostStateLiveData
    private val appLiveData = MutableLiveData<App>()
    val targetApp: LiveData<App> = appLiveData
    /**
     * The channel is created with default capacity, so each send suspends until a collector of
     * events receives it, and receiveAsFlow delivers each event to only one collector.
     */
    private val eventChannel = Channel<BoosterEvent>()
    val events: Flow<BoosterEvent> = eventChannel.receiveAsFlow()

    val shouldSkipAnim = appConfig.shouldSkipBoosterAnim()

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    /**
     * Exceptions thrown in the init coroutine are logged here instead of propagating as uncaught.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e, "error in booster")
    }

    init {
        //update play status when enter booster
        playStatusRepo.updateLaunchTime()
        boostStateLiveData.value = statusUseCase.boosterStateList
        viewModelScope.launch(exceptionHandler) {
            // exit the flow if app is not valid
            if (!appStore.isInstalled(pkgName) && !isWebGame) {
                eventChannel.send(BoosterEvent.AppNotInstalled)
                return@launch
            }
            val app = appStore.getApp(pkgName) ?: return@launch
            // update app usage status & info on background
            (app.timestamp ?: 0L).toLocalDate().let {
                val dayDiff = ChronoUnit.DAYS.between(it, LocalDate.now())
                Timber.d("app update dayDiff: $dayDiff, appUpdateTime $it")
                // refresh app usage status if needed
                if (dayDiff < 0 || dayDiff > 1) {
                    // These child coroutines run alongside the code below, so the launcher steps
                    // do not wait for the scan or the request.
                    launch {
                        try {
                            appScanner.scanApp(pkgName)
                        } catch (e: TimeoutCancellationException) {
                            // a timed out scan is ignored
                        } catch (e: CancellationException) {
                            // TimeoutCancellationException is a subtype of CancellationException,
                            // so it must be caught first to be ignored; any other cancellation is
                            // rethrown so cancelling the scope still stops the coroutine.
                            throw e
                        } catch (e: Throwable) {
                            // a failed scan is ignored
                        }
                    }
                    // update game info
                    launch {
                        try {
                            gameRepo.getGameInfo(pkgName, false)
                        } catch (e: TimeoutCancellationException) {
                            // a timed out request is ignored
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // a failed request is ignored
                        }
                    }
                }
            }
            // An app already in the launcher is published unchanged, skipping the add and install
            // steps.
            if (appStore.isInOXOLauncher(pkgName)) {
                appLiveData.value = app
                return@launch
            }

            if (app.isGame()) {
                // A game has its sorting reset and is added to the launcher, then it still goes on
                // to the play-game check.
                appSortingRepo.resetAppSorting()
                appStore.addToLauncher(pkgName)
            }

            if (!app.isOXOPlayGame()) {
                appLiveData.value = app
                return@launch
            }

            // A play game is installed with the optional URL and written to the database before it
            // is published; if either call throws, the handler logs it and targetApp is never set.
            oxoPlayGameRepo.installGame(pkgName, webGameUrl)
            appStore.insertAppsToDb(listOf(app))
            appLiveData.value = app
        }
    }

    fun skipLaunchAnim() {
        // The skip setting is stored first, then SkipBooster is sent, and that send suspends until
        // events is collected.
        appConfig.setSkipBoosterAnim(24)
        viewModelScope.launch {
            eventChannel.send(BoosterEvent.SkipBooster)
        }
    }
}

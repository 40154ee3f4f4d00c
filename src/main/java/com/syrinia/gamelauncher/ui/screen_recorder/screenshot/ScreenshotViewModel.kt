/*
 * Holds the screenshot screen's state. Three collectors started at construction keep photoList
 * equal to the local screenshot cache, track helper-service liveness and track banner visibility.
 * scanScreenshotList stores fresh scan results in that cache and rebuilds the game filter tags.
 * deleteScreenshotLocally removes one entry by index from both the cache and the shown list. Tag
 * selection only rewrites each tag's selected flag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.lifecycle.viewModelScope
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.extension.awaitAtLeast
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.bus.RecordServiceStateBus
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ScreenshotViewModel @Inject constructor(
    val billingDealer: BillingDealer,
    private val scanner: FileScanner,
    private val adHelper: AdHelper,
    private val localScreenshotCache: LocalScreenshotCache,
    private val gameRepo: GameRepo,
    private val appRepo: AppRepo,
    private val appConfig: AppConfig,
) : ReduxViewModel<ScreenshotState>(ScreenshotState()), AdRequestDelegate {

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished update when the cache emits again, so photoList
            // always ends up as the newest cached list, replaced wholesale.
            localScreenshotCache
                .observe()
                .collectLatest { setState { copy(photoList = it.toPersistentList()) } }
        }

        viewModelScope.launch {
            RecordServiceStateBus.getState().collectAndSetState {
                copy(isOXOHelperAlive = it.isAlive)
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            appConfig.observeHighlightBannerDisplay().collectAndSetState {
                copy(isBannerEnable = it)
            }
        }
    }

    /**
     * Any failure in the scan is logged, then the first two state constructor fields are set to
     * false and the photo list is emptied.
     */
    fun scanScreenshotList() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "failed to scan screenshot list.")
        viewModelScope.launchSetState { copy(false, false, photoList = persistentListOf()) }
    }) {
        setState {
            copy(isRefreshing = true)
        }

        val screenshotList = awaitAtLeast(300L) {
            scanner.scanScreenshotList()
        }
        Timber.d("ScreenshotViewModel screenshotList size ${screenshotList.size}")

        localScreenshotCache.put(screenshotList)

        // The previous selection is carried over by package name. If com.x was selected and the
        // new scan still has a com.x screenshot, its new tag is selected again. Otherwise no tag
        // is selected.
        val currentSelectedTag = state.value.gameTags.firstOrNull { it.selected }
        // Screenshots whose gameId is not a game, or has no known name, are dropped. toSet then
        // merges equal GameTag values, so many screenshots of one game give a single tag.
        val newGameTagList = screenshotList
            .mapNotNull { screenshot ->
                if (appRepo.isGame(screenshot.gameId)) {
                    val gameName = gameRepo.getGameName(screenshot.gameId)
                    if (gameName == null) {
                        null
                    } else {
                        GameTag(
                            name = gameName,
                            pkgName = screenshot.gameId,
                            selected = currentSelectedTag?.pkgName == screenshot.gameId
                        )
                    }
                } else null

            }.toSet()

        setState {
            copy(
                isInitializing = false,
                isRefreshing = false,
                gameTags = newGameTagList.toPersistentList(),
            )
        }
    }

    /**
     * index refers to the current state.value.photoList. That element is removed from the cache by
     * equality and from the shown list by position. An out-of-range index throws and goes to the
     * default error handler.
     */
    fun deleteScreenshotLocally(index: Int) = viewModelScope.launch(getDefaultErrorHandler()) {
        val photoList = state.value.photoList
        localScreenshotCache.put(
            localScreenshotCache
                .get()
                .toMutableList()
                .apply {
                    remove(photoList[index])
                })

        val newPhotoList = photoList
            .toMutableList()
            .apply { removeAt(index) }

        setState {
            copy(
                photoList = newPhotoList.toPersistentList()
            )
        }
    }

    fun onGameTagSelect(gameTag: GameTag?) = viewModelScope.launch {
        // The selected flag is set only where pkgName matches. A null gameTag therefore deselects
        // every tag whose pkgName is non-null.
        setState { copy(gameTags = gameTags.map { it.copy(selected = it.pkgName == gameTag?.pkgName) }.toPersistentList()) }
    }

    fun onDismissHighlightBanner() {
        viewModelScope.launch(getDefaultErrorHandler()) {
            appConfig.disableAICutBanner()
        }
    }

    /**
     * Forwards the ad request flag unchanged from adHelper.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd
}

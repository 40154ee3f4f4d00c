/*
 * Holds the original-videos screen state. The videos are restored from SavedStateHandle, and the
 * game-category list is built when the category menu first opens. Choosing a category updates the
 * matching video locally and then persists it through YoutubeRepo. Both actions launch in
 * viewModelScope with a handler that logs failures through Timber.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * If the KEY_ORIGINAL_VIDEOS entry is absent, the video list starts empty.
 */
@HiltViewModel
class YTOriginalVideosViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appStore: AppStore,
    val ytRepo: YoutubeRepo,
    val gameRepo: GameRepo,
) : ReduxViewModel<YTOriginalVideosState>(
    initialState = YTOriginalVideosState(
        originalVideos = savedStateHandle.get<List<YTVideo>>(KEY_ORIGINAL_VIDEOS)?.toPersistentList()
            ?: persistentListOf()
    )
) {
    private val _eventQueue = mutableEventQueue<YTOriginalVideosEvent>()
    val eventQueue: EventQueue<YTOriginalVideosEvent>
        get() = _eventQueue
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    /**
     * A non-empty category list returns early, so the result is built once and reused. If no app
     * yields game info, the list stays empty and the next call rebuilds it.
     */
    fun onGameCategoryMenuShow() = viewModelScope.launch(exceptionHandler) {
        if (state.value.gameCategories.isNotEmpty()) {
            return@launch
        }
        // Only launcher apps for which GameRepo returns game info become categories, with the
        // package name as the id. A missing gameType falls back to Android, and a null icon path
        // becomes an empty string.
        val gameCategories = appStore.getLauncherGameApps()
            .mapNotNull { app ->
                gameRepo.getGameInfo(app.pkgName)?.let { game ->
                    VideoCategory.Game(
                        id = app.pkgName,
                        name = app.appName,
                        iconUrl = app.iconFilePath.orEmpty(),
                        gameType = game.gameType ?: GameType.Android,
                        gameInfo = game
                    )
                }
            }
            .toPersistentList()
        setState {
            copy(gameCategories = gameCategories)
        }
    }

    fun onGameCategorySelected(videoId: String, category: VideoCategory) =
        viewModelScope.launch(exceptionHandler) {
            // State changes before the repo call, so the choice shows even if updateVideoCategory
            // fails; such a failure is only logged. A Game category sets CLASSIFIED and any other
            // category sets UNCLASSIFIED. An unmatched id leaves every video as it was.
            setState {
                copy(originalVideos = originalVideos.map {
                    if (it.id != videoId) it
                    else it.copy(
                        category = category,
                        state = if (category is VideoCategory.Game) YtVideoState.CLASSIFIED else YtVideoState.UNCLASSIFIED
                    )
                }.toPersistentList())
            }
            ytRepo.updateVideoCategory(videoId = videoId, category = category)
        }

    companion object {

        const val KEY_ORIGINAL_VIDEOS = "KEY_ORIGINAL_VIDEOS"
    }
}

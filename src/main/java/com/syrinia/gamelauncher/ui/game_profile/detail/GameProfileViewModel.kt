/*
 * Keeps the UI state for one game's profile screen. The state starts from the saved-state
 * arguments and is then kept current by coroutines launched in init. These collect reel-upload
 * progress, the user session state, and the items and load state of two paginators for the same
 * game id, one for game posts and one for YouTube videos. Each public action (install, add to
 * launcher, like, hide, report, translate, refresh) launches on viewModelScope with
 * defaultErrorHandler and writes its result back through setState. The init collectors read each
 * paginator's value once at launch, so putting a new paginator into either flow would not redirect
 * them.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTotalPlayerRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.translation.TranslationRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.forum.community.GamePostPaginator
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import app.ui.callbacks4.GameProfileLoader
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * gameId and gameName are read with !!, so constructing this view model throws if either key is
 * missing from the SavedStateHandle.
 */
@HiltViewModel
class GameProfileViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  gamePostPaginatorFactory: GamePostPaginator.Factory,
  appConfig: AppConfig,
  internal val gameRepo: GameRepo,
  internal val friendshipRepo: FriendshipRepo,
  internal val postRepo: PostRepo,
  internal val appStore: AppStore,
  internal val userItemUiModelMapper: UserItemUiModelMapper,
  internal val userSession: UserSession,
  private val oxoPlayGameRepo: OXOPlayGameRepo,
  private val gameInfoToAppMapper: GameInfoToAppMapper,
  private val translationRepo: TranslationRepo,
  internal val gameTotalPlayerRepo: GameTotalPlayerRepo,
  private val appSortingRepo: AppSortingRepo,
  private val reelUploader: ReelUploader,
  internal val reportApi: ReportApi,
) : ReduxViewModel<GameProfileUiState>(
  GameProfileUiState(
    gameId = savedStateHandle[KEY_GAME_ID]!!,
    gameName = savedStateHandle[KEY_GAME_NAME]!!,
    isTranslationEnabled = appConfig.isTranslationEnabled(),
  )
) {
  /**
   * Falls back to "android" when the saved state carries no platform.
   */
  internal val platform: String = savedStateHandle[KEY_PLATFORM] ?: "android"

  private val postRefreshJob = ConflatedJob()
  private val videoRefreshJob = ConflatedJob()
  /**
   * Both paginators filter on this game's id alone and load POST_PAGE_SIZE (5) items per page; the
   * only difference between them is the PostType.
   */
  val postPaginatorFlow: MutableStateFlow<Paginator<String, GamePostEntity, GamePost>> = MutableStateFlow(
    gamePostPaginatorFactory.create(listOf(state.value.gameId), PostType.GamePost, POST_PAGE_SIZE)
  )
  val videoPaginatorFlow: MutableStateFlow<Paginator<String, GamePostEntity, GamePost>> = MutableStateFlow(
    gamePostPaginatorFactory.create(listOf(state.value.gameId), PostType.YTVideo, POST_PAGE_SIZE)
  )

  /**
   * Each stream runs in its own coroutine, so one slow stream never delays the others. Because
   * viewModelScope is supervised, a failure caught by defaultErrorHandler ends only that one
   * collector.
   */
  init {
    viewModelScope.launch(defaultErrorHandler) {
      updateGameStatus()
    }

    viewModelScope.launch(defaultErrorHandler) {
      reelUploader.observeProgress()
        .collectLatest {
          setState { copy(reelUploadState = it) }
        }
    }

    viewModelScope.launch(defaultErrorHandler) {
      userSession.userStateFlow()
        .collectLatest {
          setState { copy(userState = it) }
        }
    }

    viewModelScope.launch(defaultErrorHandler) {
      val paginatorFlow = postPaginatorFlow.value
      paginatorFlow.observeItemModels()
        .collectAndSetState { copy(posts = it) }
    }

    viewModelScope.launch(defaultErrorHandler) {
      val paginatorFlow = postPaginatorFlow.value
      paginatorFlow.observePagingLoadState()
        .collectLatest {
          setState { copy(postPagingLoadState = it) }
        }
    }

    viewModelScope.launch(defaultErrorHandler) {
      val paginatorFlow = videoPaginatorFlow.value
      paginatorFlow.observeItemModels()
        .collectAndSetState { copy(youTubeVideos = it) }
    }

    viewModelScope.launch(defaultErrorHandler) {
      val paginatorFlow = videoPaginatorFlow.value
      paginatorFlow.observePagingLoadState()
        .collectLatest {
          setState { copy(videoPagingLoadState = it) }
        }
    }

    // The first page loads only after sign-in. Posts are refreshed before videos, one after the
    // other, and until then both lists keep their initial state.
    viewModelScope.launch(defaultErrorHandler) {
      userSession.awaitUserSignedIn()
      postPaginatorFlow.value.refresh()
      videoPaginatorFlow.value.refresh()
    }

  }

  fun onPageChange(index: Int) {

  }

  /**
   * When translation is disabled in AppConfig, the text is returned unchanged and the repo is
   * never called.
   */
  internal suspend fun translateText(text: String, languageCode: Locale) =
    if (state.value.isTranslationEnabled) translationRepo.translate(text, languageCode) else text

  /**
   * coroutineScope suspends until every coroutine the loader starts in the passed scope has
   * finished. Any failure in them is rethrown to the caller, which lets refreshAll await the
   * loader and catch its errors.
   */
  internal suspend fun updateGameStatus() {
    // The loading block runs in its own child scope
    coroutineScope { GameProfileLoader(this@GameProfileViewModel).load(this) }
  }

  /**
   * The app sorting is reset before the game is added. isGameInLauncher turns true only if both
   * calls return without throwing.
   */
  fun addGameToOXOLauncher(gameInfo: GameInfo): Job = viewModelScope.launch(defaultErrorHandler) {
    appSortingRepo.resetAppSorting()
    appStore.addToLauncher(gameInfo.gameId)
    setState { copy(isGameInLauncher = true) }
  }

  fun hidePost(postId: String) {
    viewModelScope.launch(defaultErrorHandler) {
      (postPaginatorFlow.value as? GamePostPaginator)?.hide(postId)
      (videoPaginatorFlow.value as? GamePostPaginator)?.hide(postId)
      // The current lists are filtered right away so the screen drops the post without waiting for
      // a reload. An id that is not in the lists leaves them unchanged.
      val remainingPosts = state.value.posts.toMutableList().filter { it.postEntity.id != postId }
      val remainingVideos = state.value.youTubeVideos.toMutableList().filter { it.postEntity.id != postId }
      setState {
        copy(
          posts = remainingPosts.toImmutableList(),
          youTubeVideos = remainingVideos.toImmutableList(),
        )
      }
    }
  }

  fun installOxoPlayGame(gameInfo: GameInfo): Job = viewModelScope.launch(defaultErrorHandler) {
    // A timeout counts as a failed install; any other cancellation is passed on
    val result = try {
      // Installing is shown first. The app row is written to the database only after installGame
      // returns, and Installed is set only after that write.
      setState { copy(installStatus = InstallStatus.Installing) }
      oxoPlayGameRepo.installGame(gameInfo.gameId, gameInfo.gameUrl)
      val app = gameInfoToAppMapper.map(
        gameInfo = gameInfo,
        category = AppCategory.OXO_PLAY,
        updateTime = System.currentTimeMillis(),
        selectState = AppSelectState.SELECT,
      )
      appStore.insertAppsToDb(listOf(app))
      setState { copy(isGameInLauncher = true, installStatus = InstallStatus.Installed) }
      Result.success(Unit)
    } catch (throwable: TimeoutCancellationException) {
      Result.failure(throwable)
    } catch (throwable: CancellationException) {
      throw throwable
    } catch (throwable: Throwable) {
      Result.failure(throwable)
    }
    // Rolls back on any failure: the game's app row is removed even when the failure happened
    // before insertAppsToDb, and the status returns to NotInstalled.
    result.onFailure {
      appStore.removeAppFromDb(gameInfo.gameId)
      setState { copy(installStatus = InstallStatus.NotInstalled) }
    }
  }

  fun likePost(gamePost: GamePost): Job = viewModelScope.launch(defaultErrorHandler) {
    PostLikeToggler(this@GameProfileViewModel, gamePost).toggle()
  }

  fun loadNextPostItems(): Job = viewModelScope.launch(defaultErrorHandler) {
    postPaginatorFlow.value.loadNextItems()
  }

  fun loadNextVideoItems(): Job = viewModelScope.launch(defaultErrorHandler) {
    videoPaginatorFlow.value.loadNextItems()
  }

  fun refreshAll(): Job = viewModelScope.launch(defaultErrorHandler) {
    // isRefresh stays true until all three loads end. It is cleared whether they succeed or fail.
    setState { copy(isRefresh = true) }
    runCatching {
      // coroutineScope waits for all three children. If one fails, its siblings are cancelled and
      // the error is only logged, so refreshAll itself completes normally.
      coroutineScope {
        launch { updateGameStatus() }
        launch { postPaginatorFlow.value.refresh() }
        launch { videoPaginatorFlow.value.refresh() }
      }
    }.fold(
      onSuccess = {},
      onFailure = { Timber.w(it) }
    )
    setState { copy(isRefresh = false) }
  }

  fun refreshPost() {
    // Each refresh is launched on viewModelScope and handed to postRefreshJob instead of being
    // returned to the caller.
    postRefreshJob += viewModelScope.launch(defaultErrorHandler) {
      postPaginatorFlow.value.refresh()
    }
  }

  fun refreshVideos() {
    videoRefreshJob += viewModelScope.launch(defaultErrorHandler) {
      videoPaginatorFlow.value.refresh()
    }
  }

  fun reportPost(postId: String, reason: ReportReason) {
    viewModelScope.launch(defaultErrorHandler) {
      ReportSubmitter(this@GameProfileViewModel, postId, reason).submit()
    }
  }

  /**
   * Without an explicit locale, the device's default Locale is the translation target.
   */
  fun translateContent(postId: String, targetLocale: Locale = Locale.getDefault()): Job = viewModelScope.launch(defaultErrorHandler) {
    translateCoroutine(postId, targetLocale)
  }

  companion object {

    /**
     * These key strings must match the keys used when the profile screen's saved-state arguments
     * are built.
     */
    const val KEY_GAME_ID: String = "KEY_GAME_ID"
    const val KEY_PLATFORM: String = "KEY_PLATFORM"
    const val HOME_POST_MAX_COUNT: Int = 3
    const val KEY_GAME_NAME: String = "KEY_GAME_NAME"
    const val POST_PAGE_SIZE: Int = 5

  }

}

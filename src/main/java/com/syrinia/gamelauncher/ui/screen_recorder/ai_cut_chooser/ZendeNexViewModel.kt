/*
 * Drives the screen where the user picks a game for an AI cut and, when a recording is supplied,
 * checks that recording before handing the game on. On creation several coroutines run side by
 * side. One collects a paginated game list. Another builds launcher games, ordered by past
 * successful cuts, minus those the list already holds. Others copy user, premium and login state
 * into ZendeNexState. Two CompletableDeferreds make the paging collector and the launcher
 * coroutine wait for each other, so the first page is published together with the extra games. The
 * UI selects a game, calls submit and reads outcomes from eventQueue, while purchases go through
 * onReceivePurchase and report on subscriptionEventQueue.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@HiltViewModel
class ZendeNexViewModel @Inject constructor(
  appStore: AppStore,
  savedStateHandle: SavedStateHandle,
  val billingDealer: BillingDealer,
  private val paginator: AICutGamePaginator,
  private val appToHighlightGameMapper: AppToHighlightGameMapper,
  private val appConfig: AppConfig,
  private val subscriptionManager: SubscriptionManager,
  private val cutMediaHandler: CutMediaHandler,
  private val mediaRepo: MediaRepo,
  private val userSession: UserSession,
  private val aiCutDao: AICutDao
) : ReduxViewModel<ZendeNexState>(
  ZendeNexState(
    videoDurationLimitBundle = VideoDurationLimitInMinutes(
      appConfig.uniAICutVideoDurationLimit / 60,
      appConfig.uniAICutVideoDurationShortLimit / 60,
      appConfig.epicAICutVideoDurationLimit / 60,
      appConfig.epicAICutVideoDurationShortLimit / 60
    )
  )
) {
  /**
   * Completed by the first paging Result; the launcher coroutine awaits it to learn which ids the
   * paginated list already covers.
   */
  private val allGamesDeferred = CompletableDeferred<List<HighlightGameModel>>()
  /**
   * Completed once by the launcher coroutine; every paging Result awaits it, so no game list is
   * published until it is ready.
   */
  private val filteredGamesDeferred = CompletableDeferred<List<HighlightGameModel>>()
  private val videoUri: String? = savedStateHandle[KEY_VIDEO_URI]

  private val mutableEventQueue = mutableEventQueue<ZendeNexEvent>()
  val eventQueue: EventQueue<ZendeNexEvent> = mutableEventQueue

  private val mutableSubscriptionEventQueue = mutableEventQueue<SubscriptionEntrySheetEvent>()
  val subscriptionEventQueue: EventQueue<SubscriptionEntrySheetEvent> = mutableSubscriptionEventQueue

  init {
    viewModelScope.launch(defaultErrorHandler) {
      // Collection runs in its own child coroutine because collect suspends while the flow stays
      // active, which would otherwise keep refresh from being reached.
      launch {
        paginator.observePagingState().collect(this@ZendeNexViewModel::collectPagingState)
      }
      paginator.refresh()
    }

    viewModelScope.launch(defaultErrorHandler) {
      val apps = appStore.getLauncherGameApps()
      Timber.d("fetch launcher games")
      // Maps each package name to its position in the stored list, e.g. ["a", "b"] gives a→0, b→1;
      // if a name repeats, toMap keeps its last index.
      val successHighlightGames = aiCutDao.getSuccessHighlightGames().orEmpty()
        .mapIndexed { index, packageName -> packageName to index }
        .toMap()

      // Games with successful cuts come first in their stored order, the rest last
      val supportedGames = apps.map { appToHighlightGameMapper.map(it) }
        .sortedWith(compareBy(nullsLast(naturalOrder())) { successHighlightGames[it.localGameId] })
        .toImmutableList()

      Timber.d("fetch supportedGamesWithVariant")
      // Suspends until the first paging Result arrives. CompletableDeferred keeps only its first
      // value, so later pages never change this filter.
      val supportedGamesWithVariant = allGamesDeferred.await()
        .flatMap {
          // A list game covers its local id, its game id and any alternative ids; a launcher game
          // whose gameId matches any of them is dropped.
          listOf(it.localGameId, it.gameData.gameId)
            .plus(it.gameData.otherGameIds)
        }
        .distinct()
        .toSet()
      // Keep only launcher games that the paginated list does not already contain
      val filteredGames = supportedGames.filterNot {
        supportedGamesWithVariant.contains(it.gameData.gameId)
      }
      filteredGamesDeferred.complete(filteredGames)
    }

    viewModelScope.launch(defaultErrorHandler) {
      userSession.userStateFlow().collectLatest {
        setState { copy(userState = it) }
      }
    }

    viewModelScope.launch(defaultErrorHandler) {
      subscriptionManager.observePremiumState().collectLatest {
        setState { copy(isPremium = it.isActive) }
      }
    }

    viewModelScope.launch(defaultErrorHandler) {
      userSession.userLoggedInFlow().collectAndSetState {
        copy(isLoggedIn = it)
      }
    }
  }

  fun loadNextGames() {
    viewModelScope.launch(defaultErrorHandler) {
      paginator.loadNextItems()
    }
  }

  /**
   *  Submits the purchase and reports the outcome to the subscription sheet
   */
  fun onReceivePurchase(purchase: Purchase) {
    // Any failure while submitting clears the submittingPurchase flag through
    // ClearSubscriptionSheetReducer, so the sheet does not stay in its submitting state; no
    // subscription event is pushed in that case.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launchSetState(ClearSubscriptionSheetReducer)
      Timber.e(throwable, "error commit purchase")
    }
    viewModelScope.launch(exceptionHandler) {
      Timber.d("onReceivePurchase")
      setState {
        copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = true))
      }
      // The flag is cleared only after submitPurchase returns. The sheet then gets OnSubscribed or
      // OnFailToSubscribe depending on whether the result reports success.
      val result = subscriptionManager.submitPurchase(purchase)
      setState {
        copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = false))
      }
      if (result.isSuccess) {
        mutableSubscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnSubscribed)
      } else {
        mutableSubscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
      }
    }
  }

  fun retry() {
    viewModelScope.launch(defaultErrorHandler) {
      paginator.refresh()
    }
  }

  fun selectGame(app: HighlightGameModel) {
    Timber.d("selectGame: $app")
    viewModelScope.launchSetState {
      copy(selectedGame = app)
    }
  }

  fun submit() {
    // Nothing happens until a game has been selected. Without a recording URI the game is passed
    // on at once; otherwise it goes through validateRecording first.
    val selectedGame = state.value.selectedGame ?: return
    if (videoUri == null) {
      mutableEventQueue.push(
        ZendeNexEvent.AICutChooseGame(
          selectedGame.gameData.gameId,
          selectedGame.localGameId,
          selectedGame.gameData.type
        )
      )
    } else {
      validateRecording(videoUri, selectedGame)
    }
  }

  fun validateRecording(videoUri: String, selectedGame: HighlightGameModel) {
    // Every exit path sets isProgressing back to false, including thrown errors such as the !! on
    // a null video path.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launchSetState { copy(isProgressing = false) }
      Timber.e(throwable, "error validate recording")
    }
    viewModelScope.launch(exceptionHandler) {
      setState {
        copy(isProgressing = true)
      }
      val videoFile = File(mediaRepo.getVideoPath(videoUri)!!)
      // The metadata duration is in milliseconds and integer-divided to whole seconds: 125000
      // gives 125. Missing metadata gives 0, which passes the limit check.
      val duration = (mediaRepo.getVideoMetadata(videoFile)?.duration ?: 0) / 1000
      // The limit depends on both the AI variant and premium access. For example, with useUniAi
      // set and no premium, 125 seconds against a short limit of 120 is rejected as too long.
      val exceedDurationLimit = if (state.value.useUniAi) {
        if (subscriptionManager.hasPremiumAccess()) {
          duration > appConfig.uniAICutVideoDurationLimit
        } else {
          duration > appConfig.uniAICutVideoDurationShortLimit
        }
      } else {
        if (subscriptionManager.hasPremiumAccess()) {
          duration > appConfig.epicAICutVideoDurationLimit
        } else {
          duration > appConfig.epicAICutVideoDurationShortLimit
        }
      }
      if (exceedDurationLimit) {
        setState {
          copy(isProgressing = false)
        }
        mutableEventQueue.push(ZendeNexEvent.AICutVideoDurationExceed)
        return@launch
      }
      val cutMediaUri = Uri.parse(videoUri)
      // The UniAI variant sets ignoreSilence, so silent audio is tolerated only for that variant.
      val validate =
        cutMediaHandler.validateAudioSource(cutMediaUri, ignoreSilence = state.value.useUniAi)
      if (!validate) {
        setState {
          copy(isProgressing = false)
        }
        mutableEventQueue.push(ZendeNexEvent.AICutInvalidAudio)
        return@launch
      }

      // The minimum-length check comes last, after the audio check, so a recording that is both
      // silent and too short reports invalid audio.
      if (duration < appConfig.minimumCutDuration) {
        setState {
          copy(isProgressing = false)
        }
        mutableEventQueue.push(ZendeNexEvent.AICutVideoDurationTooShort)
        return@launch
      }

      setState {
        copy(isProgressing = false)
      }

      // Reached only when the recording passes all three checks; the same event is pushed directly
      // by submit when there is no recording.
      mutableEventQueue.push(
        ZendeNexEvent.AICutChooseGame(
          selectedGame.gameData.gameId,
          selectedGame.localGameId,
          selectedGame.gameData.type
        )
      )
    }
  }

  private suspend fun collectPagingState(
    pagingState: Paginator.PagingState
  ) {
    Timber.d("PagingState $pagingState")
    // LoadState values are stored as they are; other PagingState kinds are ignored.
    when (pagingState) {
      is Paginator.PagingState.LoadState -> setState {
        copy(loadState = pagingState)
      }
      is Paginator.PagingState.Result<*> -> {
        @Suppress("UNCHECKED_CAST")
        val itemModels = pagingState.itemModels as List<HighlightGameModel>
        // Only the first call has any effect; later pages leave the deferred's value unchanged.
        allGamesDeferred.complete(itemModels)
        // Each Result is published as the paginated items followed by the same filtered launcher
        // games, which appear at the end of the list.
        val items = itemModels + filteredGamesDeferred.await()
        setState {
          copy(supportedGames = items.toImmutableList())
        }
      }
      else -> Unit
    }
  }

  companion object {
    const val KEY_VIDEO_URI = "video_uri"
    const val KEY_MEDIA_STORE_ID = "media_store_id"
  }
}

/*
 * Drives the AI cut list screen with a view state changed through setState, a queue of one-shot UI
 * events and a MutableStateFlow holding the current paginator. On creation it launches ten
 * independent coroutines in viewModelScope, each handing this view model to a helper. User actions
 * each start their own coroutine and report outcomes by pushing events, while saveVideo suspends
 * and returns the saved Uri. Helpers such as GameTagPaginatorRefresh use the internal members
 * directly.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.notification.SegmentationStateRepo
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AICutListViewModel @Inject constructor(
    internal val paginatorFactory: AICutVideoPaginator.Factory,
    internal val aiCutDao: AICutDao,
    internal val gameRepo: GameRepo,
    internal val aiCutManager: AICutManager,
    internal val appConfig: AppConfig,
    internal val reelUploader: ReelUploader,
    internal val ongoingMapper: AICutOngoingMapper,
    internal val userSession: UserSession,
    private val segmentRepo: SegmentationStateRepo
) : ReduxViewModel<AICutListViewState>(AICutListViewState()) {

    /**
     * Stays null until a helper creates a paginator; GameTagPaginatorRefresh replaces it for each
     * tag, and deleteHighlight edits whichever instance is current at that moment.
     */
    internal val paginatorState = MutableStateFlow<AICutVideoPaginator?>(null)
    internal val events = mutableEventQueue<AICutListEvent>()
    /**
     * The UI sees the same queue through the read-only EventQueue type, while pushes go through
     * events.
     */
    val eventQueue: EventQueue<AICutListEvent> = events
    val isReady = CompletableDeferred<Unit>()

    init {
        // These coroutines interleave at suspension points; launch order gives no completion
        // order, so a helper needing another's result must wait for it itself.
        viewModelScope.launch(defaultErrorHandler, block = { with(InitialLoadJob(this@AICutListViewModel)) { launchInitialLoads() } })
        viewModelScope.launch(defaultErrorHandler, block = { SecondInitJob.run(this@AICutListViewModel) })
        viewModelScope.launch(defaultErrorHandler, block = { ThirdInitJob.run(this@AICutListViewModel) })
        viewModelScope.launch(defaultErrorHandler, block = { SchedulePendingAction(this@AICutListViewModel)() })
        viewModelScope.launch(defaultErrorHandler, block = { HighlightBannerObserver(this@AICutListViewModel)() })
        viewModelScope.launch(defaultErrorHandler, block = { SixthInitJob.run(this@AICutListViewModel) })
        viewModelScope.launch(defaultErrorHandler, block = { ShareTooltipsObserver(this@AICutListViewModel)() })
        viewModelScope.launch(defaultErrorHandler, block = { ObserveNonSavedCuts(this@AICutListViewModel).observe(this) })
        viewModelScope.launch(defaultErrorHandler, block = { UserStateCollector(this@AICutListViewModel).collectUserState() })
        viewModelScope.launch(defaultErrorHandler, block = { ResetReEditingAction(this@AICutListViewModel)() })
    }

    fun deleteFailItem(item: AICutOngoingModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // If deleteCut throws, the coroutine ends before the push, so OnPendingItemDeleted is
            // sent only when the deletion returned normally.
            aiCutManager.deleteCut(item.entityId)
            events.push(AICutListEvent.OnPendingItemDeleted)
        }
    }

    fun deleteHighlight(entity: AICutEntity) {
        viewModelScope.launch(defaultErrorHandler) {
            // Storage is deleted first, then the item is dropped from the loaded paginator so the
            // list updates without a reload; with no paginator only storage changes.
            aiCutManager.deleteCut(entity.id)
            paginatorState.value?.deleteItem(entity)
        }
    }

    fun deleteOngoingItem(item: AICutOngoingModel) {
        viewModelScope.launch(defaultErrorHandler) {
            aiCutManager.deletePendingCut(item.entityId)
            events.push(AICutListEvent.OnPendingItemDeleted)
        }
    }

    fun loadMore() {
        viewModelScope.launch(defaultErrorHandler, block = { NextPageLoader(this@AICutListViewModel).loadNextPage() })
    }

    fun onDismissHighlightBanner() {
        viewModelScope.launch(defaultErrorHandler, block = { BannerDismisser(this@AICutListViewModel).dismissBanner() })
    }

    fun onDismissShareTooltips() {
        appConfig.disableShareTooltips()
    }

    fun onGameTagSelect(game: GameTag?): Job = viewModelScope.launch {
        // Each tag's selected flag is recomputed by comparing pkgName with game?.pkgName, so
        // selecting one tag clears the rest; with a null game only a tag whose own pkgName is null
        // could match.
        setState { copy(gameTags = gameTags.map { it.copy(selected = it.pkgName == game?.pkgName) }.toImmutableList()) }
    }

    fun publish(entity: AICutEntity) {
        // Checked synchronously before any coroutine starts, so a tap during an upload gets
        // OnReelUploadingLock at once and no validation runs.
        if (reelUploader.isUploading) {
            events.push(AICutListEvent.OnReelUploadingLock)
            return
        }
        viewModelScope.launch(defaultErrorHandler) {
            // Every FailReason maps to exactly one event, and only NONE goes on to request the
            // upload.
            when (reelUploader.validateForPublish(entity)) {
                ReelUploader.FailReason.DURATION_EXCEEDED_LIMIT -> events.push(AICutListEvent.OnReelDurationTooLong)
                ReelUploader.FailReason.ALREADY_PUBLISHED -> events.push(AICutListEvent.OnReelDuplicated)
                ReelUploader.FailReason.VIDEO_ERROR -> events.push(AICutListEvent.OnReelError)
                ReelUploader.FailReason.NONE -> {
                    reelUploader.requestUpload(entity)
                    events.push(AICutListEvent.OnReelRequested)
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch(defaultErrorHandler, block = { PaginatorRefresher(this@AICutListViewModel).refreshPaginator() })
    }

    suspend fun saveVideo(target: AICutEntity): Uri? {
        // The work runs in viewModelScope rather than the caller's scope, so if the caller is
        // cancelled, await throws for it while the save itself keeps running.
        return viewModelScope.async(defaultErrorHandler) {
            setState { copy(isSaving = true) }
            // 타임아웃은 실패로 처리하고, 그 외의 취소는 그대로 전파한다.
            val uriResult = try {
                Result.success(aiCutManager.saveVideoToLocal(target.id))
            } catch (e: TimeoutCancellationException) {
                Result.failure<Uri?>(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure<Uri?>(e)
            }
            // Exactly one of OnFailToSave or OnSaved is pushed, and getOrNull turns a failure into
            // a null return.
            if (uriResult.isFailure) events.push(AICutListEvent.OnFailToSave)
            if (uriResult.isSuccess) events.push(AICutListEvent.OnSaved)
            setState { copy(isSaving = false) }
            return@async uriResult.getOrNull()
        }.await()
    }
}

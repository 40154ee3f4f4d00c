/*
 * Backs the video player screen. Its initial state comes from navigation arguments in the
 * SavedStateHandle, and `init` starts collectors that keep login and user state, the AI cut entity
 * and reel upload errors current. User actions become one-shot events: screen events go on
 * `videoEventQueue` and subscription sheet events go on `eventQueue`, and the UI reacts to both.
 * Deleting takes up to three calls: `onDeleteRecording` either asks for confirmation or signals
 * deletion, `confirmToDeleteRecording` clears pending cuts first, and `delete` removes the cut or
 * the recording row. Whether an ad is requested depends on both `AdHelper` and whether the banner
 * has been closed.
 */
package com.syrinia.gamelauncher.ui.player

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 视频播放器 ViewModel
 * Video Player ViewModel
 */
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    private val adHelper: AdHelper,
    val billingDealer: BillingDealer,
    private val userSession: UserSession,
    savedStateHandle: SavedStateHandle,
    private val appConfig: AppConfig,
    private val aiCutManager: AICutManager,
    cutMediaHandler: CutMediaHandler,
    private val recordingDao: RecordingDao,
    private val reelUploader: ReelUploader,
) : ReduxViewModel<VideoPlayerViewState>(
    VideoPlayerViewState(
        isAmazingMomentEnabled = appConfig.isAmazingMomentEnabled(),
        videoDurationLimitInMinutes = appConfig.epicAICutVideoDurationLimit / 60,
        videoUri = savedStateHandle[PARAMS_VIDEO_URL] ?: "",
        videoTitle = savedStateHandle[PARAMS_VIDEO_TITLE] ?: "",
        isAICut = savedStateHandle[PARAMS_IS_AI_CUT] ?: false,
        aiCutEntityId = savedStateHandle[PARAMS_AI_CUT_ENTITY_ID],
        actionable = savedStateHandle[PARAMS_ACTIONABLE] ?: false,
        gameId = savedStateHandle[PARAMS_GAME_ID],
        fromCompletedHighlights = savedStateHandle[PARAMS_FROM_COMPLETED_HIGHLIGHT] ?: false,
        fromRecordingList = savedStateHandle[PARAMS_FROM_RECORDING_LIST] ?: false
    )
),
    AdRequestDelegate {

    companion object {
        // 导航参数键 | Navigation parameter keys
        const val PARAMS_VIDEO_URL = "PARAMS_VIDEO_URL"
        const val PARAMS_VIDEO_TITLE = "PARAMS_VIDEO_TITLE"
        const val PARAMS_IS_AI_CUT = "PARAMS_IS_AI_CUT"
        const val PARAMS_AI_CUT_ENTITY_ID = "PARAMS_AI_CUT_ENTITY_ID"
        const val PARAMS_GAME_ID = "PARAMS_GAME_ID"
        const val PARAMS_ACTIONABLE = "PARAMS_ACTIONABLE"
        /**
         * The stored key string is not the same as the constant's name, so callers must pass this
         * constant rather than build the key by hand.
         */
        const val PARAMS_FROM_COMPLETED_HIGHLIGHT = "PARAMS_IS_FROM_COMPLETED_HIGHLIGHT"
        const val PARAMS_FROM_RECORDING_LIST = "PARAMS_FROM_RECORDING_LIST"
    }

    // AI Cut 实体观察 | AI Cut entity observation
    var aiCutEntity: AICutEntity? = null

    /**
     * Kept private so that only this ViewModel can push; the UI gets the read-only
     * `videoEventQueue` view below.
     */
    private val videoMutableEventQueue = mutableEventQueue<VideoScreenEvent>()
    val videoEventQueue: EventQueue<VideoScreenEvent> = videoMutableEventQueue

    /**
     * These are read again from the same keys as the initial state. When `isAiCut` is true,
     * `aiCutEntityId` must be present, because the entity observer and `saveVideo` use `!!` on it.
     */
    private val isAiCut: Boolean = savedStateHandle[PARAMS_IS_AI_CUT] ?: false
    private val aiCutEntityId: Long? = savedStateHandle[PARAMS_AI_CUT_ENTITY_ID]

    private val subscriptionEventQueue = mutableEventQueue<SubscriptionEntrySheetEvent>()
    val eventQueue: EventQueue<SubscriptionEntrySheetEvent> = subscriptionEventQueue

    /** Set once the user closes the banner; no ad is requested on this screen after that. */
    private val adHidden = MutableStateFlow(false)

    /**
     * Each read builds a new combined flow. It emits true only while the helper wants an ad and
     * the banner is still open. For example, helper true and `adHidden` true gives false.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = combine(adHelper.shouldRequestAd, adHidden) { request, hidden -> request && !hidden }

    init {
        // 观察登录状态 | Observe login status
        viewModelScope.launch(getDefaultErrorHandler()) {
            collectAndSetState(userSession.userLoggedInFlow()) { loggedIn ->
                copy(loggedIn = loggedIn)
            }
        }

        // 观察用户状态 | Observe user status
        viewModelScope.launch(getDefaultErrorHandler()) {
            // `collectLatest` hands every user state to `setState`.
            userSession.userStateFlow().collectLatest { userState ->
                setState { copy(userState = userState) }
            }
        }

        // 如果是 AI Cut 视频，观察实体 | If AI Cut video, observe entity
        if (isAiCut) {
            // The watch count goes up once per ViewModel creation, and only for AI cut videos.
            viewModelScope.launch(getDefaultErrorHandler()) {
                appConfig.increaseAICutVideoWatchCount()
            }

            viewModelScope.launch(getDefaultErrorHandler()) {
                // The `!!` throws inside this coroutine if an AI cut is opened without an entity
                // id. Each emitted entity is stored both in the `aiCutEntity` field and in state,
                // so `onShareClick` can read `cutId` without collecting a flow.
                aiCutManager.observeEntity(aiCutEntityId!!)
                    .collectLatest { cut ->
                        aiCutEntity = cut
                        setState { copy(aiCutEntity = cut) }
                    }
            }

            viewModelScope.launch(getDefaultErrorHandler()) {
                // Unlike the observer above, a null id is simply skipped here.
                aiCutEntityId?.let { aiCutManager.setCutWatched(it) }
            }
        }

        // 观察上传错误 | Observe reel upload errors
        viewModelScope.launch(getDefaultErrorHandler()) {
            // Only errors that carry a code pass the filter, and an error equal to the previous
            // one is dropped. Code 409 becomes a duplicate notice, and any other code becomes a
            // generic failure. `errorHandled` is called after each push so the uploader can clear
            // the error.
            reelUploader.observeProgress()
                .filter { it is ReelUploadState.Error && it.errorCode != null }
                .distinctUntilChanged()
                .collectLatest { state ->
                    when ((state as ReelUploadState.Error).errorCode) {
                        409 -> {
                            videoMutableEventQueue.push(VideoScreenEvent.OnReelDuplicated)
                            reelUploader.errorHandled()
                        }

                        else -> {
                            videoMutableEventQueue.push(VideoScreenEvent.OnReelUploadFailed)
                            reelUploader.errorHandled()
                        }
                    }
                }
        }

        // 清除所有 AI Cut 相关通知 | Dismiss AI Cut notifications
        viewModelScope.launch(getDefaultErrorHandler()) {
            // This runs for every video opened here, not just AI cuts.
            aiCutManager.dismissAllAICutNotifications()
        }
    }

    // 删除录制操作确认 | Confirm recording deletion
    fun confirmToDeleteRecording(recordItem: RecordItem) {
        // The item is copied before the coroutine starts, so the pushed event carries this
        // snapshot.
        val item = recordItem.copy()
        viewModelScope.launch(getDefaultErrorHandler()) {
            // 在删除录制前，先删除所有pending/failed状态的cut | Delete all pending/failed cuts before deleting recording
            aiCutManager.deletePendingCutsWithOriginalVideoUri(item.uri)

            // The event is pushed only after pending and failed cuts for this URI have been
            // deleted. The UI therefore deletes the recording once its dependent cuts are already
            // gone.
            videoMutableEventQueue.push(VideoScreenEvent.OnDeleteRecording(item))
        }
    }

    /**
     * For an AI cut, the cut is deleted by the saved entity id and `recordItem` is ignored.
     * Otherwise the recording row is deleted by its URI.
     */
    fun delete(recordItem: RecordItem) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            if (isAiCut) {
                aiCutEntityId?.let { aiCutManager.deleteCut(it) }
            } else {
                recordingDao.delete(recordItem.uri)
            }
        }
    }

    // ========== 事件处理方法 | Event handling methods ==========
    fun onBackClick() {
        Timber.d("onBackClick")

        // The feedback dialog replaces finishing only when the config asks for feedback and the
        // video is an AI cut. In every other case the screen finishes.
        val showFeedback = appConfig.shouldPromptAICutFeedback()
        if (showFeedback && isAiCut) {
            videoMutableEventQueue.push(VideoScreenEvent.ShowFeedbackDialog)
        } else {
            videoMutableEventQueue.push(VideoScreenEvent.Finish)
        }
    }

    /**
     * This is the first step of deletion. If pending cuts depend on the video, the UI gets a
     * confirmation event and is expected to call `confirmToDeleteRecording`. Otherwise deletion is
     * signalled directly.
     */
    fun onDeleteRecording(recordItem: RecordItem) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // 检查是否有pending的cut依赖这个视频 | Check if any pending cuts depend on this video
            val hasPendingCuts = aiCutManager.checkOriginalVideoUsedForPendingCuts(recordItem.uri)
            if (hasPendingCuts) {
                // 显示警告对话框，提醒用户会同时删除相关的pending cuts | Show warning dialog about deleting related pending cuts
                videoMutableEventQueue.push(VideoScreenEvent.OnConfirmToDeleteRecording(recordItem))
            } else {
                videoMutableEventQueue.push(VideoScreenEvent.OnDeleteRecording(recordItem))
            }
        }
    }

    /**
     * This pushes the same event as `ClickMenuAction` in `onAction`.
     */
    fun openLoginBottomSheet() {
        videoMutableEventQueue.push(VideoScreenEvent.ShowActionBottomSheet)
    }

    fun publish(entity: AICutEntity) {
        // The check runs synchronously before any coroutine starts, so a tap during an upload gets
        // the lock event at once and validation is skipped.
        if (reelUploader.isUploading) {
            videoMutableEventQueue.push(VideoScreenEvent.OnReelUploadingLock)
            return
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            // Only `NONE` starts an upload, and `OnRequested` is pushed after `requestUpload`
            // returns. Each other reason maps to its own event.
            when (reelUploader.validateForPublish(entity)) {
                ReelUploader.FailReason.NONE -> {
                    reelUploader.requestUpload(entity)
                    videoMutableEventQueue.push(VideoScreenEvent.OnRequested)
                }

                ReelUploader.FailReason.DURATION_EXCEEDED_LIMIT -> {
                    videoMutableEventQueue.push(VideoScreenEvent.OnReelDurationTooLong)
                }

                ReelUploader.FailReason.ALREADY_PUBLISHED -> {
                    videoMutableEventQueue.push(VideoScreenEvent.OnReelDuplicated)
                }

                ReelUploader.FailReason.VIDEO_ERROR -> {
                    videoMutableEventQueue.push(VideoScreenEvent.OnReelError)
                }
            }

        }
    }

    // 保存视频 | Save video
    suspend fun saveVideo(): Uri? {
        // This is a suspend function, so the caller's coroutine waits for the save to finish.
        Timber.d("saveVideo aiCutEntityId: ${aiCutEntityId}")
        // 超时视为失败，其他取消继续抛出 | Timeouts count as failure, other cancellations are rethrown
        val result = try {
            // `TimeoutCancellationException` is a subclass of `CancellationException`, so its
            // catch must come first. A timeout becomes a failure, while any other cancellation is
            // rethrown. A missing id makes `!!` throw here, and that falls into the `Throwable`
            // branch as a failure.
            Result.success(aiCutManager.saveVideoToLocal(aiCutEntityId!!))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A `Result` is either a success or a failure, so exactly one of these two events is
        // pushed.
        if (result.exceptionOrNull() != null) {
            videoMutableEventQueue.push(VideoScreenEvent.OnSaveFailed)
        }
        if (result.isSuccess) {
            videoMutableEventQueue.push(VideoScreenEvent.OnSaveSuccess)
        }
        // The value is null on failure. The loading flag is cleared in both cases before
        // returning.
        val uri = result.getOrNull()

        // note:关闭loading
        setState { copy(isProgressing = false) }
        return uri
    }

    /** A cut rated poor from the share sheet gets the feedback dialog, where its quality is rated. */
    fun ratePoorQuality() {
        videoMutableEventQueue.push(VideoScreenEvent.ShowFeedbackDialog)
    }

    fun setPromptAICutFeedbackShown() {
        appConfig.setPromptAICutFeedbackShown()
    }

    fun onAction(action: VideoPlayerAction) {
        when (action) {
            // Once set, `adHidden` is never reset in this class, so `shouldRequestAd` stays false
            // for the rest of this ViewModel's life.
            VideoPlayerAction.HideAdView -> adHidden.value = true
            VideoPlayerAction.ClickSubscribe -> subscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnLegacyClickSubscribeAction)
            VideoPlayerAction.ClickMenuAction -> videoMutableEventQueue.push(VideoScreenEvent.ShowActionBottomSheet)
        }
    }

    /** A purchase made in the subscription sheet counts once the store acknowledges it. */
    fun onReceivePurchase(purchase: Purchase) {
        viewModelScope.launch(getDefaultErrorHandler()) {
            // A non-null result is treated as acknowledged and yields `OnSubscribed`. A null
            // result yields `OnFailToSubscribe`.
            val acknowledged = billingDealer.acknowledgePurchase(purchase)
            subscriptionEventQueue.push(
                if (acknowledged != null) SubscriptionEntrySheetEvent.OnSubscribed else SubscriptionEntrySheetEvent.OnFailToSubscribe
            )
        }
    }

    fun onShareClick(platform: String, isAICut: Boolean) {
        if (isAICut) {
            // `gameId` is taken from the current state. If the entity has not been emitted yet,
            // `cutId` is passed as null.
            Analytics.logClickShareHighlight(state.value.gameId, aiCutEntity?.cutId?.toString(), platform)
        } else {
            Analytics.logClickShareRecording(platform)
        }
    }
}

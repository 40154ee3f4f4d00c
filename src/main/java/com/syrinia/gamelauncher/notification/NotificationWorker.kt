/*
 * Turns a push payload into a system notification on a background WorkManager job. schedule()
 * stores the raw JSON under the key PAYLOAD and enqueues a tagged, network-constrained, expedited
 * request. doWork() decodes that JSON with Moshi, maps it to a NotificationListItem.Notification
 * and dispatches on its subtype: most branches load an avatar bitmap through imagePrefetch and
 * hand it to notificationHelper, and some also refresh user or channel state. getForegroundInfo()
 * supplies the notification WorkManager needs to run the expedited job as a foreground service,
 * and cancelAll() drops every request carrying the shared tag.
 */
package com.syrinia.gamelauncher.notification

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syrinia.core_repo.api.response.NotificationEntity
import com.syrinia.core_repo.chat.channel.ChannelMonitor
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.notify.SetupFCMNotification
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserver
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.NotificationMapper
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

@HiltWorker
class NotificationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val nfFactory: OXNotificationFactory,
    moshi: Moshi,
    private val notificationMapper: NotificationMapper,
    private val notificationHelper: NotificationHelper,
    private val imagePrefetch: ImagePrefetch,
    private val channelObserver: ChatChannelObserver,
    private val userRepo: UserRepo,
    private val userSession: UserSession,
    private val channelMonitor: ChannelMonitor,
    private val aiCutManager: AICutManager,
) : CoroutineWorker(context, workerParams) {

    /**
     * Built once per worker instance from the injected Moshi and reused only by doWork() to decode
     * the PAYLOAD string into a NotificationEntity.
     */
    private val notificationEntityAdapter =
        moshi.adapter(NotificationEntity::class.java)

    /**
     * Failures split into two kinds. A missing or undecodable payload fails at once, since
     * retrying the same input cannot help. A mapping exception is retried, because mapping may
     * depend on state that can change between runs. Every branch that dispatches a notification
     * ends in success, including the unsupported type, so WorkManager never re-runs those.
     */
    override suspend fun doWork(): Result {
        // The key must match the one schedule() writes into the input Data, or every run fails
        // here.
        val payload = inputData.getString("PAYLOAD")
            ?: return Result.failure()

        // Moshi returns null for a literal JSON null, which fails the work without any retry.
        val entity = notificationEntityAdapter.fromJson(payload)
            ?: return Result.failure()

        // Try mapping notification; retry if it fails
        val notification = runCatching {
            notificationMapper.map(entity)
        }.onFailure { t ->
            Timber.w(t, "Failed to map notification")
        }.getOrNull() ?: return if (runAttemptCount >= 3) {
            Result.failure()
        } else {
            Result.retry()
        }

        Timber.i("handle notification $notification")
        when (notification) {
            is NotificationListItem.Notification.PostLikedNotification -> {
                // The helper call sits inside the callback, so the notification is shown with
                // whatever avatar bitmap toBitmap delivers to it.
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showPostLiked(
                        postId = notification.postId,
                        userName = notification.userName,
                        userAvatar = userAvatarBitmap,
                    )
                }
            }

            is NotificationListItem.Notification.PostRepliedNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showPostReplied(
                        postId = notification.postId,
                        replierName = notification.userName,
                        repliedContent = notification.content,
                        replierAvatar = userAvatarBitmap,
                    )
                }
            }

            is NotificationListItem.Notification.CommentMentionNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showCommentMention(
                        postId = notification.postId,
                        replierName = notification.userName,
                        repliedContent = notification.content,
                        replierAvatar = userAvatarBitmap,
                        replyUser = notification.replyUser,
                    )
                }
            }

            is NotificationListItem.Notification.ReelCommentMentionNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showReelCommentMention(
                        reelModel = notification.reelModel,
                        commentId = notification.commentId,
                        replierName = notification.userName,
                        repliedContent = notification.content,
                        replierAvatar = userAvatarBitmap,
                        replyUser = notification.replyUser,
                    )
                }
            }

            is NotificationListItem.Notification.ReelCommentNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showReelComment(
                        reelModel = notification.reelModel,
                        commentId = notification.commentId,
                        replierName = notification.userName,
                        repliedContent = notification.content,
                        replierAvatar = userAvatarBitmap,
                        replyUser = notification.replyUser,
                    )
                }
            }

            is NotificationListItem.Notification.UserFollowedNotification -> {
                // Unlike the other avatar branches, this one takes the avatar URL, id and name
                // from the nested user object.
                imagePrefetch.toBitmap(notification.user.photoUrl) { userAvatarBitmap ->
                    notificationHelper.showUserFollowed(
                        userId = notification.user.uid,
                        userName = notification.user.displayName,
                        userAvatar = userAvatarBitmap,
                    )
                }
            }

            is NotificationListItem.Notification.UserPlayingNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showUserPlaying(
                        userId = notification.userId,
                        userName = notification.userName,
                        gameName = notification.gameName,
                        userAvatar = userAvatarBitmap,
                        channelId = notification.channelId,
                    )
                }
            }

            is NotificationListItem.Notification.LeaderboardTopRankNotification -> {
                // Rank, game, payment, YouTube-sync and violation notifications carry no avatar,
                // so they go straight to the helper without loading an image.
                notificationHelper.showRankUpdate(
                    rankNumber = notification.rank,
                    gameId = notification.gameId,
                    gameName = notification.gameName,
                )
            }

            is NotificationListItem.Notification.YTSyncSuccessNotification -> {
                notificationHelper.showYTVideoSynchronized()
            }

            is NotificationListItem.Notification.PaymentErrorNotification -> {
                notificationHelper.showPaymentError()
            }

            is NotificationListItem.Notification.PaymentRecoverNotification -> {
                notificationHelper.showPaymentRecovered()
            }

            is NotificationListItem.Notification.UserInviteReceiveNotification -> {
                // The invitation is shown before the user fetch, so a slow or failing fetch cannot
                // delay or suppress it.
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showInvitation(
                        userId = notification.userId,
                        userName = notification.userName,
                        userAvatar = userAvatarBitmap,
                    )
                }
                // Best effort: only a non-timeout cancellation is propagated
                try {
                    // The result is discarded. Only the fetch's side effects in userRepo matter
                    // here.
                    userRepo.fetchUser(notification.userId)
                } catch (e: TimeoutCancellationException) {
                    // ignored
                } catch (e: CancellationException) {
                    // Rethrown so that a real cancellation of the worker's coroutine (work
                    // cancelled or stopped) still ends doWork instead of being swallowed by the
                    // Throwable catch below.
                    throw e
                } catch (e: Throwable) {
                    // ignored
                }
            }

            is NotificationListItem.Notification.UserInviteAcceptNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showInvitationAccepted(
                        channelId = notification.channelId,
                        userId = notification.userId,
                        userName = notification.userName,
                        userAvatar = userAvatarBitmap,
                    )
                }
                // Listening is started only when a current user id exists. With no signed-in user
                // the notification is still shown, but no channel listening begins.
                userSession.getCurrentUserId()?.let { currentUserId ->
                    channelMonitor.startListenForChannels(userId = currentUserId)
                }
                // Best effort: only a non-timeout cancellation is propagated
                try {
                    userRepo.fetchUser(notification.userId)
                } catch (e: TimeoutCancellationException) {
                    // ignored
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // ignored
                }
                // Guarded separately from the fetchUser call above, so a failure in one does not
                // skip the other.
                try {
                    userSession.refreshUserMe()
                } catch (e: TimeoutCancellationException) {
                    // ignored
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // ignored
                }
            }

            is NotificationListItem.Notification.ChannelMessageNotification -> {
                // check if the channel is active
                val activeChatChannelId = channelObserver.getActiveChatChannelId()
                if (activeChatChannelId == notification.channelId) {
                    Timber.i("channel is active, ignore push notification")
                    return Result.success()
                }

                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showChannelMessageNotification(
                        channelId = notification.channelId,
                        userId = notification.userId,
                        userName = notification.userName,
                        userAvatar = userAvatarBitmap,
                        previewMessage = notification.previewMessage
                    )
                }

                // Runs after the notification has been handed to the helper, so a new message also
                // (re)starts channel listening for the signed-in user.
                userSession.getCurrentUserId()?.let { currentUserId ->
                    channelMonitor.startListenForChannels(userId = currentUserId)
                }
            }

            is NotificationListItem.Notification.ProfileViolationNotification -> {
                notificationHelper.showProfileViolationNotification()
            }

            is NotificationListItem.Notification.AchievementViolationNotification -> {
                // The helper takes a UI model, so the raw gameResume is wrapped before it is
                // passed on.
                val notificationModel = GameResumeUiModel(
                    gameResume = notification.gameResume
                )
                notificationHelper.showAchievementViolationNotification(gameResumeUiModel = notificationModel)
            }

            is NotificationListItem.Notification.HighlightNotification -> {
                Timber.i("HighlightNotification: ${notification.highlightId}")
                // The service is launched only if it already reports itself as running. Otherwise
                // the highlight is just logged and this run still returns success, so it is not
                // retried.
                if (HighlightSegmentationService.isRunning(context)) {
                    HighlightSegmentationService.launch(context)
                } else {
                    Timber.w("HighlightSegmentationService is not running, wait for app launch")
                }
            }

            is NotificationListItem.Notification.HighlightFailureNotification -> {
                val contentResolver = context.contentResolver
                // isVideoExists is false when the URI resolves to no path or the file at that path
                // is gone. For example, a null path gives videoFilename null and fileMissing true.
                val videoPath = MediaStoreUtils.getRealVideoPathFromURI(contentResolver, notification.videoUri)
                val videoFile = videoPath?.let { File(it) }
                val isVideoExists = videoFile?.exists() == true
                // When no AI-cut record matches the highlight id, the worker returns success
                // without marking anything or showing a notification.
                val aiCutEntity = aiCutManager.getAICutEntityByCutId(notification.highlightId)
                    ?: return Result.success()
                // The record is marked failed before the notification is shown, so any screen
                // reading it sees the failure state once the notification appears.
                aiCutManager.setAICutEntityFailed(
                    id = aiCutEntity.id,
                    reason = "server response failure"
                )
                notificationHelper.showHighlightFailureNotification(
                    gameName = notification.gameName,
                    videoFilename = videoFile?.name,
                    fileMissing = !isVideoExists,
                    cutId = aiCutEntity.cutId?.toString()
                )
            }

            is NotificationListItem.Notification.NewHighlightGameSupportNotification -> {
                notificationHelper.showNewHighlightGameSupportNotification(notification.gameName)
            }

            is NotificationListItem.Notification.ReelLikedNotification -> {
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    notificationHelper.showReelLiked(
                        reelModel = notification.reelModel,
                        userName = notification.userName,
                        userAvatar = userAvatarBitmap,
                    )
                }
            }

            is NotificationListItem.Notification.ReelPostNotification -> {
                // The thumbnail is requested only inside the avatar callback, so the reel
                // notification is built once both bitmaps have been delivered.
                imagePrefetch.toBitmap(notification.userAvatarUrl) { userAvatarBitmap ->
                    imagePrefetch.toBitmap(notification.reelModel.thumbnailUrl) { thumbnailBitmap ->
                        notificationHelper.showReelPost(
                            reelModel = notification.reelModel,
                            userName = notification.userName,
                            userAvatar = userAvatarBitmap,
                            thumbnail = thumbnailBitmap,
                            overlayText = notification.overlayText,
                        )
                    }
                }
            }

            is NotificationListItem.Notification.UnsupportedNotification -> Unit
        }

        // Reached by every branch that does not return early, including UnsupportedNotification,
        // which is dropped without retry.
        return Result.success()
    }

    /**
     * WorkManager calls this when it needs to run the expedited request as a foreground service.
     * The same setup notification from nfFactory is used for every payload.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val setupNotificationData = nfFactory.createNotification(SetupFCMNotification::class.java)
        // The three-argument ForegroundInfo with a service type is used only on API 29 and above,
        // where the data-sync type is declared. Older versions get the two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                setupNotificationData.notificationId, setupNotificationData.create(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(setupNotificationData.notificationId, setupNotificationData.create())
        }
    }

    companion object {
        /**
         * Shared by schedule() and cancelAll(), so cancelAll() reaches every request enqueued
         * here, including ones waiting on backoff.
         */
        const val TAG = "NotificationWorker"
        /**
         * Each call enqueues a separate, non-unique request, so the same payload scheduled twice
         * is processed twice.
         */
        fun schedule(context: Context, payload: String) {
            // Expedited when quota allows. When the app is out of expedited quota,
            // RUN_AS_NON_EXPEDITED_WORK_REQUEST lets the request run as ordinary work instead of
            // being dropped.
            val request = OneTimeWorkRequestBuilder<NotificationWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setConstraints(Constraints.Builder().apply {
                    // The job waits for a connected network, because mapping, avatar loading and
                    // user fetches may all need one.
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .setInputData(Data.Builder().apply {
                    // The raw JSON string is stored unchanged and decoded later in doWork() under
                    // the same key.
                    put("PAYLOAD", payload)
                }.build())
                .addTag(TAG)
                .build()

            // Fire-and-forget: the caller gets no handle to the request. Cancellation goes through
            // the tag only.
            WorkManager.getInstance(context).enqueue(request)
        }

        fun cancelAll(context: Context) {
            // Cancels pending, retrying and running requests with this tag. A running doWork()
            // sees this as a coroutine cancellation, which the catches above rethrow.
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}

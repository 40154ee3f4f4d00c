/*
 * Shows, updates and gates the app's notifications. Top-level extensions post an OXNotification
 * under its own notificationId, or promote a Service to the foreground with it. NotificationHelper
 * builds each notification by asking OXNotificationFactory for a class, filling that instance's
 * fields, and posting it through the notify extension. Most show methods first return silently
 * when the app's notifications are switched off, while the foreground-service ones skip that
 * check. The permission methods choose between a settings dialog and a runtime request and report
 * each outcome to Analytics; prepareNotificationChannels creates the channel types up front.
 */
package com.syrinia.gamelauncher.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import com.syrinia.gamelauncher.notification.base.OXNotification
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.awaitResumeBack
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.channel.base.NotificationChannelType
import com.syrinia.gamelauncher.notification.notify.AcceptOthersInvitationNotification
import com.syrinia.gamelauncher.notification.notify.AchievementViolationNotification
import com.syrinia.gamelauncher.notification.notify.ChannelMessageNotification
import com.syrinia.gamelauncher.notification.notify.CommentMentionNotification
import com.syrinia.gamelauncher.notification.notify.DailyNewsNotification
import com.syrinia.gamelauncher.notification.notify.GamingStoppedNotification
import com.syrinia.gamelauncher.notification.notify.HighlightFailureNotification
import com.syrinia.gamelauncher.notification.notify.HighlightSuccessNotification
import com.syrinia.gamelauncher.notification.notify.InvitationAcceptedNotification
import com.syrinia.gamelauncher.notification.notify.InvitationNotification
import com.syrinia.gamelauncher.notification.notify.LeaderboardRankNotification
import com.syrinia.gamelauncher.notification.notify.NewGameInstalledNotification
import com.syrinia.gamelauncher.notification.notify.NewHighlightGameSupportNotification
import com.syrinia.gamelauncher.notification.notify.NotificationForBoost
import com.syrinia.gamelauncher.notification.notify.NotificationForOXFloating
import com.syrinia.gamelauncher.notification.notify.NotificationForScreenRecord
import com.syrinia.gamelauncher.notification.notify.PaymentErrorNotification
import com.syrinia.gamelauncher.notification.notify.PaymentRecoverNotification
import com.syrinia.gamelauncher.notification.notify.PostLikedNotification
import com.syrinia.gamelauncher.notification.notify.PostRepliedNotification
import com.syrinia.gamelauncher.notification.notify.ProfileViolationNotification
import com.syrinia.gamelauncher.notification.notify.ReelCommentMentionNotification
import com.syrinia.gamelauncher.notification.notify.ReelCommentNotification
import com.syrinia.gamelauncher.notification.notify.ReelLikedNotification
import com.syrinia.gamelauncher.notification.notify.ReelPostNotification
import com.syrinia.gamelauncher.notification.notify.SyncYoutubeVideoNotification
import com.syrinia.gamelauncher.notification.notify.UserFollowedNotification
import com.syrinia.gamelauncher.notification.notify.UserPlayingNotification
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.utils.extension.showConfirmDialog
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Searches the notifications this app currently has on screen for one with the given id, matching
 * on id alone. It returns null when none is showing, for example after the user swiped it away.
 */
fun NotificationManager.findActiveNotification(notificationId: Int): Notification? =
    activeNotifications.firstOrNull { it.id == notificationId }?.notification

/**
 * Posts under the notification's own id, so a second call with the same notificationId replaces
 * the shown notification instead of adding another one.
 */
fun NotificationManager.notify(notification: OXNotification) =
    notify(notification.notificationId, notification.create())

/**
 * The type argument is honoured only on API 33 (TIRAMISU) and later. On older devices, or when
 * type is null, the two-argument startForeground is used and type is ignored.
 */
fun Service.startForeground(notification: OXNotification, type: Int? = null) {
    if (type != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        startForeground(notification.notificationId, notification.create(), type)
    } else
        startForeground(notification.notificationId, notification.create())
}

/**
 * Display notification
 */
class NotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig,
    private val nfManager: NotificationManager,
    private val nfFactory: OXNotificationFactory,
) {
    /**
     * Request notification permission
     */
    fun checkNotificationPermission(activity: FragmentActivity) {
        // Reads the status once and branches on it. On API 32 and below the status is built from
        // the app-level notification switch (see getNotificationPermissionStatus), so only Granted
        // or Denied.Permanently can arrive there.
        val status = getNotificationPermissionStatus(activity)
        Timber.d("checkNotificationPermission $status")
        when (status) {
            is PermissionStatus.Denied.ShouldShowRationale -> {
                // Notification permission is not granted
                Analytics.setNotificationPermissionEnabled(false)
                // Both prompting branches stop here when AppConfig says the hint should not be
                // shown. In this branch the analytics flag has already been recorded as false by
                // then.
                if (!appConfig.shouldDisplayNotificationPermissionHint()) return

                // Permission has been denied before, ask the user to enable it in the settings.
                Analytics.logViewNotificationPermDialog()
                // Confirming the dialog only opens this package's system notification settings
                // screen; the dialog itself changes no permission.
                activity.showConfirmDialog(R.string.open_notification_permission_hint) {
                    // Open the system notification settings of this app
                    activity.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    )
                }
                // Check the permission again once the user comes back
                activity.lifecycleScope.launch {
                    // The coroutine is launched right after the dialog, whether or not the user
                    // confirms it, and suspends in awaitResumeBack before re-reading the status.
                    // Because it runs in lifecycleScope, it is cancelled if the activity is
                    // destroyed first.
                    awaitResumeBack(activity)
                    // The status is read again after coming back, so the analytics reflect what
                    // the user did in system settings. For example, switching notifications on
                    // there yields Granted, which logs an allow click.
                    val enabled = getNotificationPermissionStatus(activity) is PermissionStatus.Granted
                    Analytics.setNotificationPermissionEnabled(enabled)
                    if (enabled) {
                        Analytics.logClickNotificationPermAllow()
                    } else {
                        Analytics.logClickNotificationPermDeny()
                    }
                }
            }
            is PermissionStatus.Granted -> {
                Analytics.setNotificationPermissionEnabled(true)
            }
            else -> {
                // Check the switch of system notification
                if (!appConfig.shouldDisplayNotificationPermissionHint()) return

                // Reached for every status other than Granted or ShouldShowRationale. On API 32
                // and below this means notifications are switched off, and
                // requestNotificationPermission then returns false without showing any dialog.
                activity.lifecycleScope.launch {
                    val result = requestNotificationPermission(activity)
                    Analytics.setNotificationPermissionEnabled(result)
                }
            }
        }
    }

    /**
     * Clear specific chat notification
     */
    fun clearChannelNotifications(channelId: String) {
        // Removes only a notification posted under channelId.hashCode(); nothing happens when no
        // such notification is showing. Two channel ids with the same hash map to the same
        // notification id.
        nfManager.cancel(channelId.hashCode())
    }

    @SuppressLint("BinaryOperationInTimber")
    fun getNotificationPermissionStatus(activity: FragmentActivity): PermissionStatus {
        // 33 is Build.VERSION_CODES.TIRAMISU, the first level where POST_NOTIFICATIONS is a
        // runtime permission.
        return if (Build.VERSION.SDK_INT >= 33) {
            val checkPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            )
            // permDenied, the rationale flag and isPermanentlyDenied only feed the log line. The
            // returned status comes from the permission library's own check below.
            val permDenied = checkPermission == PackageManager.PERMISSION_DENIED
            val shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
            val isPermanentlyDenied = permDenied && !shouldShowRequestPermissionRationale
            Timber.d("permDenied $permDenied shouldShowRequestPermissionRationale $shouldShowRequestPermissionRationale isPermanentlyDenied $isPermanentlyDenied")
            // checkStatus returns one status per requested permission; with a single permission,
            // first() is that one.
            val result = activity.permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS).build()
                .checkStatus()
                .first()
            Timber.d("perm $result")
            result
        } else {
            // Below API 33 there is no runtime permission, so the app-level switch is mapped onto
            // the library's types: enabled becomes Granted and disabled becomes
            // Denied.Permanently.
            val notificationManagerCompat = NotificationManagerCompat.from(activity)
            if (notificationManagerCompat.areNotificationsEnabled()) {
                PermissionStatus.Granted("")
            } else {
                PermissionStatus.Denied.Permanently("")
            }
        }
    }

    /**
     * Prepare notification channels
     */
    fun prepareNotificationChannels() {
        // pre create channels
        nfFactory.createChannel(NotificationChannelType.APP)
        // APP, PUSH and SILENT channels are created together before anything is posted. On Android
        // 8 and later, a notification aimed at a channel that does not exist is not shown.
        nfFactory.createChannel(NotificationChannelType.PUSH)
        nfFactory.createChannel(NotificationChannelType.SILENT)
    }

    /**
     * Request notification permission
     */
    suspend fun requestNotificationPermission(activity: FragmentActivity): Boolean {
        // The switch state is read first because it decides both early returns. Below API 33 it is
        // the whole answer, since there is no runtime dialog to show.
        val areNotificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return areNotificationEnabled
        }

        Timber.d("areNotificationsEnabled $areNotificationEnabled")
        // When notifications are already enabled on API 33+, this returns true with no dialog and
        // no view event logged.
        if (areNotificationEnabled) {
            return areNotificationEnabled
        }

        Analytics.logViewNotificationPermDialog()

        // We don't have permission, request it
        val request = activity.permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS).build()
        // Suspends until the user answers the system dialog. The result list has one entry for the
        // single permission, and isGranted() turns it into the returned Boolean; allow or deny is
        // then logged to match.
        val enabled = request.sendSuspend().first().isGranted()
        if (enabled) {
            Analytics.logClickNotificationPermAllow()
        } else {
            Analytics.logClickNotificationPermDeny()
        }
        return enabled
    }

    /**
     * Show a notification after accepting someone's invitation
     */
    fun showAcceptOthersInvitation(channelId: String, userId: String, userName: String) {
        // Checked on every call rather than cached, so a switch flipped in system settings takes
        // effect on the next notification. When notifications are off, nothing is built or posted.
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }

        // The factory returns an instance of the requested class, typed as that class, so its
        // fields can be set directly before posting.
        val n = nfFactory.createNotification(AcceptOthersInvitationNotification::class.java)
        n.userId = userId
        n.userName = userName
        n.channelId = channelId
        nfManager.notify(n)
    }

    /**
     * Achievement violation notification.
     */
    fun showAchievementViolationNotification(gameResumeUiModel: GameResumeUiModel) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }

        val n = nfFactory.createNotification(AchievementViolationNotification::class.java)
        n.gameResumeUiModel = gameResumeUiModel
        nfManager.notify(n)
    }

    /**
     * Show Boost foreground notification
     */
    fun showBoostForegroundNotification(service: Service) {
        // There is no enabled check here: startForeground is always called, so the service is
        // promoted even when the user has switched notifications off. There is also no try/catch,
        // so a failure reaches the service.
        service.startForeground(nfFactory.createNotification(NotificationForBoost::class.java))
    }

    /**
     * Show chat message notification
     */
    fun showChannelMessageNotification(
        channelId: String,
        userId: String,
        userName: String,
        userAvatar: Bitmap?,
        previewMessage: String,
        imageFile: File? = null,
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }

        val n = nfFactory.createNotification(ChannelMessageNotification::class.java)
        n.channelId = channelId
        n.userId = userId
        n.userName = userName
        n.userAvatar = userAvatar
        n.previewMessage = previewMessage
        // The nullable userAvatar and imageFile are passed through unchanged; imageFile defaults
        // to null when the caller has no attachment.
        n.imageFile = imageFile
        nfManager.notify(n)
    }

    /**
     * Show a notification when user is replied in a post/image.
     *
     * @param postId the replied post.
     * @param replierName the ueser who reply.
     * @param replierAvatar the user avatar
     * @param repliedContent the replied content.
     */
    fun showCommentMention(
        postId: String,
        replierName: String,
        repliedContent: String,
        replierAvatar: Bitmap?,
        replyUser: ReplyUser?
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        // Filled like showPostReplied, plus replyUser, which may be null and is stored as given.
        val n = nfFactory.createNotification(CommentMentionNotification::class.java)
        n.postId = postId
        n.replierName = replierName
        n.repliedContent = repliedContent
        n.replierAvatar = replierAvatar
        n.replyUser = replyUser
        nfManager.notify(n)
    }

    /**
     * show news notification
     */
    fun showDailyNews(
        newsEntity: NewsEntity,
        newsIcon: Bitmap,
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(DailyNewsNotification::class.java)
        n.newsEntity = newsEntity
        // Unlike the nullable avatars elsewhere, the icon bitmap is required here, and it is
        // stored as largeIcon.
        n.largeIcon = newsIcon
        nfManager.notify(n)
    }

    /**
     * Show gaming stopped notification
     */
    fun showGamingServiceStopped() {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        // No fields are set before posting; the call only depends on the enabled check.
        val n = nfFactory.createNotification(GamingStoppedNotification::class.java)
        nfManager.notify(n)
    }

    /**
     * Show highlight failed notification
     */
    fun showHighlightFailureNotification(
        gameName: String,
        videoFilename: String?,
        fileMissing: Boolean = false,
        cutId: String?,
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }

        // Analytics is logged only after the enabled check, so disabled notifications produce no
        // event. cutId reaches analytics only when fileMissing is false; for example, fileMissing
        // = true logs the no-video event and cutId is not used at all.
        if (fileMissing) {
            Analytics.logShowNotificationHighlightFailNoVideo()
        } else {
            Analytics.logShowNotificationHighlightFail(cutId)
        }

        // cutId is not stored on the notification; only gameName, the possibly null videoFilename
        // and fileMissing are.
        val n = nfFactory.createNotification(HighlightFailureNotification::class.java)
        n.gameName = gameName
        n.videoFilename = videoFilename
        n.fileMissing = fileMissing

        nfManager.notify(n)
    }

    /**
     * Show highlight finished successfully notification
     */
    fun showHighlightSuccessNotification(
        gameName: String,
        videoTitle: String,
        videoUri: String,
        cutId: Long,
    ) {
        val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationsEnabled) {
            return
        }
        // Logged only for calls that get past the enabled check, like the failure events above.
        Analytics.logShowNotificationHighlightSuccess()

        val notification = nfFactory.createNotification(HighlightSuccessNotification::class.java)
        notification.gameName = gameName
        notification.videoUri = videoUri
        notification.videoTitle = videoTitle
        // Here cutId is a Long, whereas the failure path takes a nullable String; it is stored as
        // aiCutHighlightId.
        notification.aiCutHighlightId = cutId
        nfManager.notify(notification)
    }

    /**
     * Invitation notification
     */
    fun showInvitation(userId: String, userName: String, userAvatar: Bitmap?) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        // Unlike showInvitationAccepted, no channelId is set; the notification gets only the
        // inviter's id, name and optional avatar.
        val n = nfFactory.createNotification(InvitationNotification::class.java)
        n.userId = userId
        n.userName = userName
        n.userAvatar = userAvatar
        nfManager.notify(n)
    }

    /**
     * Invitation is accepted notification
     */
    fun showInvitationAccepted(channelId: String, userId: String, userName: String, userAvatar: Bitmap?) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }

        val n = nfFactory.createNotification(InvitationAcceptedNotification::class.java)
        n.userId = userId
        n.userName = userName
        n.userAvatar = userAvatar
        n.channelId = channelId
        nfManager.notify(n)
    }

    /**
     * New game installed notification
     */
    fun showNewGameInstalled(app: App, appIcon: Bitmap? = null, isUpdate: Boolean = false) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }

        // appIcon defaults to null and isUpdate to false, so a call with only app covers a fresh
        // install without an icon.
        val n = nfFactory.createNotification(NewGameInstalledNotification::class.java)
        n.app = app
        n.appIcon = appIcon
        n.isUpdate = isUpdate
        nfManager.notify(n)
    }

    /**
     * New highlight game support notification
     */
    fun showNewHighlightGameSupportNotification(gameName: String) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }

        val n = nfFactory.createNotification(NewHighlightGameSupportNotification::class.java)
        n.gameName = gameName
        nfManager.notify(n)
    }

    /**
     * Show OX Floating foreground notification
     */
    fun showOXFloatingForegroundNotification(service: Service) {
        // Same as the boost variant: there is no enabled check and no error handling around
        // startForeground.
        service.startForeground(nfFactory.createNotification(NotificationForOXFloating::class.java))
    }

    /**
     * Show payment error notification
     */
    fun showPaymentError() {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        // Takes no arguments and sets no fields; only the enabled check decides whether it is
        // posted.
        val n = nfFactory.createNotification(PaymentErrorNotification::class.java)
        nfManager.notify(n)
    }

    /**
     * Show payment recovered notification
     */
    fun showPaymentRecovered() {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(PaymentRecoverNotification::class.java)
        nfManager.notify(n)
    }

    /**
     * Show a notification when a post is liked.
     * @param postId liked image post
     */
    fun showPostLiked(postId: String, userName: String, userAvatar: Bitmap?) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(PostLikedNotification::class.java)
        n.postId = postId
        n.userName = userName
        n.userAvatar = userAvatar
        nfManager.notify(n)
    }

    /**
     * Show Post comment reply notification
     */
    fun showPostReplied(postId: String, replierName: String, repliedContent: String, replierAvatar: Bitmap?) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(PostRepliedNotification::class.java)
        n.postId = postId
        n.replierName = replierName
        n.repliedContent = repliedContent
        n.replierAvatar = replierAvatar
        nfManager.notify(n)
    }

    /**
     * Violation user profile notification.
     */
    fun showProfileViolationNotification() {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }

        val n = nfFactory.createNotification(ProfileViolationNotification::class.java)
        nfManager.notify(n)
    }

    /**
     * Leaderboard rank update notification
     */
    fun showRankUpdate(rankNumber: Long, gameId: String, gameName: String,) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }

        // rankNumber is a Long and is stored as given, together with the game's id and name.
        val n = nfFactory.createNotification(LeaderboardRankNotification::class.java)
        n.rankNumber = rankNumber
        n.gameId = gameId
        n.gameName = gameName
        nfManager.notify(n)
    }

    /**
     * Show a notification when someone comment a reel.
     *
     * @param reelModel the replied reel.
     * @param commentId the replier comment id.
     * @param replierName the user who reply, his name.
     * @param replierAvatar the user who reply, his avatar
     * @param repliedContent the replied content.
     */
    fun showReelComment(
        reelModel: SimpleReelModel,
        commentId: String,
        replierName: String,
        repliedContent: String,
        replierAvatar: Bitmap?,
        replyUser: ReplyUser?
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        // Reel comment and reel mention notifications are filled identically; only the requested
        // class differs, so any difference in how they look comes from those classes.
        val n = nfFactory.createNotification(ReelCommentNotification::class.java)
        n.reelModel = reelModel
        n.commentId = commentId
        n.replierName = replierName
        n.repliedContent = repliedContent
        n.replierAvatar = replierAvatar
        n.replyUser = replyUser
        nfManager.notify(n)
    }

    /**
     * Show a notification when user is replied in a Reel.
     *
     * @param reelModel the replied reel.
     * @param commentId the mention comment id.
     * @param replierName the mentioned user name.
     * @param replierAvatar the mentioned user avater.
     * @param repliedContent the mentioned user content.
     */
    fun showReelCommentMention(
        reelModel: SimpleReelModel,
        commentId: String,
        replierName: String,
        repliedContent: String,
        replierAvatar: Bitmap?,
        replyUser: ReplyUser?
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(ReelCommentMentionNotification::class.java)
        n.reelModel = reelModel
        n.commentId = commentId
        n.replierName = replierName
        n.repliedContent = repliedContent
        n.replierAvatar = replierAvatar
        n.replyUser = replyUser
        nfManager.notify(n)
    }

    /**
     * Show a notification when my Reel been liked.
     *
     * @param reelModel user like the reel.
     */
    fun showReelLiked(reelModel: SimpleReelModel, userName: String, userAvatar: Bitmap?) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(ReelLikedNotification::class.java)
        n.reelModel = reelModel
        n.userName = userName
        n.userAvatar = userAvatar
        nfManager.notify(n)
    }

    /**
     * Show a notification when a reel is posted
     */
    fun showReelPost(
        reelModel: SimpleReelModel,
        userName: String,
        userAvatar: Bitmap?,
        thumbnail: Bitmap?,
        overlayText: String?,
    ) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(ReelPostNotification::class.java)
        n.reelModel = reelModel
        n.userName = userName
        n.userAvatar = userAvatar
        // gameName is taken from reelModel.gameInfo.name rather than from a parameter, so callers
        // have no separate way to set it.
        n.gameName = reelModel.gameInfo.name
        n.overlayText = overlayText
        // Both thumbnail and overlayText may be null and are stored as given.
        n.reelThumbnail = thumbnail
        nfManager.notify(n)
    }

    /**
     * Show ScreenRecorder foreground notification
     */
    fun showScreenRecorderForegroundNotification(service: Service) {
        val n = nfFactory.createNotification(NotificationForScreenRecord::class.java)
        // On API 33+ a failing startForeground is caught and logged, and the service is not in the
        // foreground afterwards. On older versions the call is unguarded, so any exception reaches
        // the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                service.startForeground(n)
            } catch (t: Throwable) {
                Timber.e("startForeground failed")
            }
        } else {
            service.startForeground(nfFactory.createNotification(NotificationForScreenRecord::class.java))
        }
    }

    /**
     * Show someone follows my account
     */
    fun showUserFollowed(userId: String, userName: String, userAvatar: Bitmap?) {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(UserFollowedNotification::class.java)
        n.userId = userId
        n.userName = userName
        n.userAvatar = userAvatar
        nfManager.notify(n)
    }

    /**
     * Show user invite playing session
     */
    fun showUserPlaying(userId: String, userName: String, gameName: String, userAvatar: Bitmap?, channelId: String?) {
        // channelId is nullable here, unlike in the invitation methods, and is passed through as
        // given.
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(UserPlayingNotification::class.java)
        n.userId = userId
        n.userName = userName
        n.gameName = gameName
        n.userAvatar = userAvatar
        n.channelId = channelId
        nfManager.notify(n)
    }

    /**
     * Show youtube video synchronized notification
     */
    fun showYTVideoSynchronized() {
        val areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if(!areNotificationEnabled) {
            return
        }
        val n = nfFactory.createNotification(SyncYoutubeVideoNotification::class.java)
        // finished is always set to true, so this method only reports a completed sync.
        n.finished = true
        nfManager.notify(n)
    }

    /**
     * Refresh ScreenRecorder notification
     */
    fun updateScreenRecorderForegroundNotification(recordState: ScreenRecordState) {
        // A fresh instance is built just to learn the notification id. If nothing with that id is
        // on screen, the method returns before touching the state, so an update never re-posts a
        // notification that was dismissed or whose service has stopped.
        val n = nfFactory.createNotification(NotificationForScreenRecord::class.java)
        // update only when notification is shown.
        if (nfManager.findActiveNotification(n.notificationId) == null) return

        Timber.i("updateScreenRecorderForegroundNotification $recordState")
        // The state is set on the new instance and posted under the same id. This replaces the
        // shown notification in place, for example when moving from one ScreenRecordState to the
        // next, without adding a second entry.
        n.state = recordState
        nfManager.notify(n)
    }
}

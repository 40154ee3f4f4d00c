package com.syrinia.gamelauncher.firebase

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.MessageApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.newIntent
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.ui.screen_recorder.closeAiCutIntro
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.notification.NotificationWorker
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment
import com.syrinia.gamelauncher.ui.screen_recorder.requestCutFromRecTab
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** WorkManager's test driver over the app's own worker factory, in place of the one the app would start. */
fun testWork(): App {
    val app = ApplicationProvider.getApplicationContext<App>()
    WorkManagerTestInitHelper.initializeTestWorkManager(app,
        Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())
    return app
}

/** The messaging service gets the push; its notification work runs to the end, whose state this gives. */
fun push(app: App, vararg fields: Pair<String, String>): WorkInfo.State {
    val data = Bundle().apply { fields.forEach { (key, value) -> putString(key, value) } }
    Robolectric.buildService(OXOFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    val work = WorkManager.getInstance(app)
    val id = work.getWorkInfosByTag(NotificationWorker.TAG).get().single { !it.state.isFinished }.id
    WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
    awaitMain { work.getWorkInfoById(id).get()!!.state.isFinished }
    return work.getWorkInfoById(id).get()!!.state
}

/**
 * Push notifications: a data push reaches the app's messaging service, whose worker maps it and posts it (to
 * one of the channels the start prepared); a
 * payload it can't map is retried, and given up on at the third attempt; a chat-message push posts no notice while that
 * channel's screen is in front, and posts one once the user has left it.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {
    @After fun stop() = stopApp()

    /** The app with WorkManager's test driver over its own worker factory. */
    private fun startWithWork(): App { startApp(); return testWork() }

    @Test
    fun aYouTubeSyncPushPostsTheSyncedNotice() {
        val app = startWithWork()
        assertEquals(WorkInfo.State.SUCCEEDED, push(app, "id" to "push-1", "createAt" to "2026-12-16T10:00:00Z",
            "type" to "YOUTUBE", "action" to "SYNC", "category" to "ACTIVITY"))
        val notices = app.getSystemService(NotificationManager::class.java)!!
        val posted = shadowOf(notices).allNotifications
        assertTrue(app.getString(R.string.yt_videos_synced) in posted.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() })
        // The start prepared the app, push and silent channels notices are posted to.
        assertEquals(listOf(R.string.notification_channel_id_app, R.string.notification_channel_id_push, R.string.notification_channel_id_silent)
            .map(app::getString).toSet(), notices.notificationChannels.map { it.id }.toSet())
    }

    /** Each notice keeps its own tap target: a follow notice posted before another notice still opens the follower. */
    @Test
    fun aFollowNoticeOpensTheFollowerAfterAnotherNoticeIsPosted() = runBlocking<Unit> {
        val app = startWithWork()
        api<UserApi>("bea").updateProfile(UpdateProfileRequest(displayName = "Bea"))
        assertEquals(WorkInfo.State.SUCCEEDED, push(app, "id" to "push-4", "createAt" to "2026-12-16T10:00:00Z",
            "type" to "FRIENDSHIP", "action" to "FOLLOW", "category" to "ACTIVITY", "senderId" to "bea"))
        assertEquals(WorkInfo.State.SUCCEEDED, push(app, "id" to "push-5", "createAt" to "2026-12-16T10:01:00Z",
            "type" to "YOUTUBE", "action" to "SYNC", "category" to "ACTIVITY"))
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() == app.getString(R.string.notification_center_user_followed, "Bea") }
        val main = buildActivity(MainActivity::class.java, shadowOf(notice.contentIntent).savedIntent).setup().get()
        awaitFrames { main.supportFragmentManager.fragments.any { it is UserProfileFragment && it.isResumed } }
        node(main.window.decorView, "Bea")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the Rec tab shows its AI-cut entry
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHighlightFinishPushLeavesTheCutToTheAppAndAFailurePushFailsItWithANoticeThatOpensTheCutsInProgress() {
        // The server finished, then failed, the cut the user asked for on the Rec tab.
        val app = startWithWork()
        signIn()
        val (main, recording, cut) = requestCutFromRecTab()
        val cuts = DatabaseModule().provideDatabase(app).aiCutDao()
        // The submitted cut is the Highlights page's pending cut, whose header opens the "Ai cut state" screen.
        closeAiCutIntro()
        clickText(app.getString(R.string.pending_cuts, 1))
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is AICutOngoingFragment && "match.mp4" in shownTexts() }
        shot("ai-cut-state-in-progress")
        main.onBackPressedDispatcher.onBackPressed()
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The server's analysis finished: the app's service cuts the recording, so the push fails nothing.
        assertEquals(WorkInfo.State.SUCCEEDED, push(app, "id" to "push-6", "createAt" to "2026-12-16T09:00:00Z",
            "type" to "HIGHLIGHT", "action" to "FINISH", "category" to "SYSTEM", "highlightId" to "${cut.cutId}"))
        assertEquals(AICutState.SUBMITTED, runBlocking { cuts.getAICutEntity(cut.id)!!.state })
        assertEquals(null, notices.getNotification(202312112))
        recording.delete()
        assertEquals(WorkInfo.State.SUCCEEDED, push(app, "id" to "push-3", "createAt" to "2026-12-16T10:00:00Z",
            "type" to "HIGHLIGHT", "action" to "FAILURE", "category" to "ACTIVITY", "highlightId" to "${cut.cutId}"))
        assertEquals(AICutState.FAILED, runBlocking { cuts.getAICutEntity(cut.id)!!.state })
        val notice = notices.getNotification(202312112)
        assertEquals(app.getString(R.string.highlight_failure_title, "Example Arena"),
            notice.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        awaitFrames { app.getString(R.string.ai_cut_fail) in shownTexts() } // the page's pending cut, failed
        shot("rec-highlights-failed-cut")
        // Tapped in the running app, the notice opens the "Ai cut state" screen, where the failed cut is deleted.
        newIntent(main, shadowOf(notice.contentIntent).savedIntent)
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is AICutOngoingFragment && "match.mp4" in shownTexts() }
        clickText("match.mp4")
        clickText(app.getString(R.string.cut_failure_delete))
        awaitFrames { runBlocking { cuts.getAICutEntity(cut.id) } == null }
    }

    @Test
    fun aPushThatCantBeMappedIsRetriedUntilItsThirdAttemptFails() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val payload = JSONObject(mapOf("id" to "push-2", "createAt" to "2026-12-16T10:00:00Z", "type" to "YOUTUBE",
            "action" to "LIKE", "category" to "ACTIVITY")).toString()
        fun attempt(count: Int) = runBlocking {
            TestListenableWorkerBuilder<NotificationWorker>(app).setWorkerFactory(app.workerFactory)
                .setInputData(workDataOf("PAYLOAD" to payload)).setRunAttemptCount(count).build().doWork()
        }
        assertEquals(ListenableWorker.Result.retry(), attempt(2))
        assertEquals(ListenableWorker.Result.failure(), attempt(3))
    }

    @Test
    fun aChatPushIsSuppressedWhileItsChannelIsOpen() = runBlocking {
        val app = startWithWork()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<UserApi>("alice").createInvitation("bob")
        val channelId = api<UserApi>("bob").acceptInvitation("alice").body()!!.channelId!!
        api<MessageApi>("alice").postMessage(channelId, MessageContent.Text("hello bob", "req-1"))
        val messageId = FirebaseFirestore.getInstance().collection("channels").document(channelId)
            .collection("messages").get().await().documents.single().id
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))

        fun chatPush(id: String) = push(app, "id" to id, "createAt" to "2026-12-16T10:00:00Z", "type" to "FRIENDSHIP",
            "action" to "MESSAGE", "category" to "ACTIVITY", "senderId" to "alice", "channelId" to channelId, "messageId" to messageId)

        val controller = setUpMain()
        // The user taps an earlier chat notice while the app is open: its intent opens the channel.
        controller.newIntent(MainActivity.intentForChannel(app, channelId, "alice", "alice"))
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.supportFragmentManager.fragments.last() is ChannelFragment)
        assertEquals(WorkInfo.State.SUCCEEDED, chatPush("push-1"))
        assertNull(notices.getNotification(channelId.hashCode()))

        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(WorkInfo.State.SUCCEEDED, chatPush("push-2"))
        assertNotNull(notices.getNotification(channelId.hashCode()))
    }
}

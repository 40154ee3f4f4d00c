package com.syrinia.gamelauncher.firebase

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.syrinia.core_repo.api.MessageApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.notification.NotificationWorker
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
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

/**
 * Job 78 (push notifications): a chat-message push posts no notice while that channel's screen is in front, and posts
 * one once the user has left it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushSuppressionTest {
    @After fun stop() = stopApp()

    @Test
    fun aChatPushIsSuppressedWhileItsChannelIsOpen() = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<UserApi>("alice").createInvitation("bob")
        val channelId = api<UserApi>("bob").acceptInvitation("alice").body()!!.channelId!!
        api<MessageApi>("alice").postMessage(channelId, MessageContent.Text("hello bob", "req-1"))
        val messageId = FirebaseFirestore.getInstance().collection("channels").document(channelId)
            .collection("messages").get().await().documents.single().id
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))

        fun push(id: String): WorkInfo.State {
            val data = Bundle().apply {
                putString("id", id); putString("createAt", "2026-12-16T10:00:00Z"); putString("type", "FRIENDSHIP")
                putString("action", "MESSAGE"); putString("category", "ACTIVITY"); putString("senderId", "alice")
                putString("channelId", channelId); putString("messageId", messageId)
            }
            Robolectric.buildService(OXOFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
            val work = WorkManager.getInstance(app)
            val workId = work.getWorkInfosByTag(NotificationWorker.TAG).get().single { !it.state.isFinished }.id
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(workId)
            awaitMain { work.getWorkInfoById(workId).get()!!.state.isFinished }
            return work.getWorkInfoById(workId).get()!!.state
        }

        val controller = buildActivity(MainActivity::class.java).setup()
        Thread.setDefaultUncaughtExceptionHandler(null)
        // The user taps an earlier chat notice while the app is open: its intent opens the channel.
        controller.newIntent(MainActivity.intentForChannel(app, channelId, "alice", "alice"))
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.supportFragmentManager.fragments.last() is ChannelFragment)
        assertEquals(WorkInfo.State.SUCCEEDED, push("push-1"))
        assertNull(notices.getNotification(channelId.hashCode()))

        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(WorkInfo.State.SUCCEEDED, push("push-2"))
        assertNotNull(notices.getNotification(channelId.hashCode()))
    }
}

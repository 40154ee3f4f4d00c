package com.syrinia.gamelauncher.firebase

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.notification.NotificationWorker
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 78 (push notifications): a data push reaches the app's messaging service, whose worker maps it and posts it; a
 * payload it can't map is retried, and given up on at the third attempt.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aYouTubeSyncPushPostsTheSyncedNotice() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())
        val push = Bundle().apply {
            putString("id", "push-1"); putString("createAt", "2026-12-16T10:00:00Z")
            putString("type", "YOUTUBE"); putString("action", "SYNC"); putString("category", "ACTIVITY")
        }
        Robolectric.buildService(OXOFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val work = WorkManager.getInstance(app)
        val id = work.getWorkInfosByTag(NotificationWorker.TAG).get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        awaitMain { work.getWorkInfoById(id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(id).get()!!.state)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(app.getString(R.string.yt_videos_synced) in posted.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() })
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
}

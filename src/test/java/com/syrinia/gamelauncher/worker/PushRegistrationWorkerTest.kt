package com.syrinia.gamelauncher.worker

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.syrinia.core_repo.user.UserSession
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 79 (push-token registration): a new token schedules the worker, which hands the token to the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private var loggedIn = true
    private val tokens = mutableListOf<String>()

    // This session answers the three calls the worker makes.
    private val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, method, args ->
        when (method.name) {
            "isUserLoggedIn" -> loggedIn
            "isUserAnonymous" -> false
            "updateFcmToken" -> tokens.add(args[0] as String).let { Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserSession

    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            PushRegistrationWorker(appContext, workerParameters, session)
    }

    private fun run(attempt: Int): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder<PushRegistrationWorker>(context).setWorkerFactory(factory).setRunAttemptCount(attempt).build().doWork()
    }

    @Test
    fun newTokenSchedulesOneRegistrationThatHandsTheTokenToTheSession() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build()
        )
        PushRegistrationWorker.schedule(context)
        PushRegistrationWorker.schedule(context)
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("PushRegistrationWorker").get()
        assertEquals(1, infos.size)
        val id = infos[0].id
        WorkManagerTestInitHelper.getTestDriver(context)!!.run {
            setAllConstraintsMet(id)
            setInitialDelayMet(id)
        }
        var info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
        val deadline = System.currentTimeMillis() + 60_000
        while (!info.state.isFinished && (info.state == WorkInfo.State.RUNNING || info.runAttemptCount == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals(listOf(FirebaseMessaging.getInstance().token.result), tokens)
    }

    @Test
    fun givesUpWithoutASignedInUserAndAfterFiveRuns() {
        assertEquals(ListenableWorker.Result.failure(), run(attempt = 5))
        loggedIn = false
        assertEquals(ListenableWorker.Result.failure(), run(attempt = 0))
        assertTrue(tokens.isEmpty())
    }
}

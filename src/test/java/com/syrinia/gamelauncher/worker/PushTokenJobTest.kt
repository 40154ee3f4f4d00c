/*
 * Starts the app and swaps in a test WorkManager that uses the app's worker factory and a
 * synchronous executor. It then signs in and feeds a fresh token to the messaging service's
 * onNewToken. The test driver releases the queued PushRegistrationWorker, and the server's record
 * for the user must then hold that token.
 */
package com.syrinia.gamelauncher.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.syrinia.core_repo.api.UserApi
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Registering the push token: a new token reaches the messaging service, whose worker sends it to the server. */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser(): Unit = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        // This is set up before onNewToken enqueues the registration, so the work lands where
        // getTestDriver can release it. The app's workerFactory lets the worker get the
        // dependencies the app gives it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())
        val uid = signInWithGoogle(setUpMain().get())
        FirebaseMessaging.getInstance().deleteToken()
        val token = FirebaseMessaging.getInstance().token.result

        Robolectric.buildService(OXOFirebaseMessagingService::class.java).create().get().onNewToken(token)
        val work = WorkManager.getInstance(app)
        // The filter on unfinished states picks the pending run among whatever the unique name
        // lists.
        val id = work.getWorkInfosForUniqueWork("PushRegistrationWorker").get().single { !it.state.isFinished }.id
        // The queued work waits on constraints and an initial delay. Marking both met lets it run
        // now, on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setInitialDelayMet(id) }
        // Waits for the run to reach a finished state before reading the user record, since the
        // token is asserted on the server side.
        awaitMain { work.getWorkInfoById(id).get()!!.state.isFinished }
        assertEquals(token, api<UserApi>(uid).getUserMe().fcmToken)
    }
}

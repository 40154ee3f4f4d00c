/*
 * Runs PushRegistrationWorker through TestListenableWorkerBuilder with a factory that hands it a
 * proxy UserSession. The proxy answers from the test's loggedIn flag and records every token
 * passed to updateFcmToken in tokens. This lets the test check that neither failing run sent one.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.syrinia.core_repo.user.UserSession
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Push-token registration: the worker gives up, sending nothing, without a signed-in user and after five runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The proxy reads this flag on each isUserLoggedIn call, so changing it between runs changes
     * what the next worker sees.
     */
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

    /**
     * The builder asks this factory for the worker, which is how the proxy session gets in.
     * workerClassName is ignored, so every run gets a PushRegistrationWorker.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            PushRegistrationWorker(appContext, workerParameters, session)
    }

    /**
     * setRunAttemptCount sets how many times the work counts as already run. This lets one test
     * reach the attempt limit without real retries.
     */
    private fun run(attempt: Int): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder<PushRegistrationWorker>(context).setWorkerFactory(factory).setRunAttemptCount(attempt).build().doWork()
    }

    @Test
    fun givesUpWithoutASignedInUserAndAfterFiveRuns() {
        // Attempt 5 fails even though loggedIn is true, so the attempt count alone ends the work.
        assertEquals(ListenableWorker.Result.failure(), run(attempt = 5))
        loggedIn = false
        // Attempt 0 is a first run, so this failure comes only from loggedIn being false.
        assertEquals(ListenableWorker.Result.failure(), run(attempt = 0))
        assertTrue(tokens.isEmpty())
    }
}

/*
 * Runs FetchFcmTokenLambda for a logged-in user as background work. The companion's schedule
 * enqueues one unique request that needs a network connection, starts after 5 seconds and backs
 * off exponentially from 30 seconds. doWork gives up when no user is logged in or the run count
 * reaches five, and asks WorkManager to retry on any exception.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.user.UserSession
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber
import worker.tasks.FetchFcmTokenLambda

@HiltWorker
class PushRegistrationWorker
@AssistedInject
constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    internal val userSession: UserSession
) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Returns failure rather than retry, so WorkManager stops here until schedule is called
        // again.
        if (!userSession.isUserLoggedIn()) {
            Timber.i("try register push before logged in. isAnonymous: ${userSession.isUserAnonymous()}")
            return Result.failure()
        }

        // runAttemptCount is 0 on the first run, so registration runs at most five times (counts 0
        // to 4). The sixth run fails without trying.
        if (runAttemptCount >= 5) {
            Timber.w(PushException("runAttemptCount of PushRegistrationWorker reached max retries 5"))
            return Result.failure()
        }

        try {
            registerToken()
            return Result.success()
        } catch (e: PushException) {
            Timber.w(e, "user encountered push exception with google service available")
            return Result.retry()
        } catch (e: Exception) {
            Timber.e(PushException("failed to register push token, ${e.localizedMessage}"))
            return Result.retry()
        }
    }

    // Up to 3 attempts before the failure is handed back to WorkManager
    private suspend fun registerToken() {
        retry(3) {
            FetchFcmTokenLambda(this)
                .invoke()
        }
    }

    companion object {
        fun schedule(context: Context) {
            val fetchTokenWorkRequest = OneTimeWorkRequestBuilder<PushRegistrationWorker>()
                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    )
                    .setInitialDelay(5, TimeUnit.SECONDS)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            30,
                            TimeUnit.SECONDS
                    )
                    .build()

            // REPLACE cancels any pending or running request under this name. A new call therefore
            // restarts the run count from zero.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                            "PushRegistrationWorker",
                            ExistingWorkPolicy.REPLACE,
                            fetchTokenWorkRequest
                    )
        }
    }
}

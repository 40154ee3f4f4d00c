/*
 * Fetches the Firebase messaging token within ten seconds and stores it in the worker's user
 * session; any failure to get it, the timeout included, is rethrown as a PushException carrying
 * the cause's message.
 */
package worker.tasks

import com.syrinia.gamelauncher.worker.PushException
import com.syrinia.gamelauncher.worker.PushRegistrationWorker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class FetchFcmTokenLambda(val worker: PushRegistrationWorker) {
    suspend operator fun invoke() {
        // A timeout counts as a failure; any other cancellation is passed on.
        val tokenResult = try {
            Result.success(
                withTimeout(10_000L) {
                    GetFcmTokenLambda().invoke()
                }
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val require = tokenResult.exceptionOrNull()
        if (require != null) {
            throw PushException(
                "firebase instanceId error, message = " + require.localizedMessage
            )
        }
        val service = tokenResult.getOrThrow()
        Timber.i("latest fcmToken = " + service)
        worker.userSession.updateFcmToken(service)
    }
}

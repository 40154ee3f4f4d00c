/*
 * Suspends until FirebaseMessaging yields its token; a failed task throws from await.
 */
package worker.tasks

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class GetFcmTokenLambda {
    suspend operator fun invoke(): String {
        return FirebaseMessaging.getInstance().token.await()
    }
}

/*
 * Sends the device's FCM token to the user session only when it differs from the token stored on
 * the current user.
 */
package app.callbacks2

import com.syrinia.core_repo.user.UserSession
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import timber.log.Timber

suspend fun syncFcmToken(userSession: UserSession) {
    val token = FirebaseMessaging.getInstance().token.await()
    // With no current user the stored token reads as empty, so any non-empty token is sent.
    val remoteToken = userSession.getCurrentUser()?.fcmToken.orEmpty()
    if (token != remoteToken) {
        Timber.d("Update FCM token")
        userSession.updateFcmToken(token)
    }
}

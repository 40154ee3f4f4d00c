/*
 * Receives push messages and token refreshes for the app. Messages with a data payload go to the
 * notification dispatcher, while those with no data are logged and dropped. A new token schedules
 * push registration work instead of registering inline. Hilt fills the injected fields before use,
 * and ioScope lives until onDestroy cancels it.
 */
package com.syrinia.gamelauncher.firebase

import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.notification.NotificationDispatcher
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.worker.PushRegistrationWorker
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber

@AndroidEntryPoint
class OXOFirebaseMessagingService : Hilt_OXOFirebaseMessagingService() {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var firestore: FirebaseFirestore

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var userSession: UserSession

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
     * Dispatchers.IO suits blocking calls.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any coroutines still running in ioScope once the service is torn
        // down.
        ioScope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("From: " + remoteMessage.from)

        // A message carrying only a notification block and no key-value data stops here, so the
        // dispatcher only ever sees data messages.
        if (remoteMessage.data.isEmpty()) {
            Timber.i("data payload is empty")
            return
        }

        Timber.d("Message data payload: " + remoteMessage.data)

        notificationDispatcher.dispatch(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The token string itself is not passed on; only the application context goes to the
        // scheduler.
        PushRegistrationWorker.schedule(applicationContext)
    }
}

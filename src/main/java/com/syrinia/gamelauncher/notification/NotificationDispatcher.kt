/*
 * Turns an incoming FCM message into background work: the payload is logged, its data map is
 * serialised to one JSON string, and that string goes to NotificationWorker with the application
 * context, so nothing is shown directly here.
 */
package com.syrinia.gamelauncher.notification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class NotificationDispatcher @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    fun dispatch(message: RemoteMessage) {
        Timber.i("dispatcher fcm message : ${message.notification}, ${message.data}")
        // Only message.data reaches the worker; the notification part is logged here and then
        // dropped.
        val data = JSONObject(
            message.data
        ).toString()
        NotificationWorker.schedule(context, data)
    }
}

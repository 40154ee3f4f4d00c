/*
 * Creates notification channels by type and hands out notification instances from a map of class
 * keys to providers. createNotification first tries an exact class match. It then falls back to
 * the first registered subclass in the map's iteration order. If nothing matches, it fails with
 * IllegalArgumentException.
 */
package com.syrinia.gamelauncher.notification.base

import android.app.NotificationManager
import android.content.Context

import com.syrinia.gamelauncher.notification.channel.NotificationChannelApp
import com.syrinia.gamelauncher.notification.channel.NotificationChannelPush
import com.syrinia.gamelauncher.notification.channel.NotificationChannelSilent
import com.syrinia.gamelauncher.notification.channel.base.NotificationChannelType

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Provider

class OXNotificationFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nfManager: NotificationManager,
    private val nfCreators: MutableMap<Class<out OXNotification>, Provider<OXNotification>>,
) {
    fun createChannel(type: NotificationChannelType) {
        when (type) {
            NotificationChannelType.APP -> NotificationChannelApp().create(context, nfManager)
            NotificationChannelType.PUSH -> NotificationChannelPush().create(context, nfManager)
            NotificationChannelType.SILENT -> NotificationChannelSilent().create(context, nfManager)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : OXNotification> createNotification(modelClass: Class<T>): T {
        var creator = nfCreators[modelClass]
        if (creator == null) { // no direct match, try to find something that is a subclass
            for ((key, value) in nfCreators) {
                // isAssignableFrom(key) is true when key is modelClass itself or one of its
                // subtypes. For example, a request for a base class matches a key registered for
                // one of its subclasses.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown nf class: $modelClass")
        }
        try {
            // The cast to T is unchecked. A provider failure is printed and rethrown wrapped in
            // RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}

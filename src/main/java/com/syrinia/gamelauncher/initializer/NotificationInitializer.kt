/*
 * Creates the app's notification channels at startup, only on Android 8.0 (API 26) and later,
 * since channels do not exist on earlier versions.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.os.Build
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.gamelauncher.notification.NotificationHelper
import javax.inject.Inject

class NotificationInitializer @Inject constructor(
    private val notificationHelper: NotificationHelper,
) : AppInitializer {
    override fun init(application: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.prepareNotificationChannels()
        }
    }

}

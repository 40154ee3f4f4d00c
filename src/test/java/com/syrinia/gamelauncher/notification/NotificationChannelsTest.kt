package com.syrinia.gamelauncher.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.channel.base.NotificationChannelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 78 (push notifications): the start prepares the app, push and silent channels that notifications are posted to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationChannelsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val nfManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // As NotificationHelper.prepareNotificationChannels does at start (NotificationInitializer); the helper itself is
    // not in the build yet (it needs ui.user.resume.GameResumeUiModel).
    private fun start() = OXNotificationFactory(app, nfManager, mutableMapOf()).run {
        createChannel(NotificationChannelType.APP)
        createChannel(NotificationChannelType.PUSH)
        createChannel(NotificationChannelType.SILENT)
    }

    @Test
    fun startCreatesTheThreeChannelsOnce() {
        start()
        val appChannel = nfManager.getNotificationChannel(app.getString(R.string.notification_channel_id_app))
        assertEquals(app.getString(R.string.notification_group_id_app), appChannel.group)
        assertEquals(app.getString(R.string.notification_group_name_app), nfManager.getNotificationChannelGroup(appChannel.group).name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            nfManager.getNotificationChannel(app.getString(R.string.notification_channel_id_push)).importance)
        val silent = nfManager.getNotificationChannel(app.getString(R.string.notification_channel_id_silent))
        assertEquals(NotificationManager.IMPORTANCE_LOW, silent.importance)
        assertEquals(null, silent.sound)

        // A second start leaves the existing channels as they are.
        start()
        assertEquals(3, nfManager.notificationChannels.size)
    }
}

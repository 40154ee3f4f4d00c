package com.syrinia.gamelauncher.notification.notify

import android.app.Application
import android.app.Notification
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 63, highlight push notifications: a failed cut's tap opens the cuts in progress (a finished cut's notice:
 * HighlightCutJobTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighlightNotificationsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun Notification.tap() = shadowOf(contentIntent).savedIntent

    @Test
    fun `a failed cut's notice opens the cuts in progress`() {
        val failure = HighlightFailureNotification(context).apply { gameName = "Arena" }.create()
        assertEquals(MainActivity::class.java.name, failure.tap().component?.className)
        assertTrue(failure.tap().getBooleanExtra("PARAM_AI_CUT_ONGOING", false))
    }
}

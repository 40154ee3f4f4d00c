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
 * Job 63, highlight push notifications: a finished cut's notice names the game and its tap opens MainActivity with the
 * highlight id it reads to open the editor; a failed cut's tap opens the cuts in progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighlightNotificationsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun Notification.tap() = shadowOf(contentIntent).savedIntent

    @Test
    fun `a finished cut opens its highlight and a failed one the cuts in progress`() {
        val success = HighlightSuccessNotification(context).apply { gameName = "Arena"; aiCutHighlightId = 42 }.create()
        assertEquals("Your highlight of Arena is ready", success.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(MainActivity::class.java.name, success.tap().component?.className)
        assertEquals(42L, success.tap().getLongExtra("PARAM_AI_CUT_HIGHLIGHT_ID", -1))

        val failure = HighlightFailureNotification(context).apply { gameName = "Arena" }.create()
        assertEquals(MainActivity::class.java.name, failure.tap().component?.className)
        assertTrue(failure.tap().getBooleanExtra("PARAM_AI_CUT_ONGOING", false))
    }
}

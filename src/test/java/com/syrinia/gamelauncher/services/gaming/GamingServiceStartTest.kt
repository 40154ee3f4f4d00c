package com.syrinia.gamelauncher.services.gaming

import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 29 and 84 (gaming service): the service the app or boot starts comes up through the app's graph, in the foreground. */
@RunWith(RobolectricTestRunner::class)
class GamingServiceStartTest {
    @After fun stop() = stopApp()

    @Test
    fun theStartedServiceRunsInTheForeground() {
        startApp()
        val service = Robolectric.buildService(GamingService::class.java).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        service.destroy()
    }
}

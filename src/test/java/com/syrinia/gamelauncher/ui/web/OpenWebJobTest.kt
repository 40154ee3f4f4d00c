package com.syrinia.gamelauncher.ui.web

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 76 (open web pages): a page with a title opens in WebActivity, one without in a Custom Tab or, lacking a browser, WebActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenWebJobTest {
    @After fun close() = closeActivities()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aTitledPageOpensInAppAndAnUntitledOneFallsBackToItWithoutABrowser() {
        WebActivity.openWeb(app, "https://app-maker.example/terms.html", "Terms")
        val inApp = shadowOf(app).nextStartedActivity
        val activity = buildActivity(WebActivity::class.java, inApp).setup().get()
        assertEquals("Terms", activity.binding.webTitle.text.toString())
        assertEquals("https://app-maker.example/terms.html", shadowOf(activity.binding.webView).lastLoadedUrl)

        // Without a title it goes to a browser's Custom Tab; with no browser on the device, to the same in-app screen.
        WebActivity.openWeb(app, "https://app-maker.example/privacy.html")
        val fallback = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, fallback.component!!.className)
        assertEquals("https://app-maker.example/privacy.html", fallback.getStringExtra(WebActivity.PARAMS_WEB_URL))
    }
}

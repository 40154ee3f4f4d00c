package com.syrinia.gamelauncher.webgame

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.GameApi
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.deeplink.DeepLinkActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Job 25 (play a web game): a web game's link boosts it and starts the game at the address the server gives for it. */
@RunWith(RobolectricTestRunner::class)
class WebGameLinkJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theLinkStartsTheWebGame() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Overlay and usage access granted, as the booster asks of the device.
        ShadowSettings.setCanDrawOverlays(true)
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("oxo://app.example/webgame/oxo.example.jump")).setPackage(app.packageName)
        link.component = link.resolveActivity(app.packageManager)
        val deepLink = buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val main = buildActivity(MainActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()

        awaitFrames { main.supportFragmentManager.fragments.any { it is WebGameFragment } }
        val game = main.supportFragmentManager.fragments.filterIsInstance<WebGameFragment>().single().requireArguments()
        assertEquals("oxo.example.jump", game.getString("gameId"))
        assertEquals(runBlocking { api<GameApi>("player").fetchGameInfo("oxo.example.jump") }.gameUrl, game.getString("url"))
    }
}

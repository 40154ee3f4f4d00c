package com.syrinia.gamelauncher.webgame

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.WebGameApi
import com.syrinia.core_repo.webgame.WebGameRepoImpl
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.deeplink.DeepLinkActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.windowRoots
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/**
 * Playing a web game: a web game's link boosts it and starts the game at the address the server gives for it; the
 * page reports scores through its bridge, a score above the player's record is kept and shown as broken, and the
 * page's exit ends the game with its report, both giving the record just broken.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WebGameLinkJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theLinkStartsTheWebGameWhichKeepsARecordScore() {
        val me = startSignedIn()
        val jump = "oxo.example.jump"
        runBlocking { WebGameRepoImpl(api(me)).updateScore(jump, 100) }
        val app = ApplicationProvider.getApplicationContext<App>()
        // Overlay and usage access granted, as the booster asks of the device.
        ShadowSettings.setCanDrawOverlays(true)
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("oxo://app.example/webgame/$jump")).setPackage(app.packageName)
        link.component = link.resolveActivity(app.packageManager)
        val deepLink = buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val main = buildActivity(MainActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()

        awaitFrames { main.supportFragmentManager.fragments.any { it is WebGameFragment } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<WebGameFragment>().single()
        assertEquals(jump, fragment.requireArguments().getString("gameId"))
        assertEquals(runBlocking { api<GameApi>("player").fetchGameInfo(jump) }.gameUrl, fragment.requireArguments().getString("url"))

        // The game page calls the bridge the screen adds to its WebView, once the player's record is known.
        val model = ViewModelProvider(fragment)[WebGameViewModel::class.java]
        awaitFrames { model.state.value.gamePlayingStatus != null }
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val page = shadowOf(views(fragment.requireView()).filterIsInstance<WebView>().single()).getJavascriptInterface("Android")
        fun call(method: String, vararg args: Any) { page.javaClass.methods.single { it.name == method }.apply { isAccessible = true }.invoke(page, *args) }
        fun record() = runBlocking { api<WebGameApi>(me).getGamePlayingStatus(jump) }.highestScore

        call("updateScore", 60L)
        awaitFrames { true }
        assertEquals(100L, record())
        call("updateScore", 150L)
        awaitFrames { record() == 150L }
        shown(app.getString(R.string.break_score_record_notification_description))
        // The notice and the report give the record just broken, the text after each label.
        fun after(texts: List<String>, label: Int) = texts.getOrNull(texts.indexOf(app.getString(label)) + 1)
        awaitShown { after(shownTexts(), R.string.score) == "150" }
        shot("webgame-break-record")

        call("exit")
        clickText(app.getString(R.string.string_confirm))
        shown(app.getString(R.string.game_report))
        fun report() = shownTexts(windowRoots().first { app.getString(R.string.game_report) in shownTexts(it) })
        awaitShown({ report() }) { listOf(R.string.score, R.string.your_highest_record).map { after(report(), it) } == listOf("150", "150") }
        shot("partial-webgame-report")
    }
}

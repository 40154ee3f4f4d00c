package com.syrinia.gamelauncher.ui.highlight.edit

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ffprobe
import com.syrinia.gamelauncher.ui.screen_recorder.nodes
import com.syrinia.gamelauncher.ui.screen_recorder.recordedCut
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.ui.screen_recorder.tap
import com.syrinia.gamelauncher.ui.screen_recorder.text
import com.syrinia.gamelauncher.ui.screen_recorder.until
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 61 and 62: a finished cut's notification opens the editor on its two segments; a premium user exports it: the
 * cut is made again from both (joined with a 0.5 s crossfade) and saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightEditJobTest {
    @After fun stop() = stopApp()

    @Test
    fun `the editor opens a finished cut and exports it to the gallery`() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val uid = signIn("editor")
        runBlocking {
            api<SubscriptionApi>(uid).commitPurchase(CommitPurchaseRequest(
                """{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                    """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", "signed"))
        }
        val (entityId, cutId) = recordedCut(uid, AICutState.DONE, 0f to 2f, 2.5f to 3.5f)

        buildActivity(MainActivity::class.java, MainActivity.intentForHighlightSuccess(app, cutId)).setup()
        Thread.setDefaultUncaughtExceptionHandler(null)
        until { nodes().any { it.text == "00:01" } }
        tap(app.getString(R.string.export))

        val cuts = DatabaseModule().provideDatabase(app).aiCutDao()
        until { runBlocking { cuts.getAICutEntity(entityId)!!.state == AICutState.SAVED } }
        val saved = runBlocking { cuts.getAICutEntity(entityId)!!.finalVideoUri!! }
        val file = MediaStoreUtils.getRealVideoPathFromURI(app.contentResolver, Uri.parse(saved))!!
        assertEquals(2.5, ffprobe("format=duration", file).single().toDouble(), 0.2)
    }
}

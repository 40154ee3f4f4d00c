package com.syrinia.gamelauncher.ui.highlight.edit

import android.Manifest
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.screen_recorder.ffprobe
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.ui.screen_recorder.openRecTab
import com.syrinia.gamelauncher.ui.screen_recorder.recordedCut
import com.syrinia.gamelauncher.ui.screen_recorder.cutFromRecTab
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 60, 61 and 62: the popup of a cut asked for on the Rec tab opens it in the editor; a finished cut's card on the Rec tab's Highlights page opens the editor on its two segments; a premium
 * user trims it to the first on the segment screen and exports: the cut is made again from that segment alone and saved
 * to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HighlightEditJobTest {
    @After fun stop() = stopApp()

    @Test
    fun `the editor trims a cut to one segment and exports it to the gallery`() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val uid = signIn()
        runBlocking {
            api<SubscriptionApi>(uid).commitPurchase(CommitPurchaseRequest(
                """{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                    """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", "signed"))
        }
        val (entityId, _) = recordedCut(uid, AICutState.DONE, 0f to 2f, 2.5f to 3.5f)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        openRecTab()
        Thread.setDefaultUncaughtExceptionHandler(null)
        awaitFrames { composeNodes().any { it.text == app.getString(R.string.go_to_check) } }
        clickText(app.getString(R.string.go_to_check))
        awaitFrames { composeNodes().any { it.text == "00:01" } }
        val inEditor = composeNodes().single { it.text == "00:01" }.id
        clickText(app.getString(R.string.segment))
        // The segment screen lists them too: the second (the 1 s one) is turned off, and saved.
        awaitFrames { composeNodes().any { it.text == "00:01" && it.id != inEditor } }
        click(composeNodes().single { it.text == "00:01" && it.id != inEditor })
        val (save, export) = app.getString(R.string.string_save) to app.getString(R.string.export)
        clickText(save)
        // Back in the editor once the segment screen has gone (its result is handed over as the editor shows again).
        awaitFrames { composeNodes().none { it.text == save } && composeNodes().any { it.text == export } }
        clickText(export)

        val cuts = DatabaseModule().provideDatabase(app).aiCutDao()
        awaitFrames { runBlocking { cuts.getAICutEntity(entityId)!!.state == AICutState.SAVED } }
        val saved = runBlocking { cuts.getAICutEntity(entityId)!!.finalVideoUri!! }
        val file = MediaStoreUtils.getRealVideoPathFromURI(app.contentResolver, Uri.parse(saved))!!
        assertEquals(2.0, ffprobe("format=duration", file).single().toDouble(), 0.2)
    }

    @Test
    fun `the finished cut's popup opens it in the editor`() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val (main, cut) = cutFromRecTab(signIn(), 0f to 2f, 2.5f to 3.5f)
        Thread.setDefaultUncaughtExceptionHandler(null)
        awaitFrames { main.supportFragmentManager.fragments.any { it is CompletedHighlightFragment } }
        shot("popup-completed-highlight")
        clickText(app.getString(R.string.string_check_invitation))
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is HighlightEditFragment && composeNodes().any { it.text == "00:01" } }
        assertEquals(cut.cutId, main.supportFragmentManager.fragments.last().requireArguments().getLong("cutId"))
        shot("editor-from-popup")
    }
}

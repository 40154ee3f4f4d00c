package com.syrinia.gamelauncher.ui.highlight.edit

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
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
import com.syrinia.gamelauncher.ui.screen_recorder.cutFromRecTab
import com.syrinia.gamelauncher.ui.screen_recorder.closeAiCutIntro
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.ui.main.MainActivity
import androidx.compose.ui.semantics.SemanticsActions
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The popup of a cut asked for on the Rec tab opens it in the editor; the card of a cut asked for on
 * the Rec tab opens the editor from its Highlights page on the cut's two segments; a premium user trims it to the first
 * on the segment screen and exports: the cut is made again from that segment alone and saved to the gallery. On the
 * segment screen the check of a segment's card removes that segment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HighlightEditJobTest {
    @After fun stop() = stopApp()

    @Test
    fun `the editor trims a cut to one segment and exports it to the gallery`() {
        startApp()
        val uid = signIn()
        runBlocking {
            api<SubscriptionApi>(uid).commitPurchase(CommitPurchaseRequest(
                """{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                    """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", "signed"))
        }
        val (main, cut) = openSegments(uid)

        // On the segment screen a tap on the second segment's card (1 s) turns it off; then Save.
        val second = composeNodes().last { it.text == "00:01" }.boundsInWindow
        click(composeNodes().last { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(second.center) })
        awaitFrames { composeNodes().any { it.text == selected(1) } }
        shot("segments-toggled")
        val (save, export) = app.getString(R.string.string_save) to app.getString(R.string.export)
        // The reset icon, left of Save, asks first: Cancel keeps the choice, Reset brings back both segments.
        val reset = { val s = shown(save).boundsInWindow; composeNodes().filter { SemanticsActions.OnClick in it.config &&
            it.boundsInWindow.right <= s.left && s.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }.maxBy { it.boundsInWindow.right } }
        click(reset())
        clickText(app.getString(R.string.string_cancel))
        awaitFrames { composeNodes().none { it.text == app.getString(R.string.reset_confirm_dialog_title) } }
        assertTrue(composeNodes().any { it.text == selected(1) })
        click(reset())
        shot("segments-reset-dialog")
        clickText(app.getString(R.string.reset))
        awaitFrames { composeNodes().any { it.text == selected(2) } }
        click(composeNodes().last { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(second.center) })
        awaitFrames { composeNodes().any { it.text == selected(1) } }
        clickText(save)
        // Back in the editor once it shows the trimmed cut (2 s).
        awaitFrames { composeNodes().none { it.text == save } && composeNodes().any { it.text == "00:00 / 00:02" } }
        shot("editor-after-save")
        clickText(export)

        val cuts = DatabaseModule().provideDatabase(app).aiCutDao()
        awaitFrames { runBlocking { cuts.getAICutEntity(cut.id)!!.state == AICutState.SAVED } }
        val saved = runBlocking { cuts.getAICutEntity(cut.id)!!.finalVideoUri!! }
        val file = MediaStoreUtils.getRealVideoPathFromURI(app.contentResolver, Uri.parse(saved))!!
        assertEquals(2.0, ffprobe("format=duration", file).single().toDouble(), 0.2)
        // The server keeps the choice, as the editor reads it when it opens the cut again.
        assertEquals(listOf(true, false), runBlocking { api<HighlightApi>(uid).getEditableHighlightSegments(cut.cutId!!) }.map { it.selected })
    }

    @Test
    fun `the check of a segment's card on the segment screen removes that segment`() {
        startApp()
        openSegments(signIn())
        val card = composeNodes().last { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(composeNodes().last { n -> n.text == "00:01" }.boundsInWindow.center) }.boundsInWindow
        // The check sits at the card's top end.
        click(composeNodes().last { SemanticsActions.OnClick in it.config && it.boundsInWindow != card && card.contains(it.boundsInWindow.center) &&
            it.boundsInWindow.center.x > card.center.x && it.boundsInWindow.center.y < card.center.y })
        awaitFrames { composeNodes().any { it.text == selected(1, of = 1) } }
        shot("segment-removed")
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun selected(n: Int, of: Int = 2) = app.getString(R.string.segment_selection_status, n, of)

    /** [uid] asks on the Rec tab for a cut of two segments (0-2 s, 2.5-3.5 s), opens it in the editor from its Highlights card, then its segment screen. */
    private fun openSegments(uid: String): Pair<MainActivity, AICutEntity> {
        val (main, cut) = cutFromRecTab(uid, 0f to 2f, 2.5f to 3.5f)
        Thread.setDefaultUncaughtExceptionHandler(null)
        // The finished cut's popup is closed; its card on the Highlights page opens the editor.
        awaitFrames { main.supportFragmentManager.fragments.any { it is CompletedHighlightFragment } }
        main.onBackPressedDispatcher.onBackPressed()
        val check = app.getString(R.string.go_to_check)
        awaitFrames { main.supportFragmentManager.fragments.none { it is CompletedHighlightFragment } && composeNodes().any { it.text == check } }
        closeAiCutIntro()
        click(shown(check))
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is HighlightEditFragment && composeNodes().any { it.text == "00:00 / 00:03" } }
        clickText(app.getString(R.string.segment))
        awaitFrames { composeNodes().any { it.text == selected(2) } }
        return main to cut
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

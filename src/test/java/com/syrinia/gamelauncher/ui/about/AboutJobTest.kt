/*
 * Walks from the guest's Profile tab through settings to the about screen, taps the logo up to the
 * unlock count and reads the debug flag from default preferences. It then taps the word Facebook
 * in the contact line and checks the page that opens. The tap on the word is a real touch, not a
 * semantics action, because it is aimed at a character found through the text layout.
 */
package com.syrinia.gamelauncher.ui.about

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.setting.openSettings
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * About / developer mode: the settings hub's About entry (from the Profile tab's settings icon) opens the about screen; where remote config allows it,
 * the 20th tap on the logo switches debug mode on; the contact line opens the social page at its name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {
    @After fun stop() = stopApp()

    @Test
    fun twentyLogoTapsSwitchDebugModeOnAndTheContactLineOpensFacebook() {
        // Without this remote config default, the logo taps would not unlock debug mode.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_debuggable" to true))
        val (main, tab) = guestProfileTab()
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_about))
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is AboutFragment }
        // This is a lambda and not a list, so each call reads the fragment view that is currently
        // in the container.
        val about = { listOf(main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()) }

        // The logo is the one clickable node that is no button (the app bar's back button is one) and has no text.
        val logo = node(about) { SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config && SemanticsProperties.Text !in it.config }
        // Nineteen taps are one short of the unlock, so the flag must still be off after them.
        repeat(19) { logo.config[SemanticsActions.OnClick].action!!() }
        assertFalse(prefs.getBoolean("app.debuggable", false))
        logo.config[SemanticsActions.OnClick].action!!()
        assertTrue(prefs.getBoolean("app.debuggable", false))

        // A finger on "Facebook" in the contact line.
        val text = main.getString(R.string.string_about_contact)
        val contact = node(about) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        val layout = mutableListOf<TextLayoutResult>()
        contact.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // The result is in the Compose root's coordinates: the node's top-left plus the centre of
        // the character just after the F, which lands inside the word. For example, if "Facebook"
        // starts at index 10, the box used is that of index 11.
        val at = contact.boundsInRoot.topLeft + layout[0].getBoundingBox(text.indexOf("Facebook") + 1).center
        // Depth-first search for the first view that hosts Compose (RootForTest); touches go to it
        // because boundsInRoot is relative to that view.
        fun composeRoot(view: View): View? = view.takeIf { it is RootForTest }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        val root = composeRoot(about().single())!!
        // Both events share one downTime, as MotionEvent needs for a single gesture.
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, at.x, at.y, 0))
            // Only 50 ms pass between down and up, so the gesture counts as a tap and not a long
            // press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The link may open a frame later, so the test waits for a started activity before reading
        // it.
        awaitFrames { shadowOf(main).peekNextStartedActivity() != null }
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://facebook.example/page", page.action to page.dataString)
    }
}

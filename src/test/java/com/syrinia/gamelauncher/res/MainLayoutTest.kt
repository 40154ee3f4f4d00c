package com.syrinia.gamelauncher.res

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.settingsIcon
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * In MainActivity the bottom navigation sits at the bottom under the tab's content, taps on the Profile
 * tab and its settings icon reach them, and the screen the icon opens into fragment_container is drawn over the tabs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class MainLayoutTest {
    @After fun stop() = stopApp()

    @Test
    fun openedScreenIsDrawnOverTheTabsAndTheNavigationSitsAtTheBottom() {
        startApp()
        // A returning user: no onboarding over the tabs.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putBoolean("app.show_onboarding", false).commit()
        val main = setUpMain().get()
        idle()
        val root = main.requireViewById<View>(R.id.fragment_container).parent as View
        val navigation = main.requireViewById<BottomNavigationView>(R.id.navigation)
        val content = main.requireViewById<View>(R.id.main_container).box()
        assertEquals(root.box().bottom, navigation.box().bottom)
        assertTrue(content.height() > 0 && content.bottom <= navigation.box().top)

        tap(navigation.requireViewById(R.id.profile))
        val icon = settingsIcon(profileTab(main)).boundsInWindow.center
        tap(main.window.decorView, icon.x, icon.y)
        val opened = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        idle() // the screen lays out on a frame after its transaction
        val top = root.viewAt(root.box().centerX(), root.box().centerY())!!
        assertTrue(generateSequence(top) { it.parent as? View }.contains(opened))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun View.box() = Rect().also { getGlobalVisibleRect(it) }

    /** The view drawn on top at (x, y): the last shown child there that draws something, as a touch finds it. */
    private fun View.viewAt(x: Int, y: Int): View? = when {
        !isShown || !box().contains(x, y) -> null
        this !is ViewGroup || this is AbstractComposeView -> this
        else -> (childCount - 1 downTo 0).firstNotNullOfOrNull { getChildAt(it).viewAt(x, y) }
    }

    /** A finger on the view's centre, through the window, as the user taps it; then the screen settles. */
    private fun tap(view: View) = view.box().let { tap(view.rootView, it.exactCenterX(), it.exactCenterY()) }

    /** A finger at (x, y) of the window [root], as the user taps there; then the screen settles. */
    private fun tap(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }
}

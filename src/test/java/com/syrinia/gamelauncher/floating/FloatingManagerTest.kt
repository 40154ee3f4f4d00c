package com.syrinia.gamelauncher.floating

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrinia.ui_floating.R
import com.syrinia.ui_floating.screen_tools.OXOHelperClickListener
import com.syrinia.ui_floating.screen_tools.ScreenToolsBubbleView
import com.syrinia.ui_floating.screen_tools.ScreenToolsControllerView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Job 50: the floating screen tools over a game start and stop a recording and time it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatingManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun `the floating tools start a recording, show its running time and stop it with its length`() {
        val calls = mutableListOf<String>()
        var reportedMillis = -1L
        val manager = FloatingManager(context)
        manager.setListener(object : OXOHelperClickListener {
            override fun startRecording(onError: () -> Unit) { calls += "start" }
            override fun pause() { calls += "pause" }
            override fun resume() { calls += "resume" }
            override fun stop(elapsedTimeMillis: Long) { calls += "stop"; reportedMillis = elapsedTimeMillis }
            override fun closeTools() { calls += "close" }
            override fun takeScreenshot() { calls += "screenshot" }
        })
        manager.attachOXOHelper()

        val windows = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views
        val controller = windows.filterIsInstance<ScreenToolsControllerView>().single()
        val bubble = windows.filterIsInstance<ViewGroup>().mapNotNull { it.getChildAt(0) as? ScreenToolsBubbleView }.single()

        // A tap on the bubble opens the controller; its record button starts the recording.
        bubble.performClick()
        assertEquals(View.VISIBLE, controller.visibility)
        controller.findViewById<View>(R.id.startRecord)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(5_500, TimeUnit.MILLISECONDS)
        assertEquals("00:05", bubble.findViewById<TextView>(R.id.recordingTime)!!.text.toString())

        controller.findViewById<View>(R.id.stop)!!.performClick()
        assertEquals(listOf("start", "stop"), calls)
        assertTrue("$reportedMillis ms", reportedMillis in 5_500L..5_600L)
        manager.cleanUp()
    }
}

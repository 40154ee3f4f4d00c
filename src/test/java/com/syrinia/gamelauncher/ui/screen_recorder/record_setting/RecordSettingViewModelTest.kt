package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.config.RecordConfigImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 51: the recording settings show the stored values with their options, and a choice is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordSettingViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun `settings load from the record config and a chosen value is stored, a bad one is not`() {
        val config = RecordConfigImpl(context, context.getSharedPreferences("record", 0))
        // The screen never reads the app config; nothing is answered.
        val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AppConfig
        val model = RecordSettingViewModel(config, appConfig)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("30", model.state.value.videoFPS)
        assertEquals(config.getResolution(), model.state.value.videoResolution)
        assertTrue(model.state.value.videoFPSOptions.isNotEmpty())

        model.setVideoFPS("60")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60, config.getFrameRate())
        assertEquals("60", model.state.value.videoFPS)

        // The config refuses a value that is no number, so the screen keeps the stored one.
        model.setVideoFPS("fast")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60, config.getFrameRate())
        assertEquals("60", model.state.value.videoFPS)
    }
}

package com.syrinia.gamelauncher.ui.onboarding

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.HiltFragmentHost
import com.syrinia.gamelauncher.HiltHostApp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import com.syrinia.gamelauncher.ui.main.viewmodel.mainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 2 (onboarding): the first run shows the onboarding pager; "get started" closes it for good. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApp::class)
class OnboardingJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = closeActivities()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    @Test
    fun firstRunShowsOnboardingAndGetStartedEndsItForGood() {
        prefs.edit().clear().commit()
        val controller = buildActivity(HiltFragmentHost::class.java)
        val host = controller.get().apply { viewModels = { mainViewModel(context, prefs) } }
        controller.setup()
        val model = ViewModelProvider(host)[MainViewModel::class.java]
        awaitMain { model.state.value.showOnboarding }

        // As MainActivity does when the state asks for it; the screen shares the activity's view model.
        OnboardingFragment.launch(host.supportFragmentManager, R.id.fragment_container)
        compose.onNodeWithText(context.getString(R.string.onboarding_get_started)).assertExists()
        assertTrue(prefs.getBoolean("app.show_onboarding", false))

        compose.onNodeWithText(context.getString(R.string.onboarding_get_started)).performClick()
        compose.waitForIdle()
        assertFalse(model.state.value.showOnboarding)
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)

        // The next start (a new view model over the same prefs) shows no onboarding.
        val next = mainViewModel(context, prefs)
        awaitMain { next.state.value.isGuest }
        assertFalse(next.state.value.showOnboarding)
    }
}

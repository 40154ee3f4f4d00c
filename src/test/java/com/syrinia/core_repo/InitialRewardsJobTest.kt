/*
 * Starts the whole app under Robolectric and turns onboarding off before it opens the main screen.
 * The test then waits for the flag that marks the initial reward fetch as done and asks the server
 * API for the signed-in user's rewards. The order matters: the preference is written before
 * setUpMain and checked only through awaitFrames.
 */
package com.syrinia.core_repo

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.syrinia.core_repo.api.UserApi
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rewards: the started app's Community tab asks the server for the initial rewards once, and marks it done. */
@RunWith(RobolectricTestRunner::class)
class InitialRewardsJobTest {
    /**
     * JUnit runs this after each test, whether it passes or fails.
     */
    @After fun stop() = stopApp()

    @Test
    fun theCommunityTabFetchesTheInitialRewards() {
        startApp()
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<App>())
        // commit writes synchronously, so the flag is stored before the main screen is set up.
        prefs.edit().putBoolean("app.show_onboarding", false).commit()
        setUpMain()
        // Waits through frames until the done flag turns true.
        awaitFrames { prefs.getBoolean("app.fetch_initial_reward_done", false) }
        val user = api<UserApi>(FirebaseAuth.getInstance().uid!!)
        // After the fetch the server is expected to hold 3 skip-ad rewards and 1 editor-access
        // reward for this user.
        assertEquals(3 to 1, runBlocking { user.getReward("skip-ad").count to user.getReward("editor-access").count })
    }
}

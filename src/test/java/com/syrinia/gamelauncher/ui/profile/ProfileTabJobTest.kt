package com.syrinia.gamelauncher.ui.profile

import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.openSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The own profile tab: from the app's start, the signed-in user's Profile tab is their own profile: their name,
 * their Following and Fans counts as the server has them (a fan), "Edit profile", and the settings icon, which opens
 * the settings hub.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTabJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theSignedInUsersTabIsTheirOwnProfile() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val me = startSignedIn()
        api<UserApi>(me).updateProfile(UpdateProfileRequest(displayName = "Ann"))
        api<UserApi>("alice").followUser(me)
        val main = setUpMain().get()
        val tab = profileTab(main)
        val root = tab.requireView()
        node(root, "Ann")
        node(root, app.getString(R.string.edit_profile))
        awaitFrames { listOf(app.getString(R.string.following), "0", app.getString(R.string.fans), "1") in shownTexts(root).windowed(4) }
        shot("profile-tab-own", root)

        openSettings(main, tab)
        shot("profile-tab-settings")
    }
}

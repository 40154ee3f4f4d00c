package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 41 (follows and friends): on the user's profile, "Fans" opens the fans page, whose list loads as the page shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendshipPagesJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theFansPageListsAFollower() = runBlocking {
        val me = startSignedIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        api<UserApi>(me).getUserMe()
        api<UserApi>("alice").followUser(me)

        val main = buildActivity(MainActivity::class.java, MainActivity.intentForUser(app, me)).setup().get()
        awaitFrames { main.supportFragmentManager.fragments.any { it is UserProfileFragment } }
        val profile = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single())[UserProfileViewModel::class.java]
        awaitFrames { profile.state.value.userProfile != null }
        val fans = app.getString(R.string.fans)
        awaitFrames { nodes(main.window.decorView).any { it.text.startsWith(fans) && SemanticsActions.OnClick in it.config } }
        tap(nodes(main.window.decorView).first { it.text.startsWith(fans) && SemanticsActions.OnClick in it.config })

        awaitFrames { main.supportFragmentManager.fragments.any { it is FriendshipFragment } }
        val page = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<FriendshipFragment>().single())[FriendshipViewModel::class.java]
        awaitFrames { page.state.value.fans.map { it.userId } == listOf("alice") }
    }
}

package com.syrinia.gamelauncher.ui.profile

import android.view.View
import app.login.flow.GoogleCredentialSignInLambda
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.core_repo.user.playing.UserPlayingRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.login.GoogleLogin
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.widget.FontTextView
import kotlinx.coroutines.runBlocking
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.type
import androidx.compose.ui.semantics.SemanticsActions
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.setting.openSettings
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Sign in, the own profile tab and sign out: once the started app is signed in with Google
 * through the login screen, MainActivity's Profile tab shows the signed-in user's own profile; sign out from the
 * settings hub its settings icon opens, confirmed, tells the server the user stopped playing, ends the account session for a guest one and
 * takes the bar back to Community, the hub closed, on the guest's feed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ProfileSignOutJobTest {
    @After fun stop() = stopApp()

    @Test
    fun profileTabSignOutStopsPlayingAndLeavesAGuest() = runBlocking {
        startReturningApp()
        val main = buildActivity(MainActivity::class.java).setup().get()
        // Google answers with an account, and the login screen signs the app in with it.
        GoogleCredentialSignInLambda(GoogleLogin(main, FirebaseAuth.getInstance()),
            GoogleAuthProvider.getCredential("profile-tab-${System.nanoTime()}", null))()
        val uid = FirebaseAuth.getInstance().uid!!
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        awaitMain { login.get().isFinishing }
        login.destroy()
        // A new user: the sign in opens the profile editor, whose save of the name typed closes it.
        type(node({ listOfNotNull((onTop(main) as? ProfileEditorFragment)?.view) }) { SemanticsActions.SetText in it.config }, "Ann")
        tapText(main, main.getString(R.string.string_save))
        awaitFrames { onTop(main) == null }
        api<UserPlayingApi>(uid).startPlaying(UserPlayingRequest("com.game.one"))

        val tab = profileTab(main)
        node(tab.requireView(), "Ann")
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_sign_out))
        tap(main, main.getString(R.string.yes))
        awaitMain { main.userSession.userStateFlow().value.isAnonymousUser }
        assertNull(api<UserApi>(uid).getUser(uid).playingGameId)
        assertFalse(main.userSession.isUserLoggedIn())
        // The bar is back on Community, the hub closed, and the guest sees the feed.
        awaitShown { main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId == R.id.community && onTop(main) == null &&
            (main.supportFragmentManager.findFragmentById(R.id.main_container) as? ForumFragment)?.view?.isShown == true }
        shot("profile-sign-out-feed")
    }
}

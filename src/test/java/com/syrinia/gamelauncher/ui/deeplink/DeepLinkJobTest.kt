/*
 * Drives a shared game link from start to finish. A Google user is signed in and the sign-in
 * method is saved before any activity starts. The link is then resolved against the app's manifest
 * and launched into DeepLinkActivity, which hands on to MainActivity. After the main looper idles,
 * exactly one GameProfileFragment must show, carrying the package name that ends the link's path
 * as its game id.
 */
package com.syrinia.gamelauncher.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opening a shared link: a game link, through the activity whose intent filter takes it, opens that game's profile. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {
    /**
     * Runs after each test so the app started by startApp does not carry into the next test.
     */
    @After fun stop() = stopApp()

    @Test
    fun gameLinkOpensTheGameProfile() = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        // A signed-in user: the profile opens only for one.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("link-${System.nanoTime()}", null)).await()
        // commit, unlike apply, writes synchronously, so the value is stored before either
        // activity is built.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()

        // setPackage limits resolution to this app, and the browsable category matches what a
        // browser adds, so only the app's own intent filter can take the link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/gamelauncher/game/com.example.arena"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // The package manager picks the activity whose filter matches; setting it as the component
        // makes the later launch explicit.
        link.component = link.resolveActivity(app.packageManager)
        assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
        val deepLink = buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // DeepLinkActivity does not show the profile itself: nextStartedActivity is the intent it
        // handed on.
        val next = shadowOf(deepLink).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = buildActivity(MainActivity::class.java, next).setup().get()
        // Two seconds of main-looper time let MainActivity's posted work run before its fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // single() fails if the profile is missing or was added twice.
        val profile = main.supportFragmentManager.fragments.filterIsInstance<GameProfileFragment>().single()
        assertEquals("com.example.arena", profile.requireArguments().getString("KEY_GAME_ID"))
    }
}

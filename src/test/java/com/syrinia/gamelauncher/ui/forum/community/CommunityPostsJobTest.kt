package com.syrinia.gamelauncher.ui.forum.community

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.adFreeHour
import com.syrinia.gamelauncher.all
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.shot

/**
 * Opening the app and the Community posts page: a guest back in the app opens Community's "Home follow"
 * page and sees the posts of the games on the device, newest first, each with its actions: like, translate (offered
 * on a post in another language than the device's), comment,
 * report (with a reason), hide, and its game, which opens the game's profile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CommunityPostsJobTest {
    @After fun stop() = stopApp()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val game = "com.example.arena"

    /** The first node under the card of the post showing [text] that [pick] chooses. */
    private fun action(text: String, pick: (SemanticsNode) -> Boolean) =
        generateSequence(shown(text)) { it.parent }.first { it.all().any(pick) }.all().first(pick)

    private fun menu(text: String) = action(text) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.text.isEmpty() }

    @Suppress("UNCHECKED_CAST")
    private fun reports() = Class.forName("stubs.backend.Store").getDeclaredField("reports")
        .apply { isAccessible = true }.get(null) as List<JsonObject>

    @Test
    fun thePostsOfTheUsersGamesShowWithTheirActions() = runBlocking<Unit> {
        startApp()
        adFreeHour()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("app.show_onboarding", false).commit()
        DatabaseModule().provideDatabase(context).appDao().insertAll(listOf(App(pkgName = game, category = "GAME", appName = "Example Arena")))
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = game
            applicationInfo = ApplicationInfo().apply { packageName = game }
        })
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        val alice = api<PublishApi>("alice")
        val french = alice.publish(PublishRequest(game, "bien joué", null, "fra")).id
        val latest = alice.publish(PublishRequest(game, "speedrun tips", null, "eng")).id
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("translation_enabled" to true))
        val main = setUpMain().get()

        shown(context.getString(R.string.home_follow)).tap()
        shown("bien joué")
        assertEquals(listOf("speedrun tips", "bien joué"), composeNodes().map { it.text }.filter { it == "speedrun tips" || it == "bien joué" })
        shot("main36-3-posts-page")

        // Only the French post offers translation; the tap shows the translation, with the way back to the original.
        assertEquals(1, composeNodes().count { it.text == context.getString(R.string.translate) })
        shown(context.getString(R.string.translate)).tap()
        shown(context.getString(R.string.show_original))

        // The like count is the first count on the card.
        action("speedrun tips") { it.text == "0" }.tap()
        awaitFrames { runBlocking { api<PostApi>("alice").getPost(latest).likeCount } == 1L }

        // The menu's Report asks for a reason, then the report reaches the server.
        menu("bien joué").tap()
        shown(context.getString(R.string.string_report)).tap()
        shown(context.getString(R.string.string_submit)).tap()
        awaitFrames { reports().any { it["targetId"].asString == french } }

        // Hide takes the post off the page, and the app keeps it hidden.
        menu("bien joué").tap()
        shown(context.getString(R.string.hide)).tap()
        awaitFrames { composeNodes().none { it.text == "bien joué" } }
        assertTrue(french in PreferenceHelper.appPrefs(context).getString("app.hide_post_list", "")!!.split(","))

        // The comment count (now the card's first "0") opens the comment box; the card's game opens its profile (other
        // nodes on the screen show the game's name too).
        action("speedrun tips") { it.text == "0" }.tap()
        shown("0/255")
        action("speedrun tips") { it.text == "Example Arena" }.tap()
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is GameProfileFragment }
    }
}

/*
 * Checks the community posts page by driving the whole launcher app under Robolectric with native
 * graphics. Each test first starts the app and then calls signedInWithArena, which signs a user in
 * through FirebaseAuth, records the sign-in method, installs one game package, stores it in the
 * database and makes a request as alice. Only after that does setUpMain build the main activity,
 * so the page has the game when it first loads. One test publishes posts for the installed game
 * and for another package, reads the forum fragment's CommunityViewModel state, and then follows
 * the post's author. The other test scrolls a long list down and partway back up, then taps the
 * round button, which it finds by its 60dp size.
 */
package com.syrinia.gamelauncher.ui.forum.community

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.syrinia.gamelauncher.all
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickables
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.annotation.GraphicsMode
import kotlin.math.roundToInt

/**
 * Community posts: the Community posts page asks the server for the posts of the user's own games only; its
 * round button takes the list back to its top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityGamePostsJobTest {
    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After fun stop() = stopApp()

    /** A signed-in user with Arena installed, as the app's scan stores an installed game; alice is known to the server. */
    private suspend fun signedInWithArena(): com.syrinia.gamelauncher.App {
        // The type is fully qualified because the plain name App in this file is the database
        // entity imported from core_repo.
        val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
        // The token ends in System.nanoTime(), so separate calls sign in with different tokens;
        // await suspends until the sign-in task ends and throws if it failed.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("feed-${System.nanoTime()}", null)).await()
        // commit writes synchronously, so the value is stored before the activity is built; apply
        // would write it later.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()
        // The user's game, as the app's scan stores an installed one.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.arena"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.arena" }
        })
        // Together with the package installed above, this row with category GAME_ACTION makes
        // com.example.arena the user's game.
        DatabaseModule().provideDatabase(app).appDao().insertAll(listOf(App("com.example.arena", "GAME_ACTION", "Arena")))
        // This is a request as alice before anything is published in her name; its result is
        // dropped.
        api<UserApi>("alice").getUserMe()
        return app
    }

    @Test
    fun thePostsPageListsThePostsOfTheUsersGames() = runBlocking {
        // The app starts before the user is signed in and the game stored, and both happen before
        // setUpMain builds the activity.
        startApp()
        val app = signedInWithArena()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        // Only this post is on the installed game; the puzzle post's package is neither installed
        // nor stored, so the page must leave it out.
        val mine = api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "arena tips", null)).id
        api<PublishApi>("alice").publish(PublishRequest("com.example.puzzle", "puzzle tips", null))

        val main = setUpMain().get()
        click(node(main.window.decorView, app.getString(R.string.home_follow)))
        // single() fails the test unless the activity holds exactly one ForumFragment.
        val forum = main.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single()
        // With the fragment as owner, the provider returns the CommunityViewModel already stored
        // for that fragment if it made one, so the state read here is the state the page shows.
        val page = ViewModelProvider(forum)[CommunityViewModel::class.java]
        awaitFrames { page.state.value.gamePosts.isNotEmpty() }
        // Comparing whole id lists fails on the puzzle post, on a duplicate of mine, and on a
        // missing post.
        assertEquals(listOf(mine), page.state.value.gamePosts.map { it.postEntity.id })

        // The post's author opens her game resume sheet, whose Follow reaches the server.
        shown("Alice").tap()
        val follow = node(screen(main)) { it.text == app.getString(R.string.follow) }
        shot("community-post-resume-sheet")
        follow.tap()
        // The fans list is queried again on every poll and becomes non-empty once the follow has
        // reached the server.
        awaitFrames { runBlocking { api<UserApi>("alice").getFansList("alice", 20, null, null) }.isNotEmpty() }
    }

    /** Down the page and on the way back up, the round button shown (the purple one) takes the list to its top. */
    @Test
    fun theRoundButtonTakesThePostsBackToTheTop() = runBlocking {
        // This test starts through startReturningApp rather than startApp.
        startReturningApp()
        val app = signedInWithArena()
        // Eight posts are published, tip 0 to tip 7, and tip 7 is the one that shows at the top of
        // the list.
        repeat(8) { api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "tip $it", null)) }

        val main = setUpMain().get()
        click(node(main.window.decorView, app.getString(R.string.home_follow)))
        // Finding tip 7 here waits for the list to load before its semantics nodes are searched.
        node(main.window.decorView, "tip 7")
        // The posts list, inside the page's own.
        val listId = composeNodes().last { SemanticsActions.ScrollToIndex in it.config && it.all().any { n -> n.text == "tip 7" } }.id
        // The node is looked up again by id on each use, because a fetched node is a snapshot and
        // recomposition can make it stale.
        val list = { composeNodes().first { it.id == listId } }
        // The list jumps down to index 6, and the empty wait lets a frame pass so the new position
        // is drawn.
        list().config[SemanticsActions.ScrollToIndex].action!!(6)
        awaitFrames { true }
        // A negative ScrollBy moves the list 50px back up, which is the way back up that the round
        // button needs.
        list().config[SemanticsActions.ScrollBy].action!!(0f, -50f)
        // 60dp converted to pixels: at density 2.0 this gives 120, and at 2.625 it gives 157.5,
        // which rounds to 158.
        val size = (60 * app.resources.displayMetrics.density).roundToInt()
        // Clickables of exactly that size count as round buttons, unless their window bounds are
        // empty.
        fun buttons() = clickables(main.window.decorView).filter { it.size.width == size && it.size.height == size && !it.boundsInWindow.isEmpty }
        // The create-post button goes as the scroll-to-top one comes.
        awaitFrames { buttons().size == 2 }
        awaitFrames { buttons().size == 1 }
        shot("community-scroll-to-top")
        // single() fails unless exactly one such button remains.
        click(buttons().single())
        awaitShown({ list().config[SemanticsProperties.VerticalScrollAxisRange].value() to shownTexts() }) {
            // Both the list's scroll position being 0 and tip 7 being on screen are needed to show
            // that the list is back at its top.
            list().config[SemanticsProperties.VerticalScrollAxisRange].value() == 0f && "tip 7" in shownTexts()
        }
        // No activity was started, so the tap only scrolled the list.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}

/*
 * Exercises the notification centre end to end through the running app. Each test starts a
 * returning app, sets up the main activity and signs in with Google, then seeds server state
 * through per-user api clients before opening the Community tab's bell with
 * clickCommunityIcon(main, 1). The first test has another user follow the signed-in one, taps
 * Follow on that notice, and waits until both the server's following list and the shown row agree.
 * The second plants a ban notice straight into stubs.backend.Store through reflection and checks
 * that tapping it opens the resume detail in editable mode.
 */
package com.syrinia.gamelauncher.ui.notification

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.GameResumeRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickCommunityIcon
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * In the notification centre (the Community tab's bell), Follow on "Alice followed you" follows Alice
 * and the row then shows Following;
 * a banned resume's notice opens that resume editable, so its photo can be replaced.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationActionsJobTest {
    /**
     * Used only to read string resources, so labels are matched in whatever locale the test runs
     * under.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs after every test, so each test's startReturningApp begins from a stopped app.
     */
    @After fun stop() = stopAppAndFresco()

    @Test
    fun followBackFollowsTheFollower() = runBlocking {
        startReturningApp()
        val main = setUpMain().get()
        val me = signInWithGoogle(main)
        // The follower's uid is read from the server rather than assumed, because the following
        // list compared later holds server uids.
        val alice = api<UserApi>("alice").getUserMe().uid
        // The follow is made before the bell is opened, so its notice is already there when the
        // centre loads.
        api<UserApi>(alice).followUser(me)

        clickCommunityIcon(main, 1)
        clickText(context.getString(R.string.follow))
        // Wraps its own runBlocking because awaitShown calls it from a plain predicate. Each entry
        // is mapped to its userId so the result compares with a plain list of uids.
        fun followings() = runBlocking { api<UserApi>(me).getFollowingList(me, 20, null, null).map { it.userId } }
        // Requires the list to equal exactly the follower: a duplicate follow or any extra entry
        // keeps the wait from passing.
        awaitShown(::followings) { followings() == listOf(alice) }
        // The row's button shows the follow.
        awaitShown { context.getString(R.string.following) in shownTexts() && context.getString(R.string.follow) !in shownTexts() }
        // Taken only after the row shows Following, so the screenshot records the settled state.
        shot("notification-follow-back")
    }

    @Test
    fun bannedResumeNoticeOpensTheResumeEditable() = runBlocking {
        startReturningApp()
        val main = setUpMain().get()
        val me = signInWithGoogle(main)
        // The customId given here is what the detail later reports as gameUserId.
        api<UserApi>(me).createGameResume("com.example.arena", GameResumeRequest(customId = "arena-me", imageUrl = "https://img.example/me.png"))
        // The service's moderation sends this notice; the backend stand-in has no moderator to send it.
        Class.forName("stubs.backend.Store").getDeclaredMethod("notify", String::class.java, String::class.java,
            String::class.java, String::class.java, Array<Any>::class.java).apply { isAccessible = true }
            .invoke(null, me, null, "USER", "BANNED_ACHIEVEMENT", arrayOf<Any>("gameId", "com.example.arena"))

        clickCommunityIcon(main, 1)
        // The ban notice is found by its localized label, not by position in the list.
        clickText(context.getString(R.string.achievement_violation))
        awaitShown { main.supportFragmentManager.fragments.last() is GameResumeDetailFragment }
        // ViewModelProvider on the fragment returns the view model stored in that fragment's
        // store, so the state read is the one the screen is showing.
        val detail = ViewModelProvider(main.supportFragmentManager.fragments.last())[GameResumeDetailViewModel::class.java]
        assertTrue(detail.state.value.editable)
        assertEquals("arena-me", detail.state.value.gameResume.gameResume.gameUserId)
    }
}

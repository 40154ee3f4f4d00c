/*
 * Tests the notification centre at two levels. The first test runs under a plain Application and
 * builds NotificationMapper and NotificationPaginator by hand over an in-memory Room database and
 * bob's notification api, with every other collaborator a reflection proxy that answers only the
 * named calls; it checks that NotificationRepoImpl.readNotification makes the item read after a
 * refresh. The second runs under App and drives the real UI. The backend starts before each test,
 * and teardown depends on whether the app was started.
 */
package com.syrinia.gamelauncher.ui.notification

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.NotificationApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.core_repo.user.playing.UserPlayingRequest
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickCommunityIcon
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.reels.ReelDataToSimpleReelMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend

/**
 * Notification centre: reading a notification marks it read on the server (NotificationActionsJobTest lists a
 * follow's notice through App).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationCenterJobTest {
    /**
     * A new instance, and so a new database, is made for each test; stop() closes it.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the paginator's queries run on the test's thread, which Room
     * otherwise rejects.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Set only by the UI test, so stop() knows whether to stop the whole app or only the backend.
     */
    private var appStarted = false

    @Before fun start() { Backend.start() }
    @After fun stop() {
        db.close()
        if (appStarted) stopAppAndFresco() else Backend.stop()
    }

    /** Answers the members these paths call with a plain value; any other call is a test fault. */
    private inline fun <reified T> only(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.firstOrNull { it.first == method.name }?.let { return@newProxyInstance it.second }
            // Reached for any name not in answers, including toString, equals and hashCode, which
            // a proxy also routes here. Names alone are matched, so overloads share one answer and
            // the first matching pair wins on duplicates.
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun readingANotificationMarksItRead() = runBlocking {
        // Gives bob exactly one follow notice, which single() below depends on.
        api<UserApi>("alice").followUser("bob")

        val alice = UserProfile(uid = "alice", displayName = "Alice")
        // The mapper resolves the follower through getUser, answered with the profile above; any
        // other call on its collaborators throws.
        val mapper = NotificationMapper(
            context, only("getUser" to alice), only(), only(), only(), only(), only(), only(), only(), only(),
            only(), only(), ReelDataToSimpleReelMapper(only()),
        )
        val notificationApi = api<NotificationApi>("bob")
        val paginator = NotificationPaginator(NotificationCategory.ALL, notificationApi, db, mapper)

        // Collection starts before refresh so the emission refresh produces is not missed; first
        // skips the empty lists seen before it.
        val shown = async(Dispatchers.IO) { paginator.observeItemModels().first { it.isNotEmpty() } }
        paginator.refresh()
        // The 10_000 ms timeout bounds the wait, and single() fails if more than one notice
        // arrives.
        val item = withTimeout(10_000) { shown.await() }.single() as NotificationListItem.Notification
        assertTrue(!item.haveRead)

        // Shares notificationApi and the same database with the paginator, so the read reaches the
        // server the paginator reloads from.
        val repo = NotificationRepoImpl(context, only(), notificationApi, db.playRecordDao(), only())
        repo.readNotification(item.id)
        // Without this refresh the snapshot would still hold the unread copy loaded earlier.
        paginator.refresh()
        assertEquals(true, paginator.itemsSnapshot()!!.single().haveRead)
    }

    /** A friend's "is playing" notice shows in the notification centre (the Community tab's bell) with both names. */
    @Test
    @Config(application = App::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFriendPlayingNoticeShowsTheFriendAndTheGame() = runBlocking {
        startReturningApp()
        // Set right after the start, so teardown stops the app even if a later step fails.
        appStarted = true
        val main = setUpMain().get()
        val me = signInWithGoogle(main)
        // The display name set here is the one the notice text must show.
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<UserApi>("alice").createInvitation(me)
        // An invitation accepted by the signed-in user makes the two friends, which the playing
        // notice requires.
        api<UserApi>(me).acceptInvitation("alice")
        api<UserPlayingApi>("alice").startPlaying(UserPlayingRequest("com.example.arena"))
        // Sent after startPlaying, so the notice names the game just started.
        api<UserPlayingApi>("alice").notifyPlaying()

        clickCommunityIcon(main, 1)
        awaitShown { "Alice is playing Example Arena" in shownTexts() }
    }
}

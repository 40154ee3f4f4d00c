/*
 * Builds CommunityViewModel by hand from real repositories and answering-made fakes, against the
 * Backend started before each test. The test is about how impressions are batched. The fakes
 * answer by method name and return null for any name they do not list. openCommunity wires the
 * session, user repo, PostRepoImpl, LanguageRepoImpl, a paginator factory and
 * PostImpressionTrackerImpl. The tracker runs on whatever computation dispatcher it is given, so
 * the test can pass a StandardTestDispatcher and step virtual time around FLUSH_INTERVAL. The
 * PostApi is wrapped so each impression batch is recorded and each server answer counted.
 */
package com.syrinia.gamelauncher.ui.forum.community

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.request.ImpressionRequest
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.forum.PostEntityToGamePost
import com.syrinia.core_repo.forum.PostRepoImpl
import com.syrinia.core_repo.forum.UserContentRepoImpl
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.core_repo.translation.TranslationRepoImpl
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.impression.PostImpressionTrackerImpl
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The community posts feed, the rules under the page (CommunityGamePostsJobTest runs the page from the app's start,
 * LanguageFilterTest its language filter): impressions go to the server together once every flush interval.
 * CommunityViewModel works through GamePostPaginator, PostRepoImpl, TranslationRepoImpl and PostImpressionTrackerImpl
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    /**
     * Unconfined runs launched coroutines at once on the caller's thread, and the Job lets stop
     * cancel them all.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())
    private val game = GameInfo("com.some.game", "Some Game", "icon")
    /**
     * This set backs config's isPostHidden and hidePost, so a hidden post stays hidden for the
     * rest of the test.
     */
    private val hidden = mutableSetOf<String>()
    /**
     * hidePost adds its first argument to hidden and returns Unit through let; any name not listed
     * returns null.
     */
    private val config = answering<AppConfig> { name, args ->
        when (name) {
            "isTranslationEnabled" -> true
            "communityLanguages" -> listOf("en", "fr")
            "isPostHidden" -> args[0] in hidden
            "hidePost" -> hidden.add(args[0] as String).let { }
            else -> null
        }
    }
    /**
     * The launcher reports only the one game, and getGameInfo returns that game whatever id is
     * asked for.
     */
    private val games = answering<GameRepo> { name, _ ->
        when (name) {
            "getLauncherGameIdsSortedByLastLaunchTime" -> listOf(game.gameId)
            "getGameInfo" -> game
            else -> null
        }
    }

    @Before fun start() { Backend.start() }
    /**
     * The order is: stop the Backend, cancel the shared scope and with it the tracker, then close
     * the database.
     */
    @After fun stop() { Backend.stop(); scope.cancel(); db.close() }

    /** The community page's view model as the program builds it, signed in as [me]; impressions flush on [computation]. */
    private fun openCommunity(me: String, postApi: PostApi = api(me), computation: AppCoroutineDispatchers? = null): CommunityViewModel {
        // Every call to userStateFlow makes a new flow already signed in as me; isMe compares its
        // first argument with me.
        val session = answering<UserSession> { name, args ->
            when (name) {
                "userStateFlow" -> MutableStateFlow<UserState>(UserState.SignedIn(UserProfile(uid = me)))
                "isMe" -> args[0] == me
                else -> null
            }
        }
        // Profiles carry only the uid.
        val users = answering<UserRepo> { name, args -> if (name == "getUser") UserProfile(uid = args[0] as String) else null }
        val mapper = PostEntityToGamePost(games, users, session)
        // The postApi passed in, which may be the test's recording wrapper, goes to this repo, to
        // every paginator and to the tracker.
        val posts = PostRepoImpl(api(me), postApi, db, mapper, PartialGamePostEntityMapper())
        val languages = LanguageRepoImpl(scope, prefs, config)
        // Each create call builds a new GamePostPaginator over the same shared repositories and
        // database.
        val paginators = object : GamePostPaginator.Factory {
            override fun create(gameIds: List<String>, postType: com.syrinia.core_repo.api.serialize.PostType?, pageSize: Int, fromCommunity: Boolean) =
                GamePostPaginator(
                    gameIds, postType, pageSize, fromCommunity, postApi, languages, db, mapper, PartialGamePostEntityMapper(), posts,
                    UserContentRepoImpl(config), games,
                )
        }
        // When no dispatchers are given, the tracker uses the real IO, Default and Main
        // dispatchers.
        val dispatchers = computation ?: AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        // The tracker's Job is a child of the scope's Job, so cancelling the scope in stop also
        // ends the flush loop.
        val tracker = PostImpressionTrackerImpl(CoroutineScope(dispatchers.computation + Job(scope.coroutineContext[Job])), postApi, dispatchers)
        return CommunityViewModel(session, games, paginators, posts, tracker, languages, TranslationRepoImpl(api(me), db), api(me), config)
    }

    /**
     * The posts are published as alice, so the impressions bob logs are on another user's posts;
     * runBlocking lets the test call this outside a coroutine.
     */
    private fun publish(text: String) = runBlocking { api<PublishApi>("alice").publish(PublishRequest(game.gameId, text, null, null)).id }

    @Test
    fun impressionsAreSentTogetherOnceEveryFlushInterval() {
        val first = publish("first clear!")
        val second = publish("speedrun tips")
        val sent = mutableListOf<List<String>>()
        var answered = 0
        val server = api<PostApi>("bob")
        // Delegation forwards every other PostApi call to the server. sendImpression records the
        // batch's ids before sending and counts the answer after it returns.
        val postApi = object : PostApi by server {
            override suspend fun sendImpression(request: ImpressionRequest) =
                server.sendImpression(request.also { sent += it.ids }).also { answered++ }
        }
        // Tasks on a StandardTestDispatcher wait until its scheduler runs them, and time advances
        // only when the test advances it.
        val clock = StandardTestDispatcher()
        val bob = openCommunity("bob", postApi, AppCoroutineDispatchers(Dispatchers.IO, clock, Dispatchers.Main))
        bob.logPostImpression(first)
        bob.logPostImpression(second)
        // One tick short of FLUSH_INTERVAL, the flush is not due, so nothing is sent.
        clock.scheduler.advanceTimeBy(PostImpressionTrackerImpl.FLUSH_INTERVAL - 1)
        clock.scheduler.runCurrent()
        assertTrue(sent.isEmpty())

        // Two more ticks pass the interval; both ids go in one batch, in the order they were
        // logged.
        clock.scheduler.advanceTimeBy(2)
        clock.scheduler.runCurrent()
        assertEquals(listOf(listOf(first, second)), sent)
        // nothing new: the next tick sends nothing
        awaitMain { clock.scheduler.runCurrent(); answered == 1 }
        // A full further interval with no new impressions still leaves exactly one recorded batch.
        clock.scheduler.advanceTimeBy(PostImpressionTrackerImpl.FLUSH_INTERVAL)
        clock.scheduler.runCurrent()
        assertEquals(1, sent.size)
    }
}

/*
 * Drives GameResumeListViewModel for a user's own list, with a real GameResumeRepoImpl over the
 * viewer's UserApi and hand-built objects for the rest. GameRepo, UserSession and UserRepo
 * delegate to unused() and override only the members the list reads. The factory wires these into
 * a new GameResumePaginator whenever the view model asks. The test seeds one remote resume,
 * supplies two launcher apps, one of which has the same game id, and waits until the local-only
 * game appears. It then checks the shared game is listed once, with its remote id.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.lifecycle.SavedStateHandle
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameResumeRepoImpl
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Game resumes (UserProfileJobTest lists another user's resume from the app): the user's own list, by
 * GameResumeListViewModel through GameResumePaginator and GameResumeRepoImpl against the backend stand-in, adds the
 * launcher's games once after the remote resumes. Game info, users and the session answer with what the rule reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameResumeListJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    /**
     * No game info, a fixed 2 play hours and no last launch time for every game; the launcher apps
     * come back as given, in list order.
     */
    private fun games(localApps: List<App>) = object : GameRepo by unused<GameRepo>() {
        override suspend fun getGameInfo(pkgName: String, cached: Boolean, platform: String): GameInfo? = null
        override suspend fun getLauncherGameAppsSortedByLastLaunchTime() = localApps
        override suspend fun getTotalPlayHours(gameId: String, numFractionDigit: Int): Float? = 2f
        override suspend fun getLastLaunchTime(gameId: String) = null
    }

    private fun model(viewer: String, owner: String, localApps: List<App> = emptyList()): GameResumeListViewModel {
        val repo = GameResumeRepoImpl(api<UserApi>(viewer))
        // isMe is true only for viewer, so passing the same name as viewer and owner makes the
        // list the user's own.
        val session = object : UserSession by unused<UserSession>() {
            override fun isMe(userId: String) = userId == viewer
        }
        // getUser always answers null, so the view model gets no profile for the owner.
        val users = object : UserRepo by unused<UserRepo>() {
            override suspend fun getUser(id: String): UserProfile? = null
        }
        val gameRepo = games(localApps)
        // Every paginator shares the one repo given to the view model, so reads and writes go
        // through the same UserApi client.
        val factory = object : GameResumePaginator.Factory {
            override fun create(userId: String, editable: Boolean) = GameResumePaginator(
                userId, editable, session, gameRepo, GameResumeListItemUiModelMapper(gameRepo),
                AppToGameResumeListItemMapper(gameRepo), repo
            )
        }
        // The view model learns whose list to show from KEY_USER_ID in its saved state.
        val handle = SavedStateHandle(mapOf(GameResumeListViewModel.KEY_USER_ID to owner))
        return GameResumeListViewModel(handle, users, repo, factory)
    }

    @Test
    fun ownListAddsLocalGamesOnceAfterTheRemoteOnes() = runBlocking {
        // Seeded before the model exists, so the first remote page already holds com.game.a with
        // id alice#1.
        GameResumeRepoImpl(api<UserApi>("alice")).createGameResume("com.game.a", "alice#1", null, null, null, null)
        // com.game.a is both remote and local; com.local.b exists only on the device.
        val local = listOf(App("com.game.a", "game", "A"), App("com.local.b", "game", "B"))

        val model = model(viewer = "alice", owner = "alice", localApps = local)
        // com.local.b can only come from the local apps, which the paginator adds after the remote
        // resumes, so its presence means the merge has run.
        awaitMain { model.state.value.gameResumes.any { it.gameResume.gameId == "com.local.b" } }

        val ids = model.state.value.gameResumes.map { it.gameResume.gameId }
        // A count of 1 shows the local copy of com.game.a was not added again; the id check shows
        // the kept entry is the remote one.
        assertEquals(1, ids.count { it == "com.game.a" })
        assertEquals("alice#1", model.state.value.gameResumes.first { it.gameResume.gameId == "com.game.a" }.gameResume.gameUserId)
    }
}

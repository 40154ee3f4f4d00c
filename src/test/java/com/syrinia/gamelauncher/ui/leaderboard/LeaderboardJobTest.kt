/*
 * Checks the weekly play-time board below the UI: three users post play history for one game to
 * the Backend, then LeaderboardViewModel is built by hand over LeaderboardRepoImpl, with a session
 * fixed to "me". Backend.start runs before the test body, so every api call in it reaches a
 * running backend, and Backend.stop runs after it. The view model's state gives the time board's
 * percentage, and the repository is asked directly for the nearby ranks. The session and the sync
 * helper override a few members and delegate the rest to unused().
 */
package com.syrinia.gamelauncher.ui.leaderboard

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.core_repo.user.UserStoreModule
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.ui.leaderboard.repo.AppToGameCardMapper
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameCardToGameInfoMapper
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameInfoToGameCardMapper
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl
import com.syrinia.gamelauncher.ui.leaderboard.repo.LevelClearedUsersToLevelBoardUsersMapper
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.MutableStateFlow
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
 * Weekly leaderboards, the rules under the board (LeaderboardBoardsJobTest shows its ranks from the app's
 * start): the share of players the viewer beats (rank 2 of 3), and the nearby ranks ending with the viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LeaderboardJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    @Test
    fun weeklyBoardGivesTheShareBeatenAndTheNearbyRanks() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val game = "com.example.arena"
        val now = System.currentTimeMillis()
        // Play times of 300,000 for lb-b, 200,000 for me and 100,000 for lb-a rank the viewer
        // second of three, between the other two; each record starts and is created at now.
        for ((uid, time) in listOf("lb-a" to 100_000L, "lb-b" to 300_000L, "me" to 200_000L)) {
            api<UserApi>(uid).getUserMe()
            // Each record names its uid both in its own field and through the api it is posted
            // with.
            PlayHistoryRepoImpl(api<PlayHistoryApi>(uid))
                .addPlayHistoryList(listOf(PlayHistory("dev-$uid", game, now, now + time, time, uid, now, 1)))
        }
        val me = UserProfile("me")
        // The session pins the signed-in user to "me", the uid that posted 200,000 above; isMe,
        // getCurrentUser and refreshUserMe all agree on it.
        val session = object : UserSession by unused<UserSession>() {
            override fun userStateFlow() = MutableStateFlow<UserState>(UserState.SignedIn(me))
            override fun isMe(userId: String) = userId == "me"
            override suspend fun getCurrentUser(cacheFirst: Boolean) = me
            override suspend fun refreshUserMe() = me
        }
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val appConfig = AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), SerializeModule.provideMoshi(), "4.10.2", unused(), context.resources,
            context, SharedPreferencesSettings(prefs),
        )
        // Answers that no play history waits to sync, whatever gameId is passed.
        val sync = object : SyncHelper by unused<SyncHelper>() {
            override suspend fun hasUnSynchronizedPlayHistory(gameId: String) = false
        }
        val formatter = AppModule().provideDateTimeFormatter(context)
        // The user store, the repository and the level-board mapper all use this one store, built
        // over the same session.
        val users = UserStoreModule().provideUserStore(context, session, api<UserApi>("me"), SerializeModule.provideMoshi(), FriendshipCacheImpl())
        val repo = LeaderboardRepoImpl(api<GameApi>("me"), users, session, appConfig, sync, formatter,
            LevelClearedUsersToLevelBoardUsersMapper(users))
        // Apart from its mappers, every collaborator the paginator takes comes from unused(); the
        // test names its game to the view model itself through onWeekChange.
        val games = object : LauncherGamePaginator.Factory {
            override fun create(initialGameId: String?) =
                LauncherGamePaginator(initialGameId, unused(), unused(), unused(), GameInfoToGameCardMapper(unused()),
                    GameCardToGameInfoMapper(), AppToGameCardMapper(unused()))
        }
        val vm = LeaderboardViewModel(SavedStateHandle(), games, session, formatter, appConfig, unused(), sync, repo)

        // isThisWeek = true is the same flag passed to getWeeklyNearbyRanks below, so both read
        // the same week.
        vm.onWeekChange(game, isThisWeek = true)
        // singleOrNull is null while the game's entry is missing or holds more than one board, so
        // the wait lasts until it is exactly one time board; the getValue and the cast below rely
        // on that.
        awaitMain { vm.state.value.boardMap[game]?.singleOrNull() is Board.TimeBoardResult }
        val board = vm.state.value.boardMap.getValue(game).single() as Board.TimeBoardResult
        // Rank 2 of 3: 100 - 200 / 3 = 34% of the players beaten.
        assertEquals("34%", board.wonOverPercentage)
        // The nearby rows end with the viewer's own row (the repository drops a list that does not).
        assertEquals(listOf("lb-b", "me"), repo.getWeeklyNearbyRanks(true, game).map { it.userId })
    }
}

package com.syrinia.gamelauncher.ui.game_players

import androidx.lifecycle.SavedStateHandle
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Job 27 (game players list): the users who played a game are listed from the server, and following one shows at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayersJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    @Test
    fun playersOfTheGameAreListedAndCanBeFollowed() = runBlocking {
        val now = System.currentTimeMillis()
        for (uid in listOf("p1", "p2")) {
            PlayHistoryRepoImpl(api<PlayHistoryApi>(uid))
                .addPlayHistoryList(listOf(PlayHistory("dev-$uid", "com.example.arena", now - 60_000, now, 60_000, uid, now, 1)))
        }
        val cache = FriendshipCacheImpl()
        val session = object : UserSession by unused<UserSession>() {
            override fun userStateFlow() = MutableStateFlow<UserState>(UserState.NotSignedIn())
            override fun isMe(userId: String) = userId == "viewer"
            override suspend fun refreshUserMe(): UserProfile? = null
        }
        val games = object : GameRepo by unused<GameRepo>() { override suspend fun getGameName(gameId: String): String? = null }
        val friendships = FriendshipRepoImpl(api<UserApi>("viewer"), api<GameApi>("viewer"), cache, games, unused(), session,
            unused(), cache, answering { _, _ -> Unit })
        val paginators = object : PlayerPaginator.Factory {
            override fun create(gameId: String) = PlayerPaginator(gameId, friendships, UserItemUiModelMapper(friendships, session, games))
        }
        val vm = PlayersViewModel(SavedStateHandle(mapOf(PlayersViewModel.KEY_GAME_ID to "com.example.arena")), paginators,
            unused(), friendships, session, DeleteFriendUseCase(unused(), unused(), unused(), AppModule().provideCoroutineDispatchers()))

        awaitMain { vm.state.value.players.map { it.userId } == listOf("p1", "p2") }
        vm.onFollowClick(vm.state.value.players.first())
        awaitMain { vm.state.value.players.map { it.isFollowing } == listOf(true, false) }
        assertTrue(friendships.isFollowing("p1"))
    }
}

package com.syrinia.gamelauncher.ui.user.resume.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameResumeRepoImpl
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 16 (game resumes), opening one: GameResumeDetailViewModel loads alice's saved resume through GameResumeRepoImpl
 * from the backend stand-in, and her game id for a game with no resume yet is written back there. Users, game info,
 * reels and uploads are not what this job reads; they answer with nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameResumeDetailJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private fun model(owner: String, gameId: String): GameResumeDetailViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dispatchers = AppModule().provideCoroutineDispatchers()
        val session = object : UserSession by unused<UserSession>() {
            override fun isMe(userId: String) = userId == owner
            override fun isUserLoggedIn() = false
        }
        val users = object : UserRepo by unused<UserRepo>() {
            override fun observeUser(id: String) = emptyFlow<UserProfile?>()
            override suspend fun fetchUser(id: String): UserProfile? = null
            override suspend fun getUser(id: String): UserProfile? = null
        }
        val games = object : GameRepo by unused<GameRepo>() {
            override suspend fun getGameInfo(pkgName: String, cached: Boolean, platform: String) = null
        }
        val apps = AppRepo(
            context, context.packageManager, unused(), unused(), unused(), dispatchers,
            PlayStoreRepo(context, OkHttpClient(), context.packageManager, SerializeModule.provideMoshi(), unused(),
                dispatchers, unused(), unused()),
            unused(), GameInfoToAppMapper(),
        )
        val reels = object : PreviewReelsPaginator.Factory {
            override fun create(userId: String?, gameId: String?, platform: String?, pageSize: Int, sortType: ReelSortType) =
                PreviewReelsPaginator(userId, gameId, platform, pageSize, sortType, unused(), unused(), unused(), games,
                    ReelPreviewToSimpleReelMapper(games))
        }
        val uploads = object : ReelUploader by unused<ReelUploader>() {
            override fun observeProgress() = emptyFlow<Nothing>()
        }
        val handle = SavedStateHandle(mapOf(
            GameResumeDetailViewModel.ARG_USER_ID to owner,
            GameResumeDetailViewModel.ARG_GAME_RESUME to GameResumeUiModel(GameResume(gameId = gameId)),
            GameResumeDetailViewModel.ARG_EDITABLE to true,
        ))
        return GameResumeDetailViewModel(
            handle, session, GameResumeRepoImpl(api<UserApi>(owner)), unused(), unused(), games, users, apps,
            DeleteFriendUseCase(unused(), unused(), unused(), dispatchers), PlayingStatusMapper(games), unused(), unused(), unused(), unused(), reels, uploads, unused(),
        )
    }

    @Test
    fun savedResumeOpensAndANewOneIsSavedTrimmed() = runBlocking {
        val repo = GameResumeRepoImpl(api<UserApi>("alice"))
        repo.createGameResume("com.game.a", "alice#1", null, null, null, null)

        val saved = model(owner = "alice", gameId = "com.game.a")
        awaitMain { !saved.state.value.isLoading && saved.state.value.gameResume.gameResume.gameUserId == "alice#1" }

        // A game with no resume yet: the first save writes it, the id trimmed, the labels as they stand.
        val fresh = model(owner = "alice", gameId = "com.game.b")
        awaitMain { !fresh.state.value.isLoading }
        fresh.saveGameUserId("  b#1 ")
        awaitMain { fresh.state.value.gameResume.gameResume.gameUserId == "  b#1 " && !fresh.state.value.isProcessing }
        assertEquals("b#1", repo.getGameResume("alice", "com.game.b")?.gameUserId)
    }
}

/*
 * Builds a GameProfileViewModel by hand over a Room database, the shadowed package manager and the
 * stub backend, for one game that is both installed on the Robolectric device and present in the
 * app table. The test then waits for the view model to load the game and checks its name, install
 * status and launcher flag. The collaborators form a chain: AppRepo feeds GameRepoImpl, and both
 * feed the friendship repo, the post paginator factory and the view model, so each is built before
 * the ones that take it. Arguments the test does not exercise are filled with unused(). The
 * session and reel uploader delegate to unused() and override only the members written out here.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.db.RoomTransactionRunner
import com.syrinia.core_repo.forum.PostEntityToGamePost
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.core_repo.game.GameRepoImpl
import com.syrinia.core_repo.game.GameStoreModule
import com.syrinia.core_repo.game.GameTotalPlayerRepoImpl
import com.syrinia.core_repo.game.GameTotalPlayerStoreModule
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.ui.forum.community.GamePostPaginator
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The game profile page, its installed branch (GameProfilePostsJobTest shows the page's info from the app's start):
 * the page names the game by the installed app's name and reads it as installed and in the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameProfileJobTest {
    /**
     * Robolectric's application context, on which the database, preferences and every repository
     * below are built.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One database per test instance, shared by AppRepo, GameRepoImpl and the post paginator;
     * stop() closes it.
     */
    private val db = DatabaseModule().provideDatabase(context)

    /**
     * The stub backend must be up before any api(...) call made while the view model loads.
     */
    @Before fun start() { Backend.start() }
    /**
     * Both are released after each test, so the next test instance opens its own database and
     * backend.
     */
    @After fun stop() { db.close(); Backend.stop() }

    @Test
    fun anInstalledGameReadsAsInstalledAndInTheLauncher() = runBlocking {
        // The same id names the shadow package, the app row and the view model's game, so all
        // three describe one game.
        val game = "com.example.arena"
        // The shadow package's label "Arena" is the name asserted below; the saved-state name
        // passed to the view model is empty.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = game
            applicationInfo = ApplicationInfo().apply { packageName = game; nonLocalizedLabel = "Arena" }
        })
        // The app row, together with the installed package, is the state under which the page is
        // expected to read the game as in the launcher.
        db.appDao().insertAll(listOf(App(game, "GAME_ACTION", "Arena")))
        val moshi = SerializeModule.provideMoshi()
        val dispatchers = AppModule().provideCoroutineDispatchers()
        // Both AppConfigImpl and SharedPreferencesSettings are given this one "app" preferences
        // store.
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val appConfig = AppConfigImpl(prefs, FirebaseRemoteConfig.getInstance(), moshi, "4.10.2", unused(), context.resources,
            context, SharedPreferencesSettings(prefs))
        // AppRepo reads the shadowed package manager and the app and play-record tables;
        // PlayStoreRepo gets a real OkHttpClient and the same dispatchers.
        val apps = AppRepo(context, context.packageManager, db.appDao(), db.playRecordDao(), RoomTransactionRunner(db), dispatchers,
            PlayStoreRepo(context, OkHttpClient(), context.packageManager, moshi, unused(), dispatchers, unused(), appConfig),
            unused(), GameInfoToAppMapper())
        // Signed-out session: userStateFlow gives NotSignedIn, and isMe is false for every id.
        val session = object : UserSession by unused<UserSession>() {
            override fun userStateFlow() = MutableStateFlow<UserState>(UserState.NotSignedIn())
            override fun isMe(userId: String) = false
        }
        // One GameApi for the user "viewer" is shared by GameRepoImpl, its game store and the
        // friendship repo.
        val gameApi = api<GameApi>("viewer")
        val games = GameRepoImpl(apps, gameApi, GameStoreModule.provideGameStore(context, gameApi, moshi, apps), session,
            AppModule().provideSimpleDateFormatter(context), api<UserApi>("viewer"), dispatchers, db.playRecordDao(), db.recordingDao())
        // The one FriendshipCacheImpl is passed twice to FriendshipRepoImpl.
        val cache = FriendshipCacheImpl()
        val friendships = FriendshipRepoImpl(api<UserApi>("viewer"), gameApi, cache, games, appConfig, session, unused(), cache,
            answering { _, _ -> Unit })
        // Each create call builds a fresh paginator over the same database and games repo, with
        // its own ids, type and page size.
        val posts = object : GamePostPaginator.Factory {
            override fun create(gameIds: List<String>, postType: PostType?, pageSize: Int, fromCommunity: Boolean) =
                GamePostPaginator(gameIds, postType, pageSize, fromCommunity, unused(), unused(), db,
                    PostEntityToGamePost(games, unused(), session), PartialGamePostEntityMapper(), unused(), unused(), games)
        }
        // The saved state carries the game id and an empty name, so "Arena" can only come from the
        // app data set up above.
        val vm = GameProfileViewModel(
            SavedStateHandle(mapOf(GameProfileViewModel.KEY_GAME_ID to game, GameProfileViewModel.KEY_GAME_NAME to "")),
            posts, appConfig, games, friendships, unused(), apps, UserItemUiModelMapper(friendships, session, games), session,
            unused(), GameInfoToAppMapper(), unused(),
            GameTotalPlayerRepoImpl(GameTotalPlayerStoreModule.provideGameTotalPlayerStore(context, gameApi, moshi)),
            unused(), object : ReelUploader by unused<ReelUploader>() { override fun observeProgress() = emptyFlow<Nothing>() }, unused(),
        )

        // Blocks until the view model has a game, then reads one state snapshot for all three
        // assertions.
        awaitMain { vm.state.value.game != null }
        val state = vm.state.value
        assertEquals("Arena", state.gameName)
        assertEquals(InstallStatus.Installed, state.installStatus)
        assertEquals(true, state.isGameInLauncher)
    }
}

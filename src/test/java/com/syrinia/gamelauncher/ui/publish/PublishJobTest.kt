/*
 * Builds a real PublishViewModel over a Room database, the stub Backend server and Firebase
 * storage and auth. The user session, game repo, app store and config are `answering` proxies that
 * reply only to the method names they check. The test then calls `doPublish` with first no game or
 * text, then a game but blank text, then both, and reads each outcome in queue order through
 * `nextEvent`.
 */
package com.syrinia.gamelauncher.ui.publish

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.forum.PostEntityToGamePost
import com.syrinia.core_repo.forum.PostRepoImpl
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.image.ImageCompressorImpl
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.storage.FirebasePhotoStorage
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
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
 * The post publisher's rules (its run from the app is PublishPostJobTest): a post without a game or a text is refused, and a second
 * tap while publishing is told so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PublishJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    /**
     * Unconfined starts the language repo's coroutines on the calling thread; the Job lets `stop`
     * cancel them.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())
    private val game = GameInfo("com.some.game", "Some Game", "icon")

    @Before fun start() { Backend.start() }
    /**
     * Stops the backend, then cancels the scope, then closes the database.
     */
    @After fun stop() { Backend.stop(); scope.cancel(); db.close() }

    private fun model(state: Map<String, Any?>): PublishViewModel {
        // A second default FirebaseApp would be refused, so one is made only when none exists;
        // `FirebaseStorage` and `FirebaseAuth.getInstance()` below need it.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        // Signed in as "alice", and `isMe` is true only for that uid.
        val session = answering<UserSession> { name, args ->
            when (name) {
                "userStateFlow" -> MutableStateFlow<UserState>(UserState.SignedIn(UserProfile(uid = "alice")))
                "isMe" -> args[0] == "alice"
                else -> null
            }
        }
        // Only `game`'s id resolves; any other id gives null, as for "com.not.known" below.
        val games = answering<GameRepo> { name, args -> if (name == "getGameInfo" && args[0] == game.gameId) game else null }
        val apps = answering<AppStore> { name, _ ->
            if (name == "getLauncherGameApps") listOf(App(game.gameId, "game", game.name), App("com.not.known", "game", "X")) else null
        }
        val config = answering<AppConfig> { name, _ -> if (name == "communityLanguages") listOf("en", "fr") else null }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        // Both APIs act as "alice" against the stub backend.
        val posts = PostRepoImpl(api("alice"), api<PostApi>("alice"), db, PostEntityToGamePost(games, unused(), session), PartialGamePostEntityMapper())
        return PublishViewModel(
            session, ImageCompressorImpl(dispatchers), apps, FirebasePhotoStorage(FirebaseStorage.getInstance(), FirebaseAuth.getInstance(), dispatchers),
            posts, LanguageRepoImpl(scope, context.getSharedPreferences("app", Context.MODE_PRIVATE), config), SavedStateHandle(state), games,
            OpenGraphParser(context), SerializeModule.provideMoshi(),
        )
    }

    private fun PublishViewModel.nextEvent(): PublishEvent {
        var event: PublishEvent? = null
        // The condition itself takes the pending event, marks it handled and keeps its payload, so
        // each call returns the next event in order.
        awaitMain { eventQueue.next().value?.also { eventQueue.onHandled(it); event = it.value } != null }
        return event!!
    }

    @Test
    fun aPostWithoutGameOrTextIsRefusedAndASecondTapWhilePublishingIsToldSo() {
        val model = model(emptyMap())
        model.onContentTextChanged("   ")
        // With both game and text missing, the game is reported first.
        model.doPublish()
        assertEquals(PublishEvent.TopicEmpty, model.nextEvent())

        model.onSelectTopic(game)
        // The text is still only spaces, so a blank text counts as empty.
        model.doPublish()
        assertEquals(PublishEvent.MessageEmpty, model.nextEvent())

        model.onContentTextChanged("first clear!")
        model.doPublish()
        // Tapped again before the first publish has finished.
        model.doPublish()
        // The second tap's Publishing is queued before the first tap's success.
        assertEquals(PublishEvent.Publishing, model.nextEvent())
        assertTrue(model.nextEvent() is PublishEvent.PublishSuccess)
    }
}

package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.gamelauncher.api
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Choosing the game for an AI highlight: the games the AI can cut (RecorderJobTest lists them through App)
 * are kept in the app's cache file for when the server is gone, and single games are checked for support.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AICutSupportGameRepoJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun supportedGamesAreCachedAndCheckedOneByOne() = runBlocking {
        val highlightApi = api<HighlightApi>("player1")
        val store = AICutSupportGameModule.provideAICutSupportGameStore(context, highlightApi, SerializeModule.provideMoshi())
        val repo = AICutSupportGameRepoImpl(highlightApi, store)

        repo.getSupportedGames(cacheFirst = false, cursor = null, pageSize = 20)

        // With the server gone, the list still comes from the cache.
        Backend.stop()
        val cached = AICutSupportGameRepoImpl(highlightApi, AICutSupportGameModule.provideAICutSupportGameStore(context, highlightApi, SerializeModule.provideMoshi()))
        assertEquals(listOf("com.example.arena", "com.example.shooter"), cached.getSupportedGames(cacheFirst = true, cursor = null, pageSize = 20).map { it.gameId })
        Backend.start()

        assertTrue(repo.isGameSupported("com.example.shooter"))
        assertFalse(repo.isGameSupported("com.example.unknown"))
        assertFalse(repo.isGameSupported(null))
    }
}

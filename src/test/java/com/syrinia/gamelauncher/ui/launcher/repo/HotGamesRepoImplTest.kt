package com.syrinia.gamelauncher.ui.launcher.repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.core_repo.user.playing.UserPlayingRequest
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepoImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The launcher screen: the hot games row shows what players are playing now, kept for the day per tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HotGamesRepoImplTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    // The country is already cached, as after the first launch, so the config's geolocation URL is not read.
    private val prefs = PreferenceHelper.appPrefs(context).apply { edit().putString("app.country_name", "TW").commit() }
    private val config = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as AppConfig

    @Test
    fun playingTabListsTheGamesPlayedNowAndKeepsThemForTheDay() = runBlocking {
        api<UserPlayingApi>("alice").startPlaying(UserPlayingRequest("com.example.arena"))
        api<UserPlayingApi>("bob").startPlaying(UserPlayingRequest("com.example.shooter"))
        val repo = HotGamesRepoImpl(api("carol"), GeoLocationRepoImpl(api("carol"), config, prefs))

        val playing = repo.getHotGames(HotGameType.PLAYING)
        assertEquals(setOf("com.example.arena", "com.example.shooter"), playing.map { it.gameId }.toSet())
        assertEquals("Example Arena", playing.first { it.gameId == "com.example.arena" }.name)

        api<UserPlayingApi>("bob").stopPlaying()
        assertEquals(playing, repo.getHotGames(HotGameType.PLAYING))
        // Each tab has its own entry: nobody has play time yet, so the weekly board is empty.
        assertEquals(emptyList<Any>(), repo.getHotGames(HotGameType.WEEKLY))
    }
}

package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.api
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

/** Job 24 (OXO Play): installing a catalogue game marks it owned, uninstalling clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OXOPlayJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    /** Answers the members these paths call with a plain value; any other call is a test fault. */
    private inline fun <reified T> only(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answers.firstOrNull { it.first == method.name }?.let { return@newProxyInstance it.second(args) }
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun installMarksTheGameOwnedAndUninstallClearsIt() = runBlocking {
        // The game details and the launcher come from the app's other stores; the catalogue and the
        // account are the server's.
        val repo = OXOPlayGameRepoImpl(
            api<GameApi>("alice"),
            only("getGameInfo" to { args -> GameInfo.fake().copy(gameId = args[0] as String) }),
            api<UserApi>("alice"),
            only("isInOXOLauncher" to { _ -> true }),
            only(),
        )
        fun owned() = runBlocking { repo.getGames(20, null) }.associate { it.first.gameId to it.second }

        assertEquals(mapOf("oxo.example.jump" to false, "oxo.example.maze" to false), owned())
        repo.installGame("oxo.example.jump", null)
        assertEquals(mapOf("oxo.example.jump" to true, "oxo.example.maze" to false), owned())
        repo.uninstallGame("oxo.example.jump")
        assertEquals(false, owned()["oxo.example.jump"])
    }
}

/*
 * Tests CompletedHighlightViewModel with its AICutManager and GameRepo made as JDK dynamic
 * proxies. Each proxy answers by method name through a lambda and records every call, in order, in
 * calls. Each test builds the view model and idles the main looper so the work it queued runs. It
 * then reads the state. One test maps a cut of a known game and a cut of an unknown game. The
 * other makes the cut lookup throw.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import android.app.Application
import android.os.Looper
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The completed-highlight popup (StartUpJobTest opens it from the app's start): the branches under it, a cut
 * whose game is unknown and a failed lookup, with the manager's and the games' answers given here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompletedHighlightViewModelTest {
    /**
     * Method names called on any proxy made by this instance, across both repos, in call order.
     */
    private val calls = mutableListOf<String>()

    /**
     * A null args array, as for a method without parameters, becomes an empty array, so answers
     * can index args safely.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * A DONE, unwatched cut whose video id equals its cut id and whose submitted game equals its
     * game.
     */
    private fun cut(cutId: Long, gameId: String) = AICutEntity(
        cutId = cutId, gameId = gameId, originalVideoId = cutId, state = AICutState.DONE, watched = false, submitGameId = gameId
    )

    @Test
    fun `a cut whose game is unknown shows with a placeholder game carrying only its id`() {
        // Only "com.known.game" has info; any other id, such as "com.gone.game", gets null.
        val games = answering<GameRepo> { name, args ->
            if (name == "getGameInfo" && args[0] == "com.known.game") GameInfo("com.known.game", "Known Game", "icon") else null
        }
        val cuts = answering<AICutManager> { name, _ ->
            if (name == "getAICutsToNotifyAtStartup") listOf(cut(7, "com.known.game"), cut(8, "com.gone.game")) else Unit
        }
        val model = CompletedHighlightViewModel(cuts, AICutEntityToCompletedHighlightMapper(games))
        // Runs the work the view model queued on the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = model.state.value
        // The order follows the manager's list: cut 7 maps to "Known Game", and cut 8 gets a
        // placeholder with an empty name.
        assertEquals(listOf("Known Game", ""), state.completedHighlights.map { it.game.name })
        assertEquals("com.gone.game", state.completedHighlights[1].game.gameId)
    }

    @Test
    fun `a failed lookup stops loading and leaves the notifications`() {
        val cuts = answering<AICutManager> { name, _ ->
            if (name == "getAICutsToNotifyAtStartup") throw IllegalStateException("database closed") else Unit
        }
        val model = CompletedHighlightViewModel(cuts, AICutEntityToCompletedHighlightMapper(answering<GameRepo> { _, _ -> null }))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(model.state.value.isLoading)
        assertEquals(0, model.state.value.completedHighlights.size)
        // After the exception nothing else is called on either proxy; the game repo is never
        // asked.
        assertEquals(listOf("getAICutsToNotifyAtStartup"), calls)
    }
}

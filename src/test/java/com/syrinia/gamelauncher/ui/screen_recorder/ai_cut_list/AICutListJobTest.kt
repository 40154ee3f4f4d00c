/*
 * Checks AICutListViewModel against the app's Room database. Three saved cuts for two games are
 * inserted; the view model must list all three with two game tags. Choosing the arena tag must
 * narrow the list to its two cuts, newest first, and deleting one must drop it from both the list
 * and the database. The cut manager forwards the few methods the list uses to the DAO, and the
 * game, config, reel and session collaborators are built with answering, which picks each reply by
 * method name. The paginator factory builds AICutVideoPaginator over the same DAO, so every path
 * reads the same rows.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.unused
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AI cuts list (RecorderJobTest lists a saved cut through App): a game's tag narrows the list to that
 * game's highlights, newest first, and a deleted highlight leaves list and database.
 * The cut store answers from the DAO as AICutManagerImpl (not built yet) does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AICutListJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    private val dao = db.aiCutDao()

    /**
     * Closes the database the view model and DAO share once each test ends.
     */
    @After fun close() { db.close() }

    private val cuts = object : AICutManager by unused<AICutManager>() {
        // A null game id means no tag is chosen and returns every saved cut; otherwise only rows
        // of that game come back, capped at limit either way.
        override fun observeSuccessAICuts(gameId: String?, limit: Int): Flow<List<AICutEntity>> =
            if (gameId != null) dao.observeSuccessAICutsByGameId(gameId, limit) else dao.observeSuccessAICuts(limit)
        override fun observeNonSavedCuts(): Flow<List<AICutEntity>> = dao.observeNonSavedCuts()
        // Left empty: this test has no pending cuts to schedule.
        override suspend fun schedulePendingAICut() {}
        override suspend fun resetReEditingCuts() = dao.resetReEditingCuts()
        // Deletion goes straight to the DAO, so the final getAICutEntity check sees the real
        // effect.
        override suspend fun deleteCut(entityId: Long) = dao.delete(entityId)
    }
    /**
     * The game name is the package's last segment, so "com.example.arena" becomes "arena", the tag
     * picked by name below.
     */
    private val games = answering<GameRepo> { name, args ->
        if (name == "getGameInfo") GameInfo(args[0] as String, (args[0] as String).substringAfterLast('.'), "") else null
    }
    private val config = answering<AppConfig> { name, _ ->
        when (name) { "observeHighlightBannerDisplay" -> flowOf(true); "shouldDisplayShareTooltips" -> false; else -> null }
    }
    private val reels = answering<ReelUploader> { name, _ -> if (name == "observeProgress") emptyFlow<Any>() else null }
    /**
     * A user who is not signed in.
     */
    private val session = answering<UserSession> { name, _ ->
        if (name == "userStateFlow") MutableStateFlow<UserState>(UserState.NotSignedIn()) else null
    }
    private val pages = object : AICutVideoPaginator.Factory {
        // Each call builds a new paginator with its own empty AiCutWatchedCache.
        override fun create(gameId: String?, coroutineScope: CoroutineScope) =
            AICutVideoPaginator(gameId, coroutineScope, context, dao, AiCutWatchedCache())
    }

    /**
     * Returns the id that insert gives the row; the cut id, source video id and timestamp all take
     * the value of at.
     */
    private fun saved(game: String, at: Long) = runBlocking {
        // Writes a real file so the row's finalVideoUri points to something that exists.
        val file = File(context.filesDir, "cut-$game-$at.mp4").apply { writeText("video") }
        dao.insert(AICutEntity(cutId = at, gameId = game, originalVideoId = at, state = AICutState.SAVED, timestamp = at,
            finalVideoUri = file.path, watched = true, submitGameId = game))
    }

    @Test
    fun `a game tag narrows the highlights and a deleted one is gone`() {
        // Timestamps 1000, 2000 and 3000 give three rows for two games, with arena rows on both
        // sides of the shooter one.
        val arenaOld = saved("com.example.arena", 1_000)
        saved("com.example.shooter", 2_000)
        val arenaNew = saved("com.example.arena", 3_000)

        val model = AICutListViewModel(pages, dao, games, cuts, config, reels,
            AICutOngoingMapper(games, db.videoDao(), unused(), context), session, SegmentationStateRepoImpl())
        // Waits until the first load shows all three rows and one tag per game.
        awaitMain { model.state.value.entities?.size == 3 && model.state.value.gameTags.size == 2 }

        model.onGameTagSelect(model.state.value.gameTags.single { it.name == "arena" })
        awaitMain { model.state.value.entities?.size == 2 }
        // Newest first: the row stamped 3000 comes before the one stamped 1000.
        assertEquals(listOf(arenaNew, arenaOld), model.state.value.entities!!.map { it.id })
        assertEquals("com.example.arena", model.state.value.selectedGameTag?.pkgName)

        // Given the order just checked, index 1 is arenaOld.
        model.deleteHighlight(model.state.value.entities!![1])
        awaitMain { model.state.value.entities?.size == 1 }
        // The row is gone from the database, not only from the screen.
        assertNull(runBlocking { dao.getAICutEntity(arenaOld) })
    }
}

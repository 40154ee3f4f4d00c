/*
 * Drives AICutOngoingViewModel over the app's Room database, a SegmentationStateRepoImpl and the
 * highlight API of one Backend user. Two highlights are posted on the server and each gets a
 * SEGMENTING row, but only the second gets a RUNNING job state. Opening the view model must mark
 * the first failed, both in its items and as FAILURE on the server, and leave the second in QUEUE.
 * Deleting the failed item must then emit OnDeleted and remove its row. The cut manager forwards
 * the four methods the view model uses to the DAO.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.video.VideoEntity
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.notification.SegmentationStateRepo.JobState
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.Flow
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
 * AI cuts in progress: on opening, a cut whose local job is gone is failed here and on the server, one whose
 * job runs goes on, and a failed one can be deleted (HighlightCutJobTest opens the list through App, a stuck
 * submission failed).
 * The cut store answers from the app's Room DAO, as AICutManagerImpl does for these rows (none has a file yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AICutOngoingJobTest {
    @Before fun start() { Backend.start() }
    /**
     * Closes the database before stopping the Backend.
     */
    @After fun stop() { db.close(); Backend.stop() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    private val dao = db.aiCutDao()
    private val highlights = api<HighlightApi>("ongoing-user")
    /**
     * Kept in a field because the test writes job states into it that the view model then reads.
     */
    private val states = SegmentationStateRepoImpl()

    private val cuts = object : AICutManager by unused<AICutManager>() {
        // When the DAO returns null, an empty list is used instead.
        override suspend fun getNonFinishedCuts() = dao.getNonFinishedCuts().orEmpty()
        // Failing a cut stores state FAILED together with the given reason.
        override suspend fun setAICutEntityFailed(id: Long, reason: String?) = dao.updateAICutState(id, AICutState.FAILED, reason)
        override fun observeNonSavedCuts(): Flow<List<AICutEntity>> = dao.observeNonSavedCuts()
        override suspend fun deleteCut(entityId: Long) = dao.delete(entityId)
    }
    /**
     * Reports every game as Arena with one icon, whatever its id.
     */
    private val games = answering<GameRepo> { name, args ->
        if (name == "getGameInfo") GameInfo(args[0] as String, "Arena", "arena.png") else null
    }

    private fun model() = AICutOngoingViewModel(
        cuts, AICutOngoingMapper(games, db.videoDao(), unused(), context), states, highlights
    )

    /**
     * Inserts the source video before its cut so the mapper can resolve the video through
     * videoDao; returns the cut row's id.
     */
    private fun cut(cutId: Long?, video: Long, state: AICutState) = runBlocking {
        db.videoDao().insert(VideoEntity(video, "file:///sdcard/Movies/clip$video.mp4", ""))
        dao.insert(AICutEntity(cutId = cutId, gameId = "com.example.arena", originalVideoId = video, state = state, watched = false,
            submitGameId = "com.example.arena"))
    }

    @Test
    fun `an orphaned cut is failed here and on the server while a running one goes on, and a failed one is deleted`() {
        // Posts two highlights; their server ids become the two cuts' cutIds.
        val (orphan, running) = runBlocking { List(2) { highlights.postHighlight(HighlightRequest("com.example.arena")) } }
        val orphanEntity = cut(orphan, 1, AICutState.SEGMENTING)
        cut(running, 2, AICutState.SEGMENTING)
        // Only the second cut gets a job state, so the first has no running job.
        runBlocking { states.updateCutState(running, JobState.RUNNING) }

        val model = model()
        // Waits until the opening pass has mapped both rows.
        awaitMain { model.state.value.items.size == 2 }

        // The orphan's row was inserted first, so sorting by entity id puts it first.
        val items = model.state.value.items.sortedBy { it.entityId }
        assertEquals(listOf(true, false), items.map { it.isFailed })
        // The server sees the orphan as FAILURE while the running cut stays in QUEUE.
        assertEquals(listOf(HighlightCutState.FAILURE, HighlightCutState.QUEUE),
            runBlocking { listOf(orphan, running).map { highlights.getHighlight(it).state } })

        model.deleteFailItem(items[0])
        awaitMain { model.state.value.items.size == 1 }
        // The deletion also emits a one-off event, wrapped twice like the other queues.
        assertEquals(AICutOngoingEvent.OnDeleted, model.eventQueue.next().value?.value)
        // The deleted row no longer exists in the database.
        assertEquals(null, runBlocking { dao.getAICutEntity(orphanEntity) })
    }
}

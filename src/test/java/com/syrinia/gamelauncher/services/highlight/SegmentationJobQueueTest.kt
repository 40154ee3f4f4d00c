/*
 * Runs SegmentationJobQueue against fakes. The AICutManager logs each cut and suspends on that
 * cut's deferred until the test completes it with the cut's result. The AppStore names only game1.
 * The job listener logs starts and ends into the same events list. Tests enqueue cuts, poll that
 * list, release deferreds and then check the event order and the states kept in
 * SegmentationStateRepoImpl.
 */
package com.syrinia.gamelauncher.services.highlight

import android.app.Application
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.unused
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Server segments cut locally: the queue HighlightSegmentationService builds runs one cut at a time in
 * the order the segments came, records each cut's state in the app's SegmentationStateRepoImpl, and a cancel request
 * stops a cut still waiting. The FFmpeg cut itself (AICutManagerImpl.handleSegmentation) is not built yet, so the cut
 * answers here, held until the test lets it finish.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SegmentationJobQueueTest {
    /**
     * SupervisorJob keeps one failed job from cancelling the rest. Dispatchers.Default runs the
     * queue off the test thread, which is why events is synchronized and the tests poll.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val states = SegmentationStateRepoImpl()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * One deferred per cut id, 1 to 3. getValue throws for any other id.
     */
    private val release = mapOf(1L to CompletableDeferred<Boolean>(), 2L to CompletableDeferred(), 3L to CompletableDeferred())

    /**
     * Only these two members are overridden; every other call goes to unused().
     */
    private val cuts = object : AICutManager by unused<AICutManager>() {
        override suspend fun handleSegmentation(
            cutId: Long, segments: List<SegmentObject>, requireValidation: Boolean, reEdit: Boolean, editorConfig: EditorConfig?
        ): Boolean {
            events += "cut $cutId ${segments.size}"
            return release.getValue(cutId).await()
        }

        // gameId becomes "game1", "game2" and so on, so only cut 1 resolves to a name below.
        override suspend fun getAICutEntityByCutId(cutId: Long) = AICutEntity(
            cutId = cutId, gameId = "game$cutId", originalVideoId = cutId, state = AICutState.SEGMENTING, watched = false, submitGameId = ""
        )
    }
    /**
     * Any other call or game gets null, so cuts 2 and 3 carry an empty game name; hence "started 2
     * " and "done 2  false", with the extra spaces.
     */
    private val apps = answering<AppStore> { name, args ->
        if (name == "getApp" && args[0] == "game1") App("game1", "GAME", "Game One") else null
    }
    /**
     * The listener is attached before any enqueue, so no start event is missed.
     */
    private val queue = SegmentationJobQueue(scope, cuts, apps, states).apply {
        setOnJobListener(object : SegmentationJobQueue.JobListener {
            override fun onJobStarted(cutId: Long, gameName: String) { events += "started $cutId $gameName" }
            override fun onJobCompleted(cutId: Long, gameName: String, success: Boolean) { events += "done $cutId $gameName $success" }
        })
    }

    /**
     * Cancels jobs still waiting so they do not outlive the test.
     */
    @After fun stop() { scope.cancel() }

    /**
     * n segments, each 5 s long and starting 10 s apart: segments(3) gives (0,5), (10,15),
     * (20,25).
     */
    private fun segments(n: Int) = List(n) { SegmentObject(start = it * 10f, end = it * 10f + 5f) }

    /**
     * Checks every 10 ms and throws TimeoutCancellationException after 5 s.
     */
    private suspend fun until(done: suspend () -> Boolean) = withTimeout(5_000) { while (!done()) delay(10) }

    @Test
    fun `cuts run one at a time in order and end done or failed`() = runBlocking {
        queue.enqueue(1, segments(3), requireValidation = true)
        queue.enqueue(2, segments(1), requireValidation = false)
        until { "cut 1 3" in events }
        // Cut 2 already counts as scheduled while cut 1 still runs.
        assertTrue(states.isCutScheduled(2) && !states.isCutFinished(2))
        assertFalse("the second cut waits for the first", "cut 2 1" in events)
        // Segments for a cut already scheduled are not queued again.
        queue.enqueue(1, segments(5), requireValidation = true)

        // Completing cut 2 early does not reorder anything: it still starts only after cut 1 ends,
        // then returns false at once.
        release.getValue(1).complete(true)
        release.getValue(2).complete(false)
        // Three events per cut. The repeat enqueue of cut 1 adds none, as "cut 1 3" rather than
        // "cut 1 5" confirms.
        until { events.size == 6 }
        assertEquals(listOf("started 1 Game One", "cut 1 3", "done 1 Game One true", "started 2 ", "cut 2 1", "done 2  false"), events)
        assertTrue(states.isCutFinished(1) && states.isCutFinished(2))
        assertFalse(queue.isRunning())
    }

    @Test
    fun `a cancel request stops a waiting cut before it is cut and reports it failed`() = runBlocking {
        queue.enqueue(1, segments(2), requireValidation = true)
        queue.enqueue(2, segments(2), requireValidation = true)
        queue.enqueue(3, segments(2), requireValidation = true)
        until { "cut 1 2" in events }

        // The cancel goes through the state repo, not the queue, while cut 2 waits behind cut 1.
        states.cancelCutJob(2)
        // Cut 2's failure is reported while cut 1 is still held.
        until { "done 2  false" in events }
        release.getValue(1).complete(true)
        release.getValue(3).complete(true)
        until { "done 3  true" in events }
        // handleSegmentation was never called for the cancelled cut.
        assertFalse("cut 2 2" in events)
    }
}

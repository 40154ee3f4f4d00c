package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.video.VideoEntity
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.unused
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
 * All cuts (the debug list): every cut, ongoing, failed or saved, is listed with the video it was cut from, a saved
 * cut's server detail can be shown, and the whole list can be cleared. Room and the highlight API are the app's own, the
 * latter against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllCutsViewModelTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { db.close(); Backend.stop() }

    private val db = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext<Context>())
    private val highlights = api<HighlightApi>("all-cuts-user")

    @Test
    fun `ongoing, failed and saved cuts are listed with their source video, a detail is shown and the list is cleared`() {
        val cutId = runBlocking {
            highlights.postHighlight(HighlightRequest("com.example.arena")).also {
                highlights.submitSegments(it, HighlightSegmentSubmitRequest(listOf(SegmentObject(1f, 4f)), "audio.m4a"))
            }
        }
        runBlocking {
            db.videoDao().insert(VideoEntity(5, "content://media/external/video/media/5", ""))
            // The failed cut's source video is no longer known.
            listOf(Triple(cutId + 1, AICutState.SEGMENTING, 5L), Triple(null, AICutState.FAILED, 6L), Triple(cutId, AICutState.SAVED, 5L))
                .forEach { (id, state, video) ->
                    db.aiCutDao().insert(AICutEntity(cutId = id, gameId = "com.example.arena", originalVideoId = video, state = state,
                        watched = false, submitGameId = "com.example.arena"))
                }
        }

        val model = AllCutsViewModel(db.aiCutDao(), db.videoDao(), highlights, unused())
        awaitMain { model.state.value.allCuts.size == 3 }
        assertEquals(listOf(AICutState.SEGMENTING, AICutState.FAILED, AICutState.SAVED).sorted(), model.state.value.allCuts.map { it.cutEntity.state }.sorted())
        assertEquals(setOf("content://media/external/video/media/5", ""), model.state.value.allCuts.map { it.originalVideoUri }.toSet())

        model.getDetail(cutId)
        awaitMain { model.eventQueue.next().value != null }
        val detail = (model.eventQueue.next().value!!.value as AllCutsEvent.ShowDetail).debugDetail
        assertEquals(listOf(SegmentObject(1f, 4f)), detail.segmentsDetail!!.filteredSegments)

        model.deleteAllCuts()
        awaitMain { model.state.value.allCuts.isEmpty() }
        // Clearing removes every cut, the saved one too.
        assertEquals(emptyList<AICutEntity>(), runBlocking { db.aiCutDao().getSuccessAICuts(10) })
    }
}

/*
 * Stores a SAVED cut whose finalVideoUri points at a MediaStore row that does not exist and whose
 * stateCause holds the path of a local file. AICutListViewModel must list that cut with the file
 * path as its video. Its saveVideo, working through a real AICutManagerImpl, must write a new
 * MediaStore row. The row is checked for its relative path, its tags, a cleared pending flag and
 * the same bytes. The cut in Room must end up SAVED with the new uri while keeping its file path.
 * The Room database is shared by the manager, the paginator factory and the assertions, and it is
 * closed after the test.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.app.Application
import android.content.Context
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.storage.FirebaseStorage
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.storage.FirebaseMediaStorage
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutVideoPaginator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper
import com.syrinia.gamelauncher.unused
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saving a highlight to the gallery: a saved cut whose gallery copy was deleted is listed again from its own
 * file; saving it from the AI cuts list has AICutManagerImpl copy that file into the MediaStore under
 * Movies/oxo_highlights and mark the cut saved with the new uri.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveHighlightJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A real Room database; the manager, the list model and the assertions below all read and
     * write its aiCutDao.
     */
    private val db = DatabaseModule().provideDatabase(context)
    private val dao = db.aiCutDao()

    /**
     * Closes the database after each test.
     */
    @After fun close() { db.close() }

    /**
     * Only the collaborators that the save path reaches are built for real; the rest are passed as
     * unused().
     */
    private fun manager(): AICutManagerImpl {
        val io = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val frames = MassVideoFrameRetriever(context)
        // FirebaseStorage.getInstance needs a default FirebaseApp, and initializing the default
        // app a second time throws, so it is set up only when none exists.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build())
        }
        return AICutManagerImpl(context, db.videoDao(), dao, unused(), AICutCommandGenerator(context), unused(),
            MobaCutPreHandler(context, dao, unused(), unused(), db.videoDao(), frames, unused()),
            FPSCutPreHandler(context, dao, db.videoDao(), frames, unused(), unused(), unused(), unused(),
                CutMediaHandler(dao, unused(), db.videoDao(), unused(), context)),
            UniCutPreHandler(context, dao, unused(), unused(), db.videoDao(), FirebaseMediaStorage(FirebaseStorage.getInstance(), io), unused()),
            AiCutWatchedCache(), io, SegmentValidatorFactory({ unused() }, { unused() }), SegmentationStateRepoImpl(), db, unused())
    }

    @Test
    fun `a saved cut whose gallery copy is gone is listed from its own file and saving copies it back into the gallery`() {
        // Nothing is inserted, so the uri stored on the cut has no row behind it.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // Its text is compared with the gallery copy at the end.
        val cutFile = File(context.filesDir, "cut.mp4").apply { writeText("highlight frames") }
        val id = runBlocking {
            // The file path sits in stateCause, next to a finalVideoUri that points nowhere.
            dao.insert(AICutEntity(cutId = 77, gameId = "com.example.arena", originalVideoId = 1, state = AICutState.SAVED,
                finalVideoUri = "content://media/external/video/media/41", stateCause = cutFile.path, watched = true,
                submitGameId = "com.example.arena", doneThenDisplay = true))
        }
        // Each paginator gets the same dao, so it lists the cut inserted above.
        val pages = object : AICutVideoPaginator.Factory {
            override fun create(gameId: String?, coroutineScope: CoroutineScope) =
                AICutVideoPaginator(gameId, coroutineScope, context, dao, AiCutWatchedCache())
        }
        // userStateFlow reports a signed-out user; every other call on the session returns null.
        val session = answering<UserSession> { name, _ ->
            if (name == "userStateFlow") MutableStateFlow<UserState>(UserState.NotSignedIn()) else null
        }
        val flows = answering<ReelUploader> { name, _ -> if (name == "observeProgress") emptyFlow<Any>() else null }
        // Here any method whose name starts with observe gets an empty flow, and every other call
        // answers false.
        val model = AICutListViewModel(pages, dao, answering { _, _ -> null }, manager(),
            answering { name, _ -> if (name.startsWith("observe")) emptyFlow<Any>() else false }, flows,
            AICutOngoingMapper(answering { _, _ -> null }, db.videoDao(), unused(), context), session, SegmentationStateRepoImpl())

        // The listed entity shows the local file path in place of the missing gallery uri.
        awaitMain { model.state.value.entities?.singleOrNull()?.finalVideoUri == cutFile.path }
        // saveVideo is started on the main dispatcher, which awaitMain drives until the call
        // completes.
        val saving = CoroutineScope(Dispatchers.Main).async { model.saveVideo(model.state.value.entities!!.single()) }
        awaitMain { saving.isCompleted }
        // By now the Deferred has completed, so await returns at once without blocking the main
        // thread.
        val uri = runBlocking { saving.await() }!!

        // The four columns are read as strings in projection order: relative path, tags, pending
        // flag and data path.
        val (path, tags, pending, data) = context.contentResolver.query(uri, arrayOf(MediaStore.Video.Media.RELATIVE_PATH,
            MediaStore.Video.Media.TAGS, MediaStore.Video.Media.IS_PENDING, MediaStore.Video.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); (0..3).map(it::getString) }
        // The cut's game id becomes the tags, and a pending flag of "0" means the row was
        // published.
        assertEquals(listOf("Movies/oxo_highlights", "com.example.arena", "0"), listOf(path, tags, pending))
        // DATA points at the copied file, which must hold the same text as the cut file.
        assertEquals("highlight frames", File(data!!).readText())
        val saved = runBlocking { dao.getAICutEntity(id) }!!
        // The new uri replaces the old one, and stateCause still keeps the source file path.
        assertEquals(listOf(AICutState.SAVED, uri.toString(), cutFile.path), listOf(saved.state, saved.finalVideoUri, saved.stateCause))
    }
}

package com.syrinia.gamelauncher.ui.reels.publish

import android.app.Application
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.media.MediaRepoImpl
import com.syrinia.core_repo.storage.FirebasePhotoStorage
import com.syrinia.core_repo.storage.FirebaseReelStorage
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutVideoPaginator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache
import com.syrinia.gamelauncher.unused
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubs.backend.Backend

/**
 * Job 35 (publish a highlight as a reel): alice picks one of her finished AI cuts in the reel publisher; the server
 * check passes, ReelUploaderImpl uploads the video and its thumbnail (Cloud Storage stand-in) and posts the reel to
 * the backend stand-in, and the cut is marked with the new reel. Publishing the same cut again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReelPublishJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    /** The process scope as AppModule gives it (the process lifecycle's: main thread, supervisor job). */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val marked = CopyOnWriteArrayList<String>()
    private lateinit var uploader: ReelUploaderImpl

    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop(); scope.cancel(); db.close() }

    private fun model(): ReelPublishSelectorViewModel {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val session = answering<UserSession> { name, _ -> if (name == "getCurrentUserId") "alice" else null }
        uploader = ReelUploaderImpl(
            scope, context, context.getSharedPreferences("app", Context.MODE_PRIVATE), session,
            FirebasePhotoStorage(FirebaseStorage.getInstance(), FirebaseAuth.getInstance(), dispatchers),
            FirebaseReelStorage(FirebaseStorage.getInstance(), dispatchers), api<ReelsApi>("alice"),
            answering { name, args -> marked += "$name ${args[0]} ${args[1]}"; Unit }, dispatchers, answering { _, _ -> Unit },
            MediaRepoImpl(context, dispatchers, unused()),
        )
        val paginators = object : AICutVideoPaginator.Factory {
            override fun create(gameId: String?, coroutineScope: CoroutineScope) =
                AICutVideoPaginator(gameId, coroutineScope, context, db.aiCutDao(), AiCutWatchedCache())
        }
        return ReelPublishSelectorViewModel(paginators, uploader)
    }

    /** A finished cut of [durationMs] whose video lies in the app's files, saved as the AI cutter saves it. */
    private fun cut(cutId: Long, durationMs: Long): AICutEntity {
        val video = File(context.filesDir, "cut_$cutId.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$durationMs")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        val entity = AICutEntity(
            cutId = cutId, gameId = "com.reel.game", originalVideoId = cutId, state = AICutState.SAVED, watched = true,
            submitGameId = "com.reel.game", finalVideoUri = Uri.fromFile(video).toString(), originalVideoMD5 = "md5-$cutId",
        )
        runBlocking { entity.id = db.aiCutDao().insert(entity) }
        return entity
    }

    private fun ReelPublishSelectorViewModel.nextEvent(): ReelPublishEvent {
        var event: ReelPublishEvent? = null
        awaitMain { eventQueue.next().value?.also { eventQueue.onHandled(it); event = it.value } != null }
        return event!!
    }

    @Test
    fun aFinishedCutIsUploadedAsAReelAndCannotBePublishedTwice() {
        cut(9001, 30_000)
        val model = model()
        awaitMain { model.state.value.entities?.size == 1 }
        val entity = model.state.value.entities!!.single()

        model.publish(entity)
        assertEquals(ReelPublishEvent.OnRequested, model.nextEvent())
        awaitMain { marked.size == 2 }
        val reelId = marked.first().split(" ")[2]
        assertEquals(listOf("updateReelId ${entity.id} $reelId", "updateReEditedState ${entity.id} false"), marked)

        val reel = runBlocking { api<ReelsApi>("bob").getReel(reelId) }
        assertEquals("alice", reel.userId)
        assertEquals(true, reel.videoUrl.contains("alice_9001"))
        awaitMain { !uploader.isUploading }

        model.publish(entity)
        assertEquals(ReelPublishEvent.OnReelDuplicated, model.nextEvent())
    }

    @Test
    fun aCutOfThreeMinutesOrMoreIsRefused() {
        cut(9002, 180_000)
        val model = model()
        awaitMain { model.state.value.entities?.size == 1 }
        model.publish(model.state.value.entities!!.single())
        assertEquals(ReelPublishEvent.OnReelDurationTooLong, model.nextEvent())
    }
}

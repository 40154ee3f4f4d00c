package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.syrinia.core_repo.RewardRepoImpl
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.HighlightSegmentMultiVerifyRequest
import com.syrinia.core_repo.api.response.SegmentValidationData
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.storage.ZipStorage
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoEntity
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutSubmitResult
import com.syrinia.gamelauncher.ui.screen_recorder.record.MassVideoFrameRetriever
import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaCutPreHandler
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import com.syrinia.gamelauncher.unused
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubs.backend.Backend

/**
 * Submitting the AI highlight: a premium user spends one highlight of the quota, and the prepared cut is
 * requested for the chosen game; a refused count prepares none (RecorderJobTest submits a free user's cut, who spends
 * a "skip-ad" reward, through App). Subscription and
 * rewards are the app's own managers against the backend stand-in; the cut store (Room, FFmpeg, uploads) answers
 * here. A MOBA game's cut is requested by the app's own MobaCutPreHandler ([mobaCuts]): a long recording's highlights
 * keep their times when one chunk of frames fails, and a failed upload of frames fails the cut.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelveTecJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { db.close(); Backend.stop() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseModule().provideDatabase(context)
    private val calls = mutableListOf<String>()

    private val cuts = object : AICutManager by unused<AICutManager>() {
        override suspend fun prepareVideoForAICut(videoUri: Uri, videoStoreId: Long, gameId: String, submitGameId: String): Long {
            calls += "prepare $videoUri $videoStoreId $gameId $submitGameId"
            return 41
        }

        override suspend fun requestAICut(
            entityId: Long, submitGameId: String, highlightGameType: HighlightGameType, onProgressUpdate: ((Double) -> Unit)?
        ): AICutSubmitResult {
            calls += "request $entityId $submitGameId $highlightGameType"
            return AICutSubmitResult.SUCCESS
        }

        override suspend fun getAICutEntity(id: Long) =
            AICutEntity(cutId = 9001, gameId = "local", originalVideoId = 7, state = AICutState.SUBMITTED, watched = false, submitGameId = "moba")

        override suspend fun schedulePendingAICut() { calls += "schedule" }
    }

    private fun session() = object : UserSession by unused<UserSession>() {
        override fun isUserLoggedIn() = true
        override fun userLoggedInFlow(): Flow<Boolean> = flowOf(true)
    }

    private fun model(uid: String, subscriptions: SubscriptionManagerImpl, cuts: AICutManager = this.cuts, game: String = "moba"): SelveTecViewModel {
        val prefs = context.getSharedPreferences("rewards-$uid", Context.MODE_PRIVATE)
        val args = SavedStateHandle(mapOf(
            "submit_game_id" to game, "local_game_id" to "local", "video_uri" to "content://media/external/video/media/7",
            "video_store_id" to 7L, "highlight_game_type" to HighlightGameType.MOBA,
        ))
        return SelveTecViewModel(cuts, args, subscriptions, session(), SerializeModule.provideMoshi(), unused(),
            RewardRepoImpl(SerializeModule.provideMoshi(), prefs, api<UserApi>(uid)))
    }

    private fun subscribed(uid: String) = SubscriptionManagerImpl(session(), api<SubscriptionApi>(uid), unused()).also {
        runBlocking {
            it.submitPurchase(Purchase(
                """{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                    """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", "signed"))
        }
    }

    @Test
    fun `a premium user spends one highlight of the quota and the cut is requested`() {
        val uid = "selvetec-premium"
        val model = model(uid, subscribed(uid))
        awaitMain { !model.state.value.isLoading }
        assertTrue(model.state.value.skipAds)

        model.onRewarded()
        awaitMain { model.state.value.audioUploaded }

        assertEquals(1, runBlocking { api<SubscriptionApi>(uid).getSubscriptionStateInfo() }.highlightUsedCount)
        assertEquals(listOf(
            "prepare content://media/external/video/media/7 7 local moba", "request 41 moba MOBA", "schedule"
        ), calls)
    }

    @Test
    fun `a refused highlight count fails the upload before any cut is prepared`() {
        val uid = "selvetec-used-up"
        val model = model(uid, subscribed(uid))
        awaitMain { !model.state.value.isLoading }
        assertTrue(model.state.value.skipAds)
        // Meanwhile the whole quota is spent elsewhere, so the server refuses this one.
        runBlocking { repeat(30) { api<SubscriptionApi>(uid).increaseHighlightCount() } }

        model.onRewarded()
        awaitMain { model.state.value.isFailed }

        assertEquals(emptyList<String>(), calls)
    }

    /**
     * The cut store for a MOBA game's recording of [seconds] (video 7): its rows in the app's Room database, and the
     * request made by the app's MobaCutPreHandler, as AICutManagerImpl makes it, against the backend stand-in. The
     * test plays the frames' upload (a copy in the files dir; [beforeUpload] runs before each, counted from 1) and the
     * server's check of them ([beforeCheck] likewise): one answer a frame in time order, a highlight in each frame
     * at a whole multiple of 20 s.
     */
    private fun mobaCuts(uid: String, seconds: Int, beforeUpload: (Int) -> Unit = {}, beforeCheck: (Int) -> Unit = {}): AICutManager {
        val recording = File(context.cacheDir, "match.mp4").apply { writeText("video") }
        ShadowMediaMetadataRetriever.addMetadata(recording.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        (0..seconds).forEach { ShadowMediaMetadataRetriever.addFrame(recording.path, it * 1_000_000L, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)) }
        runBlocking { db.videoDao().insert(VideoEntity(7, Uri.fromFile(recording).toString(), "")) }
        var uploads = 0
        var checks = 0
        val zips = object : ZipStorage by unused<ZipStorage>() {
            override suspend fun upload(file: File, category: String, subCategory: String, tag: String, onProgressUpdate: ((Double) -> Unit)?): String {
                beforeUpload(++uploads)
                return file.copyTo(File(context.filesDir, "uploads/$tag.zip"), true).toURI().toString()
            }
        }
        val highlights = object : HighlightApi by api<HighlightApi>(uid) {
            override suspend fun verifyMultiSegment(gameId: String, request: HighlightSegmentMultiVerifyRequest): List<SegmentValidationData> {
                beforeCheck(++checks)
                val frames = ZipFile(File(URI(request.imgZipUrl))).use { zip -> zip.entries().toList().map { it.name.substringBefore('.').toLong() } }
                return frames.sorted().map { SegmentValidationData(if (it % 20_000 == 0L) SegmentValidation.VALID else SegmentValidation.INVALID) }
            }
        }
        val user = object : UserSession by session() { override fun getCurrentUserId() = uid }
        val moba = MobaCutPreHandler(context, db.aiCutDao(), highlights, user, db.videoDao(), MassVideoFrameRetriever(context), zips)
        return object : AICutManager by cuts {
            override suspend fun prepareVideoForAICut(videoUri: Uri, videoStoreId: Long, gameId: String, submitGameId: String) =
                db.aiCutDao().insert(AICutEntity(gameId = gameId, originalVideoId = videoStoreId, state = AICutState.PREPARING,
                    submitGameId = submitGameId, watched = false))

            override suspend fun requestAICut(
                entityId: Long, submitGameId: String, highlightGameType: HighlightGameType, onProgressUpdate: ((Double) -> Unit)?
            ) = moba.requestCut(entityId, submitGameId, onProgressUpdate)

            override suspend fun getAICutEntity(id: Long) = db.aiCutDao().getAICutEntity(id)

            override suspend fun notifyHighlightFail(entityId: Long) {}
        }
    }

    @Test
    fun `a long recording whose first frames check fails submits the later chunk's highlights at their own times`() {
        val uid = "selvetec-long"
        // 141 frames every 5 s go in two chunks; the server fails its check of the first (0 to 595 s), then checks the
        // second (600 to 700 s).
        val model = model(uid, subscribed(uid), mobaCuts(uid, 700, beforeCheck = { if (it == 2) throw IOException("connection reset") }),
            "com.example.arena")
        awaitMain { !model.state.value.isLoading }

        model.onRewarded()
        awaitMain { model.state.value.audioUploaded }

        val cut = runBlocking { db.aiCutDao().getAICutEntity(1) }!!
        assertEquals(listOf(listOf(600f, 605f), listOf(620f, 625f), listOf(640f, 645f), listOf(660f, 665f), listOf(680f, 685f)),
            runBlocking { api<HighlightApi>(uid).getHighlight(cut.cutId!!) }.segments)
    }

    @Test
    fun `a frames upload that fails in the second pass fails the cut with its reason and leaves no zip behind`() {
        val uid = "selvetec-offline"
        // The network drops while the second pass uploads its frames.
        val model = model(uid, subscribed(uid), mobaCuts(uid, 31, beforeUpload = { if (it == 2) throw IOException("network is unreachable") }),
            "com.example.arena")
        awaitMain { !model.state.value.isLoading }

        model.onRewarded()
        awaitMain { model.state.value.isFailed }

        val cut = runBlocking { db.aiCutDao().getAICutEntity(1) }!!
        assertEquals(AICutState.FAILED to "fail to get verify response", cut.state to cut.stateCause)
        assertFalse(File(context.cacheDir, "${cut.cutId}_thumbnails.zip").exists())
    }
}

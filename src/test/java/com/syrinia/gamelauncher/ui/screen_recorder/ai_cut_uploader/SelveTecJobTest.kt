package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.syrinia.core_repo.RewardRepoImpl
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutSubmitResult
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Submitting the AI highlight: a premium user spends one highlight of the quota, and the prepared cut is
 * requested for the chosen game; a refused count prepares none (RecorderJobTest submits a free user's cut, who spends
 * a "skip-ad" reward, through App). Subscription and
 * rewards are the app's own managers against the backend stand-in; the cut store (Room, FFmpeg, uploads) answers
 * here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelveTecJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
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

    private fun model(uid: String, subscriptions: SubscriptionManagerImpl): SelveTecViewModel {
        val prefs = context.getSharedPreferences("rewards-$uid", Context.MODE_PRIVATE)
        val args = SavedStateHandle(mapOf(
            "submit_game_id" to "moba", "local_game_id" to "local", "video_uri" to "content://media/external/video/media/7",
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
}

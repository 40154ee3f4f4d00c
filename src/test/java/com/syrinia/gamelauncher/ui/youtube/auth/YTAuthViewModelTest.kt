/*
 * Builds YTAuthViewModel through its generated factory. The authenticator always succeeds with one
 * channel, and the YoutubeRepo's updateChannel throws an HttpException with a chosen status. The
 * sync monitor reports success for every call. outcome runs startAuthenticate, waits on the main
 * thread for the first queued event and returns it; calls records each repo method reached.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import com.syrinia.core_repo.api.response.YTChannel
import com.syrinia.core_repo.api.response.YTChannelSnippet
import com.syrinia.core_repo.api.response.YTChannelThumbnail
import com.syrinia.core_repo.api.response.YTStatistics
import com.syrinia.core_repo.api.response.YTThumbnail
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncStatus
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * Linking a YouTube channel, the view model's error rules (YoutubeSyncJobTest links a channel through the app):
 * the server's 404 on binding reads as "no videos", other client errors as a failed binding, and no sync is started
 * for either.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YTAuthViewModelTest {
    private val channel = YTChannel("UCexample0001", YTChannelSnippet("Example Plays", YTChannelThumbnail(YTThumbnail("u"))),
        YTStatistics("12000", "340", false, "2"))
    /**
     * Shared by all three outcome runs in the test, so its final size counts repo calls from every
     * run.
     */
    private val calls = mutableListOf<String>()

    private fun model(bindError: Int): YTAuthViewModel {
        val authenticator = object : YTAuthenticator {
            override suspend fun authenticate() = Result.success("access-token")
            override suspend fun requestChannelList(accessToken: String) = listOf(channel)
        }
        val repo = answering<YoutubeRepo> { name, args ->
            calls += if (name == "updateChannel") "$name ${args[0]} ${args[1]}" else name
            if (name == "updateChannel") {
                // An error Response with the given status and an empty body, wrapped in the
                // exception retrofit raises for failed calls.
                throw HttpException(Response.error<Unit>(bindError, "".toResponseBody()))
            }
            // Every other repo method returns Unit.
            Unit
        }
        // Any monitor call returns a flow already holding a successful sync.
        val monitor = answering<YTSyncMonitor> { _, _ -> MutableStateFlow<YTSyncStatus>(YTSyncStatus.Success(true)) }
        return YTAuthViewModel_Factory.newInstance(authenticator, repo, monitor)
    }

    private fun outcome(bindError: Int): YTAuthEvent {
        val model = model(bindError)
        model.startAuthenticate()
        // Polls until an event is queued; outcome then unwraps the event's inner value.
        awaitMain { model.eventQueue.next().value != null }
        return model.eventQueue.next().value!!.value
    }

    @Test
    fun bindingErrorsStopBeforeTheSync() {
        // 404 maps to NoVideos; 409 and 403 both map to BindingFailed.
        assertEquals(YTAuthEvent.NoVideos, outcome(404))
        assertEquals(YTAuthEvent.BindingFailed, outcome(409))
        assertEquals(YTAuthEvent.BindingFailed, outcome(403))
        // Exactly one repo call per run, so nothing after the failed updateChannel reached the
        // repository.
        assertEquals(3, calls.size)
    }
}

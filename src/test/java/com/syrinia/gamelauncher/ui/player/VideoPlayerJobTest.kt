/*
 * Each `recording` proxy appends the name of every call it gets, with its first argument when that
 * is a String or Long, to the shared `calls` list, and the tests assert on that list to see which
 * store or uploader methods ran and in what order. `model` wires a real VideoPlayerViewModel to
 * these proxies. `uploader` overrides three members so a test can change `uploading` and `verdict`
 * between `publish` calls. Events are read one at a time from the view model's `videoEventQueue`
 * through `take`, usually after `awaitMain` has seen one pending.
 */
package com.syrinia.gamelauncher.ui.player

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler
import com.syrinia.gamelauncher.unused
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The full-screen player: deleting a recording that pending AI cuts were made from asks first and removes
 * those cuts before the recording; publishing a cut as a reel is refused while another uploads and reports why the
 * uploader turns it down. The cut store, recordings table and uploader (Room, FFmpeg, Firebase) answer here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerJobTest {
    /** The view models' events are Compose state: their pending notice runs before the looper is reset for the next test. */
    @After fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Shared by every proxy and by `uploader`; it is cleared only where a test needs a fresh
     * record.
     */
    private val calls = mutableListOf<String>()
    private val item = RecordItem("clip.mp4", 60_000, 1024, emptyList(), "content://media/external/video/media/7", 0, 7)
    /**
     * The one cut that `observeEntity` answers with; its cutId 9001 is the number the upload
     * assertions look for.
     */
    private val cut = AICutEntity(cutId = 9001, gameId = "moba", originalVideoId = 7, state = AICutState.DONE, watched = true, submitGameId = "moba")

    /** An [T] that records each call by name and answers from [answer], else with nothing. */
    private inline fun <reified T> recording(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.firstOrNull()?.takeIf { it is String || it is Long }?.let { " $it" } ?: "")
            // A non-null answer wins, so `false` from `answer` is returned as is; only null falls
            // through to the defaults below.
            answer(m.name) ?: when {
                Flow::class.java.isAssignableFrom(m.returnType) -> emptyFlow<Any>()
                // A proxy method with a primitive return type needs a boxed value of that type, so
                // each primitive gets its zero.
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Long::class.javaPrimitiveType -> 0L
                m.returnType == Int::class.javaPrimitiveType -> 0
                else -> Unit
            }
        } as T

    /**
     * Read by the `isUploading` override on each access, so setting it mid-test changes the next
     * `publish`.
     */
    private var uploading = false
    private var verdict = ReelUploader.FailReason.NONE
    /**
     * Every member not overridden here goes to a recording proxy and is logged in `calls`.
     */
    private val uploader = object : ReelUploader by recording<ReelUploader>() {
        override val isUploading get() = uploading
        override suspend fun validateForPublish(entity: AICutEntity) = verdict
        // Logs in the proxy's format, "name arg", so the counts of "requestUpload 9001" match.
        override fun requestUpload(entity: AICutEntity) { calls += "requestUpload ${entity.cutId}" }
    }

    /**
     * The saved state asks for entity 3, yet `observeEntity` returns `cut` (id 9001) whatever id
     * it is given, so the loaded entity is always `cut`.
     */
    private fun model(isAICut: Boolean, pendingCutsFromVideo: Boolean = false) = VideoPlayerViewModel(
        recording { if (it == "getShouldRequestAd") flowOf(false) else null },
        unused(),
        recording(),
        SavedStateHandle(mapOf("PARAMS_VIDEO_URL" to item.uri, "PARAMS_IS_AI_CUT" to isAICut, "PARAMS_AI_CUT_ENTITY_ID" to 3L)),
        recording(),
        recording { name ->
            when (name) {
                "checkOriginalVideoUsedForPendingCuts" -> pendingCutsFromVideo
                "observeEntity" -> flowOf(cut)
                else -> null
            }
        },
        CutMediaHandler(recording(), recording(), recording(), recording(), context),
        recording(),
        uploader,
    )

    /**
     * Returns the payload of the pending entry after marking it handled, or null when nothing is
     * pending.
     */
    private fun <T> EventQueue<T>.take(): T? = next().value?.also { onHandled(it) }?.value

    @Test
    fun `a recording other cuts wait on is deleted only after confirming, and those cuts go first`() {
        val model = model(isAICut = false, pendingCutsFromVideo = true)
        model.onDeleteRecording(item)
        // The deletion check runs off the calling thread, so the test polls until an event is
        // queued.
        awaitMain { model.videoEventQueue.next().value != null }
        assertEquals(VideoScreenEvent.OnConfirmToDeleteRecording(item), model.videoEventQueue.take())

        // Clears the calls so far, so the filter below sees only what confirming and deleting
        // caused.
        calls.clear()
        model.confirmToDeleteRecording(item)
        awaitMain { model.videoEventQueue.next().value != null }
        assertEquals(VideoScreenEvent.OnDeleteRecording(item), model.videoEventQueue.take())
        model.delete(item)
        awaitMain { calls.any { it.startsWith("delete ") } }
        // The `startsWith("delete")` filter keeps both names, and the list order proves the
        // pending cuts are deleted before the recording.
        assertEquals(listOf("deletePendingCutsWithOriginalVideoUri ${item.uri}", "delete ${item.uri}"), calls.filter { it.startsWith("delete") })
    }

    @Test
    fun `a recording no cut waits on goes straight to deletion`() {
        val model = model(isAICut = false)
        model.onDeleteRecording(item)
        awaitMain { model.videoEventQueue.next().value != null }
        assertEquals(VideoScreenEvent.OnDeleteRecording(item), model.videoEventQueue.take())
    }

    @Test
    fun `an AI cut is published as a reel unless another uploads or the uploader refuses it`() {
        val model = model(isAICut = true)
        // `publish` needs the entity loaded from the `observeEntity` flow first.
        awaitMain { model.aiCutEntity != null }

        model.publish(cut)
        awaitMain { model.videoEventQueue.next().value != null }
        assertEquals(VideoScreenEvent.OnRequested, model.videoEventQueue.take())
        assertEquals(1, calls.count { it == "requestUpload 9001" })

        // The next `validateForPublish` now refuses, which should give the duplicate event and no
        // upload request.
        verdict = ReelUploader.FailReason.ALREADY_PUBLISHED
        model.publish(cut)
        awaitMain { model.videoEventQueue.next().value != null }
        assertEquals(VideoScreenEvent.OnReelDuplicated, model.videoEventQueue.take())

        uploading = true
        model.publish(cut)
        // No wait here: the lock event has to be queued by the time `publish` returns.
        assertEquals(VideoScreenEvent.OnReelUploadingLock, model.videoEventQueue.take())
        // Still one, so neither the refused nor the locked publish requested an upload.
        assertEquals(1, calls.count { it == "requestUpload 9001" })
    }
}

/*
 * Builds HighlightMusicViewModel over a MusicPaginator that pages the stub backend's music list,
 * with a track already selected in its saved state. The test waits for the list, then checks its
 * order and the selected track. Finally it clears the selection and waits for that to show in the
 * state.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.gamelauncher.api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The editor's music sheet: the server's music list is paged in, the cut's current track first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighlightMusicViewModelTest {

    /**
     * Polls done for at most 10 s, idling the main looper and sleeping 20 ms between checks. On a
     * timeout it returns quietly and leaves the assertions that follow to fail.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Another sandbox (another graphics mode) has a Backend class of its own: the port is freed for it. */
    @After fun stopBackend() = Backend.stop()

    @Test
    fun `the music list comes from the server with the selected track moved to the top`() {
        // Started here and stopped by stopBackend after the test.
        Backend.start()
        val calm = "https://cdn.example/music/calm.mp3"
        // The nanoTime suffix gives each run its own user id.
        val model = HighlightMusicViewModel(
            SavedStateHandle(mapOf(HighlightMusicViewModel.ARG_SELECTED_MUSIC to calm)),
            MusicPaginator(api<HighlightApi>("editor-" + System.nanoTime())),
        )
        awaitMain { model.state.value.musicList != null }

        // "Calm" comes first as the selected track, ahead of "Upbeat".
        assertEquals(listOf("Calm", "Upbeat"), model.state.value.musicList!!.map { it.name })
        assertEquals(calm, model.state.value.selectedMusic?.url)

        // Passing null clears the selection.
        model.selectMusic(null)
        awaitMain { model.state.value.selectedMusic == null }
        assertNull(model.state.value.selectedMusic)
    }
}

/*
 * Inserts twelve recordings of one game into the MediaStore provider, plus one highlight in a
 * separate folder and one recording of another game. A RecordingPaginator created without
 * highlights must page them ten at a time, newest first, and report the end only after the second
 * page. A second paginator created with highlights must put the highlight first.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.MediaStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recordings list pages the gallery's recordings of the chosen game, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingPaginatorTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val game = "com.example.game"

    /**
     * TAGS is stored as one comma-separated string, and the paginator is expected to split it into
     * a list. DATE_ADDED is in seconds.
     */
    private fun video(name: String, dir: String, gameId: String?, addedSeconds: Long) {
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, name)
            put(MediaStore.Video.Media.DATA, "/storage/emulated/0/Movies/$dir/$name")
            put(MediaStore.Video.Media.DESCRIPTION, gameId)
            put(MediaStore.Video.Media.DATE_ADDED, addedSeconds)
            put(MediaStore.Video.Media.DURATION, 1000)
            put(MediaStore.Video.Media.SIZE, 2048)
            put(MediaStore.Video.Media.TAGS, "fps,shooter")
        })
    }

    @Test
    fun `a games recordings come ten at a time newest first, highlights only when asked`() = runBlocking {
        // Registered before the inserts, so the rows land in this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        (1..12).forEach { video("oxo_record_$it.mp4", "oxo_records", game, it.toLong()) }
        // Added at 100, later than every recording, so it leads the list whenever highlights are
        // included.
        video("highlight.mp4", "oxo_highlights", game, 100)
        // Newest of all at 200, but it belongs to another game, so it never shows up.
        video("other.mp4", "oxo_records", "com.other.game", 200)

        val paginator = RecordingPaginator(game, false, context)
        paginator.refresh()
        // The first page holds ten items, from the newest (12) down to 3.
        assertEquals((12 downTo 3).map { "oxo_record_$it.mp4" }, paginator.itemsSnapshot().map { it.fileName })
        assertEquals(listOf("fps", "shooter"), paginator.itemsSnapshot().first().tags)
        // 12 seconds are read back as 12_000, which shows that dateAdded comes out in
        // milliseconds.
        assertEquals(12_000L, paginator.itemsSnapshot().first().dateAdded)
        // Two recordings, 2 and 1, are still left after the first page.
        assertFalse(paginator.isEndOfPagination(true))
        paginator.loadNextItems()
        assertEquals((12 downTo 1).map { "oxo_record_$it.mp4" }, paginator.itemsSnapshot().map { it.fileName })
        // The second page added only those two, so the paginator now reports the end.
        assertTrue(paginator.isEndOfPagination(true))

        // Passing true includes the oxo_highlights folder.
        val withHighlights = RecordingPaginator(game, true, context)
        withHighlights.refresh()
        assertEquals("highlight.mp4", withHighlights.itemsSnapshot().first().fileName)
    }
}

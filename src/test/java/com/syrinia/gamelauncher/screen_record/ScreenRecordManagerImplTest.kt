package com.syrinia.gamelauncher.screen_record

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.config.RecordConfigImpl
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher
import com.syrinia.gamelauncher.services.screen_record.RecordResolution
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 50: the floating recorder records the screen and saves the recording to the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenRecordManagerImplTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val game = "com.example.game"

    @Test
    fun `a stopped recording is saved under Movies-oxo_records with the games it was made in`() = runBlocking {
        val recordConfig = RecordConfigImpl(context, context.getSharedPreferences("record", 0))
        val foreground = object : ForegroundWatcher {
            override suspend fun getCurrentRunningApp(excludeOXO: Boolean) = game
            override fun monitorRunningApp(excludeOXO: Boolean) = flowOf(game)
        }
        val manager = ScreenRecordManagerImpl(
            context,
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            recordConfig,
            context.getSystemService(MediaProjectionManager::class.java)!!,
            RecordResolution(context, recordConfig),
            foreground
        )
        // The consent result the system hands back: a projection token (the device's).
        val consent = Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, object : Binder() {
            override fun queryLocalInterface(descriptor: String) = IMediaProjection.Default()
        })
        manager.setup(Activity.RESULT_OK, consent, RecordAudioSource.NONE)
        assertTrue(manager.isProjectionGranted())
        manager.prepareAndStartRecord()

        // MediaRecorder is the device's: what it records is a video the test makes with ffmpeg.
        val recording = File(System.getProperty("java.io.tmpdir")!!)
            .listFiles { f -> f.name.startsWith("oxo_record_") && f.name.endsWith(".mp4") }!!
            .maxBy { it.lastModified() }
        val ffmpeg = ProcessBuilder(
            "ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=10",
            recording.absolutePath
        ).inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())
        val video = recording.readBytes()
        val gallery = ByteArrayOutputStream()
        val resolver = shadowOf(context.contentResolver)
        (0L..2L).forEach { id ->
            resolver.registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
            ) { gallery }
        }

        val uri = manager.stop(listOf(game))

        val row = resolver.insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals(row.uri, uri!!.buildUpon().path(uri.path!!.substringBeforeLast('/')).build())
        val values = row.contentValues
        assertTrue(values.getAsString(MediaStore.Video.Media.DISPLAY_NAME).matches(Regex("oxo_record_\\d{6}_\\d{8}\\.mp4")))
        assertEquals("Movies/${RecordConst.OXO_RECORD_DIR}", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(game, values.getAsString(MediaStore.Video.Media.TAGS))
        assertEquals(game, values.getAsString(MediaStore.Video.Media.DESCRIPTION))
        assertArrayEquals(video, gallery.toByteArray())
    }
}

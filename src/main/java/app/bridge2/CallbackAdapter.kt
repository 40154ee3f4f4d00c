/*
 * Bundles unrelated single-method callbacks into one class whose overrides work only on their own
 * arguments and share no state. It parses a build-id mapping from JSON, releases queued sample
 * items, logs finished FFmpeg sessions, adds media items through a player wrapper, reads a long
 * from a cursor and acts as an identity double function. Transport schedule results are ignored.
 * kind is read only when recreating an object from a Bundle.
 */
package app.bridge2

import android.database.Cursor
import android.os.Bundle
import android.util.JsonReader
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.view.DifferentialMotionFlingController
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerWrapper
import androidx.media3.session.q_2
import androidx.media3.session.s_2
import com.applovin.exoplayer2.an_2
import com.applovin.exoplayer2.g_2
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutCommandGenerator
import com.syrinia.gamelauncher.utils.extension.logResult
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.firestore.util.Function

// Shared implementation of several single-method callbacks; [kind] selects the Bundle creator.
class CallbackAdapter(
    val kind: Int,
) : DoubleFunction,
    DifferentialMotionFlingController.b_2,
    Consumer<SampleQueue.b_2>,
    q_2.c_2,
    q_2.d_2,
    g_2.a_2,
    FFmpegSessionCompleteCallback,
    TransportScheduleCallback,
    CrashlyticsReportJsonTransform.a_2,
    Function<Cursor, Long> {

    /**
     * Reads exactly one JSON object, matching fields by name in any order, so the result holds
     * whatever values were present.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(reader: JsonReader): CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch {
        val encoder: DataEncoder = CrashlyticsReportJsonTransform.a
        val builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
        // The reader must be positioned at the start of an object; JsonReader throws if the next
        // token is anything else.
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "libraryName" -> builder.setLibraryName(reader.nextString())
                "arch" -> builder.setArch(reader.nextString())
                "buildId" -> builder.setBuildId(reader.nextString())
                else -> reader.skipValue()
            }
        }
        // Consuming the closing brace leaves the reader just after this object, so a caller can go
        // on reading the enclosing structure.
        reader.endObject()
        return builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: SampleQueue.b_2) {
        t.b.release()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(session: FFmpegSession) {
        val companion = AICutCommandGenerator.Companion
        // Completion only logs the session's result; no follow-up work is started from here.
        session.logResult()
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(wrapper: PlayerWrapper, info: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>) {
        val ignoredValue = q_2.g
        // The controller info is not consulted; the items are appended through the wrapper
        // whichever controller asked.
        wrapper.addMediaItems(mediaItems)
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(wrapper: PlayerWrapper, mediaItemsWithStartPosition: MediaSession.MediaItemsWithStartPosition) {
        s_2.f(wrapper, mediaItemsWithStartPosition)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromBundle(bundle: Bundle): g_2 = when (kind) {
        // kind 5 uses the an_2.e_2 creator; every other value, including 0, falls through to the
        // i.a_2 creator.
        5 -> an_2.e_2.a(bundle)
        else -> com.applovin.exoplayer2.i.a_2.a(bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(inp: Double): Double {
        val companion = Rgb.Companion
        // Identity transfer: the input comes back unchanged, so 0.25 returns 0.25.
        return inp
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSchedule(event: Exception?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Cursor): Long {
        // Only column 0 is read, so the query must put the wanted value first, and the caller must
        // have moved the cursor onto a row.
        return input.getLong(0)
    }
}

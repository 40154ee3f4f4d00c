/*
 * Runs FFmpeg asynchronously to attach a music track at the given volume to a video, writing the
 * result to outputPath. The call then suspends until the session finishes and returns whatever
 * waitUntilDone yields.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.FFmpegKit
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManagerImpl
import com.syrinia.gamelauncher.utils.extension.waitUntilDone

import kotlinx.coroutines.CoroutineScope

import app.callbacks7.CallbackAdapter
import statistics.FFmpegStatisticsCallback

class MusicAttachTask(
    private val manager: AICutManagerImpl,
    private val volume: Float,
    private val inputPath: String,
    private val musicPath: String,
    private val outputPath: String,
    private val onProgress: (Float) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The last three arguments fill FFmpegKit's completion, log and statistics callback slots,
        // in that order. The scope, volume and onProgress are handed only to the last one.
        val session = FFmpegKit.executeAsync(
            manager.commandGenerator.getMusicAttachCommand(volume, inputPath, musicPath, outputPath),
            CallbackAdapter(2),
            FFmpegStatisticsCallback(),
            GameResumePhotoSheetEffect(scope, volume, onProgress),
        )
        return session.waitUntilDone()
    }
}

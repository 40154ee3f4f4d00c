/*
 * Runs FFmpeg's silencedetect filter over the first clipSeconds of the audio file. It returns the
 * silence duration in seconds parsed from the FFmpeg log, or 0.0 when none is found.
 */
package app.callbacks5

import com.arthenica.ffmpegkit.FFmpegKit
import com.syrinia.gamelauncher.utils.extension.logResult
import java.io.File
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

suspend fun detectSilenceDuration(audioFile: File, clipSeconds: Int): Double {
    val cmd = "-i ${audioFile.absolutePath} -map 0:a -af silencedetect -t $clipSeconds -f null -"
    Timber.d("detectSilence ffmpeg command: $cmd")
    val session = FFmpegKit.execute(cmd)
    session.logResult()
    // Only the last log line reporting silence_duration is parsed; after 30 s the empty fallback yields 0.0.
    val lastLog = withTimeoutOrNull(1000L * 30) {
        session.allLogs.lastOrNull { it.message?.contains("silence_duration") == true }?.message
    } ?: ""
    Timber.d("detectSilence last log: $lastLog")

    // For example, a line containing "silence_duration: 1.25" yields 1.25, while a value without a
    // decimal point does not match and gives 0.0.
    val silenceDuration =
        Regex("silence_duration: (\\d+\\.\\d+)")
            .find(lastLog)?.groupValues?.get(1)?.toDoubleOrNull()

    return silenceDuration ?: 0.0
}

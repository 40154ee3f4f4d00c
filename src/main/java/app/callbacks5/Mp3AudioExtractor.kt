/*
 * Runs FFmpegKit synchronously to re-encode the input's audio, without video, into a new 44.1 kHz
 * stereo MP3 temp file in the cache.
 */
package app.callbacks5

import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKit
import com.syrinia.gamelauncher.utils.extension.logResult
import java.io.File

suspend fun extractMp3Audio(context: Context, inputFile: File): File? {
    val outputFile = File.createTempFile("audio", ".mp3", context.cacheDir)
    val command =
        "-y -v error -i '${inputFile.absolutePath}' -vn -ar 44100 -ac 2 -f mp3 ${outputFile.absolutePath}"

    val session = FFmpegKit.execute(command)
    session.logResult()
    // Returns null on failure, and the temp file is not deleted here.
    return if (session.returnCode.isValueSuccess) return outputFile
    else null
}

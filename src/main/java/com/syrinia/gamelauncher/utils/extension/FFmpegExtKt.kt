/*
 * Provides FFmpegKit helpers that read rotation metadata, log a session's outcome, remux
 * replacement audio into a video file and suspend until a session finishes. mergeAudio and
 * waitUntilDone switch to Dispatchers.IO because FFmpegKit.execute and future.get block the
 * calling thread.
 */
package com.syrinia.gamelauncher.utils.extension

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.StreamInformation
import com.syrinia.core.utils.copyFileTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

val StreamInformation.rotation: Int
    get() {
        // Reads the rotation of the first "Display Matrix" side-data entry. A missing array, a
        // missing key or any JSON error gives 0.
        return runCatching {
            val list = allProperties.getJSONArray("side_data_list")
            for (i in 0 until list.length()) {
                val data = list.getJSONObject(i)
                if (data.getString("side_data_type") == "Display Matrix") {
                    return@runCatching data.getInt("rotation")
                }
            }
            0
        }.getOrDefault(0)
    }

fun FFmpegSession.logResult() {
    if (ReturnCode.isSuccess(returnCode)) {
        Timber.d("FFmpeg command success")
    } else if (ReturnCode.isCancel(returnCode)) {
        Timber.d("FFmpeg command cancel")
    } else {
        Timber.e(Throwable("FFmpeg command failed with state ${state} and rc ${returnCode}.${failStackTrace}"))
    }
}

suspend fun mergeAudio(video: File, audio: File): Boolean = withContext(Dispatchers.IO) {
    // The video is copied first because the command reads from the copy while -y overwrites the
    // original path.
    val tempFile = File.createTempFile("temp", ".mp4")
    video.copyFileTo(tempFile)

    val tempVideo = tempFile.absolutePath
    val tempAudio = audio.absolutePath
    val vdo = video.absolutePath
    val command = "-y -i ${tempVideo} -i ${tempAudio} -c:v copy -c:a aac ${vdo}"
    val session = FFmpegKit.execute(command)
    session.logResult()

    tempFile.delete()
}

suspend fun FFmpegSession.waitUntilDone() = withContext(Dispatchers.IO) {
    return@withContext future.get()
}

/*
 * Turns an OkHttp response body into a cold Flow of download states. The body is copied into a
 * temp file in the cache directory on the IO dispatcher, then renamed to the destination, with
 * progress emitted as a percentage. If the destination already exists, the body is never read and
 * the flow goes straight to finished.
 */
package com.syrinia.core.extension

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformWhile
import okhttp3.ResponseBody

fun ResponseBody.saveFile(dstPath: String, context: Context): Flow<DownloadState> {
    // Downloading(0f) is emitted before the existence check, so collectors see a start state on
    // both paths.
    return flow {
        emit(DownloadState.Downloading(0f))
        val file = File(dstPath)
        if (!file.exists()) {
            // Copying into a temp file means the destination only appears once the copy has
            // completed and the rename has succeeded.
            val tmpFile = File.createTempFile("tmp_download_", ".tmp", context.cacheDir)
            try {
                byteStream().use { inputStream ->
                    FileOutputStream(tmpFile).use { outputStream ->
                        var downloadedByte = 0L
                        val totalByte = contentLength()
                        val buffer = ByteArray(8 * 1024)
                        var read = inputStream.read(buffer)
                        while (read >= 0) {
                            outputStream.write(buffer, 0, read)
                            downloadedByte += read
                            read = inputStream.read(buffer)
                            // Progress is a percentage of contentLength: 4096 of 16384 bytes gives
                            // (4096 * 100) / 16384 = 25f.
                            emit(
                                DownloadState.Downloading((downloadedByte.toFloat() * 100) / totalByte.toFloat())
                            )
                        }
                    }
                }
                // renameTo returns false on failure. check turns that into an
                // IllegalStateException, which the catch below emits as Error.
                check(tmpFile.renameTo(file)) { "cannot rename $tmpFile to $file" }
                emit(DownloadState.Downloading(100f))
                emit(DownloadState.Finished(file))
            } catch (e: Exception) {
                emit(DownloadState.Error(e))
            }
        } else {
            emit(DownloadState.Downloading(100f))
            emit(DownloadState.Finished(file))
        }
    }.flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        // Passes states through and stops after the first one that is no longer Downloading
        .transformWhile { state ->
            emit(state)
            state is DownloadState.Downloading
        }
}

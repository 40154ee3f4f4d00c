/*
 * Grabs frames from one video at the given second offsets, encodes each as WebP (on Android R and
 * later) or JPEG, packs them into a zip in the app cache and returns that file. Up to half the
 * processor count of coroutines decode frames at once, all sharing one MediaMetadataRetriever.
 * Encoding runs in parallel, while a mutex serializes writes into the single zip stream and
 * updates to the progress count.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import timber.log.Timber

class MassVideoFrameRetriever @Inject constructor(
    @ApplicationContext val context: Context,
) {
    // save as zipfile
    suspend fun getThumbnailsZip(id: Long, videoFile: File, timestamps: Iterable<Float>, onProgressUpdate: (current: Int, percent: Double) -> Unit, accurateTimestamp: Boolean = false): File = withContext(Dispatchers.IO) {
        Timber.d("getThumbnails: $id, $videoFile, $timestamps")

        val retriever = MediaMetadataRetriever().apply {
            setDataSource(videoFile.absolutePath)
        }

        // The path depends only on id, so calls with the same id reuse and overwrite one file; any
        // file left from an earlier call is removed first.
        val file = File(context.cacheDir, "${id}_thumbnails.zip").also {
            if (it.exists()) {
                it.delete()
            }
        }

        // at most half of the processors run at once, at least one
        val sem = Semaphore((Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(1))
        // Guards both count and the zip stream, which accepts only one open entry at a time.
        val mut = Mutex()
        var count = 0
        // awaitAll runs inside use, so every entry is written before closing the stream finishes
        // the archive, and that close happens before file.length() is read below.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(file))).use { output ->
            timestamps.toList().map { timestamp ->
                async {
                    sem.withPermit {
                        Timber.d("getThumbnails: $timestamp")

                        // Seconds to microseconds: 30.0 s gives 30,000,000 µs and an entry named
                        // 30000.webp or 30000.jpeg.
                        val clipTimeUs = (timestamp * 1000 * 1000L).toLong()
                        // OPTION_CLOSEST decodes the exact frame and OPTION_CLOSEST_SYNC the
                        // nearest sync frame. A null frame writes no entry and does not advance
                        // the progress count, so the reported fraction can stay below 1.
                        val bitmap = retriever.getFrameAtTime(clipTimeUs, if (accurateTimestamp) MediaMetadataRetriever.OPTION_CLOSEST else MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return@async null

                        with(ByteArrayOutputStream()) {
                            val entry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // 需要在Android R以上才能使用WEBP_LOSSY
                                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 99, this)

                                ZipEntry("${clipTimeUs / 1000}.webp")
                            } else {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 99, this)

                                ZipEntry("${clipTimeUs / 1000}.jpeg")
                            }

                            // Entries are added in the order frames finish, which can differ from
                            // timestamp order; each entry's name carries its time.
                            mut.withLock {
                                output.putNextEntry(entry)
                                output.write(toByteArray())
                                output.closeEntry()

                                // calculate count
                                count++
                                onProgressUpdate(count, count.toDouble() / timestamps.count())
                            }
                        }
                    }
                }
            }.awaitAll()
        }

        Timber.d("zip file size ${file.length()}")

        runCatching {
            retriever.release()
        }.onFailure {
            Timber.e(it, "release retriever error")
        }

        file
    }
}

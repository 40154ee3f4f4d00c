/*
 * Downloads remote media into an app cache folder keyed by a hash of the url, reads video duration
 * and display size, and resolves content uris to paths. getMediaFile and observeMediaFile share
 * one lookup through findFile: reuse a non-empty cached file, else delete any empty leftover and
 * download through externalApi. The first returns the written file; the second reports progress as
 * DownloadState.
 */
package com.syrinia.core_repo.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import app.media4.VideoMetadataExtractor
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.DownloadState
import com.syrinia.core.extension.md5
import com.syrinia.core.extension.retry
import com.syrinia.core.extension.saveFile
import com.syrinia.core.utils.inputStreamToFile
import com.syrinia.core_repo.api.ExternalApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import timber.log.Timber

class MediaRepoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val dispatchers: AppCoroutineDispatchers,
    private val externalApi: ExternalApi,
) : MediaRepo {
    /**
     * Shared by both download paths; mkdirs runs before each lookup.
     */
    private val cacheDir = File(context.cacheDir, "media")

    override suspend fun getMediaFile(url: String?): File = withContext(dispatchers.io) {
        // A null or empty url throws IllegalStateException, so the non-null File return never
        // needs a null case.
        if (url.isNullOrEmpty()) {
            error("url should not be empty")
        }
        cacheDir.mkdirs()
        // The extensionless hash gives each url one cache entry, whatever its content type.
        val nameWithoutExtension = url.md5()
        val foundFile = findFile(nameWithoutExtension, cacheDir)

        if (foundFile != null && foundFile.length() > 0) {
            return@withContext foundFile
        }

        // clean up broken files
        foundFile?.delete()

        Timber.i("download from network: $url")

        val response = retry(3) {
            externalApi.download(url)
        }

        // For image/png the name becomes "<hash>.png"; with no content type, subType is null and
        // the name ends in ".null".
        val subType: String? = response.contentType()?.subtype
        val file = File(cacheDir, "$nameWithoutExtension.$subType")
        // The temp name never equals the hash, so findFile cannot return a half-written file
        // before the rename.
        val tmpFile = File.createTempFile("tmp_media", ".$subType", cacheDir)

        tmpFile.inputStreamToFile(BufferedInputStream(response.byteStream(), 10 * 1024))
        tmpFile.renameTo(file)

        Timber.d("downloaded to ${file.absolutePath}, url $url, subType $subType")
        return@withContext file
    }

    override suspend fun getVideoMetadata(file: File): VideoMetadata? =
        withContext(dispatchers.io) {
            Timber.d("getVideoMetadata: ${file.absolutePath}, ${file.length()}")
            MediaMetadataRetriever().use { retriever ->
                retriever.setDataSource(file.absolutePath)
                val durationToLong =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLong()
                val mediaWidth =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val mediaHeight =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val rotation =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                        ?.toInt() ?: 0
                // Rotation of 90 or 270 swaps the axes so the result is the displayed size: a
                // 1920x1080 stream with rotation 90 gives width 1080 and height 1920. A missing
                // rotation counts as 0.
                val width = when (rotation) {
                    90, 270 -> {
                        mediaHeight?.toLong()
                    }

                    else -> {
                        mediaWidth?.toLong()
                    }
                }
                val height = when (rotation) {
                    90, 270 -> {
                        mediaWidth?.toLong()
                    }

                    else -> {
                        mediaHeight?.toLong()
                    }
                }
                when {
                    // Duration is in milliseconds; if any of the three values is missing, the
                    // extractor supplies the whole result.
                    durationToLong != null && width != null && height != null -> {
                        VideoMetadata(durationToLong, width, height)
                    }

                    else -> {
                        // fall back to ffprobe when the retriever lacks any value
                        withContext(dispatchers.io) {
                            VideoMetadataExtractor(file).extract()
                        }
                    }
                }
            }
        }

    override suspend fun getVideoPath(
        uri: String
    ): String? {
        val contentUri: Uri = Uri.parse(uri)
        // With a cursor the method returns inside use: the DATA column, or null when the cursor is
        // empty or lacks that column; only a null cursor falls back to the uri's path.
        context.contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            return runCatching {
                val columnIndex: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                cursor.getString(columnIndex)
            }.getOrNull()
        }
        return contentUri.path
    }

    override fun observeMediaFile(url: String): Flow<DownloadState> {
        if (url.isEmpty()) {
            error("url should not be empty")
        }
        // This cache check and deletion run at call time, not when the flow is collected.
        cacheDir.mkdirs()
        val nameWithoutExtension = url.md5()
        val foundFile = findFile(nameWithoutExtension, cacheDir)

        if (foundFile != null && foundFile.length() > 0) {
            return flowOf(DownloadState.Finished(foundFile))
        }

        // clean up broken files
        foundFile?.delete()

        Timber.i("download from network: $url")

        // The download starts only on collection; its one response is mapped to saveFile's
        // progress flow, which writes straight to the final path.
        return flow {
            emit(retry(3) {
                externalApi.download(url)
            })
        }.flatMapLatest { response ->
            val subType: String? = response.contentType()?.subtype
            val file = File(cacheDir, "$nameWithoutExtension.$subType")

            response.saveFile(
                dstPath = file.absolutePath,
                context = context,
            )
        }
    }

    /**
     * walk() searches dir and all its subdirectories and returns the first file whose name before
     * the last dot matches, or null if none does.
     */
    private fun findFile(nameWithoutExtension: String, dir: File): File? = dir.walk().find {
        it.nameWithoutExtension == nameWithoutExtension
    }
}

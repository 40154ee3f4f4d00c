/*
 * Contract for getting a cached media file, reading video metadata, resolving a content uri to a
 * path, and observing a download as a flow of DownloadState.
 */
package com.syrinia.core_repo.media

import com.syrinia.core.extension.DownloadState
import java.io.File
import kotlinx.coroutines.flow.Flow

interface MediaRepo {
    suspend fun getMediaFile(url: String?): File?
    suspend fun getVideoMetadata(file: File): VideoMetadata?
    suspend fun getVideoPath(uri: String): String?
    fun observeMediaFile(url: String): Flow<DownloadState>
}

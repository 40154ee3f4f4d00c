/*
 * Implements ImageCompressor by running MediaUtils.resizeCoverPhoto on the injected IO dispatcher,
 * so the file work stays off the caller's thread.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.utils.MediaUtils

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ImageCompressorImpl @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers
) : ImageCompressor {
    /**
     * The override inherits the interface's default quality of 90, and it returns
     * resizeCoverPhoto's Boolean unchanged.
     */
    override suspend fun compressPhoto(file: File, quality: Int) =
        withContext(dispatchers.io) {
            MediaUtils.resizeCoverPhoto(file, quality)
        }
}

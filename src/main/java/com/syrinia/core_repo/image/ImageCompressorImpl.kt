/*
 * Runs photo compression on the IO dispatcher by handing files to MediaUtils.resizeCoverPhoto,
 * whose Boolean becomes the result.
 */
package com.syrinia.core_repo.image

import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.utils.MediaUtils
import com.syrinia.core.utils.copyFileTo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ImageCompressorImpl @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers
) : ImageCompressor {

    override suspend fun compressPhoto(
        file: File,
        quality: Int
    ): Boolean = withContext(dispatchers.io) {
        MediaUtils.resizeCoverPhoto(file, quality)
    }

    override suspend fun compressPhotoTo(
        file: File,
        targetFile: File,
        quality: Int
    ): Boolean = withContext(dispatchers.io) {
        // Copying first leaves the source file untouched, and only targetFile is resized, so its
        // outcome alone is returned.
        file.copyFileTo(targetFile)
        MediaUtils.resizeCoverPhoto(targetFile, quality)
    }
}

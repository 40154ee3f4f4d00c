/*
 * Suspending photo compression, either in place or into a separate target, with quality defaulting
 * to 90.
 */
package com.syrinia.core_repo.image

import java.io.File

interface ImageCompressor {

    suspend fun compressPhoto(file: File, quality: Int = 90): Boolean

    suspend fun compressPhotoTo(
        file: File,
        targetFile: File,
        quality: Int = 90,
    ): Boolean
}

/*
 * A suspending contract to compress a photo file, where quality defaults to 90 and the result is a
 * Boolean.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import java.io.File

interface ImageCompressor {
    suspend fun compressPhoto(
        file: File,
        quality: Int = 90
    ): Boolean
}

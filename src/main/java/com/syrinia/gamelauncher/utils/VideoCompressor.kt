/*
 * Contract for compressing a video from one file into another, reporting integer progress and
 * returning a Boolean.
 */
package com.syrinia.gamelauncher.utils

import java.io.File

interface VideoCompressor {
    suspend fun compress(
        inputFile: File,
        outputFile: File,
        fps: Int? = null,
        maxResolution: Int = 1280,
        onProgressUpdate: (Int) -> Unit = {}
    ): Boolean
}

/*
 * Contract for suspending file I/O: read a file's text, write a BufferedSource to a file, and save
 * a Bitmap. @Throws exposes IOException to Java callers of read and write.
 */
package com.syrinia.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.IOException
import okio.BufferedSource

/**
 * [FileUtils] provides methods to read and write from a file
 */
interface FileUtils {

    @Throws(IOException::class)
    suspend fun read(directory: String, filename: String): String?

    @Throws(IOException::class)
    suspend fun write(directory: String, filename: String, source: BufferedSource)

    suspend fun saveBitmapToFile(context: Context,
                                 bitmap: Bitmap,
                                 filename: String,
                                 dir: String = "icons"
    ): String?

    companion object
}

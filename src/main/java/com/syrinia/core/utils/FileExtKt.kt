/*
 * File helpers for hashing and copying. md5 runs on the IO dispatcher; the copy helpers block the
 * caller and close every stream they open or are given.
 */
@file:JvmName("FileExtKt")

package com.syrinia.core.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okio.source

/**
 * [md5] function to get the md5 of a file
 * @return [String]
 */
suspend fun File.md5(): String =
    withContext(Dispatchers.IO) {
        // Bytes flow through the hashing sink into a blackhole, so the file is digested without
        // being kept in memory.
        source().buffer().use { source ->
            HashingSink.md5(blackholeSink()).use { hashingSink ->
                source.readAll(hashingSink)
                hashingSink.hash.hex()
            }
        }.lowercase()
    }

/**
 * [saveToDiskCache] function to create a file
 * from a cache
 */
fun File.saveToDiskCache(context: Context, cacheKey: String): File {
    // A key such as "a1" maps to a1.jpg in the app's external pictures directory; an existing file
    // of that name is overwritten.
    val cacheFile =
        File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            cacheKey + ".jpg"
        )
    copyFileTo(cacheFile)
    return cacheFile
}

/**
 * [copyFileTo] function to copy a file to
 * a destination file
 */
fun File.copyFileTo(file: File) {
    FileInputStream(this).use { fis -> FileOutputStream(file).use { fis.copyTo(it) } }
}

fun File.isJsonFile(): Boolean = this.extension == "json"


@Throws(IOException::class)
fun copyToStream(src: File?, out: OutputStream) {
    // Closes out after copying, so the caller cannot write to it afterwards.
    FileInputStream(src).use { inputStream -> out.use { inputStream.copyTo(it) } }
}

fun File.inputStreamToFile(inputStream: InputStream) {
    inputStream.use { input -> outputStream().use { output -> input.copyTo(output) } }
}

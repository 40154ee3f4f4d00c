/*
 * Implements FileUtils over an injected Okio FileSystem. It reads a whole file as UTF-8, copies a
 * BufferedSource into a file, and saves a bitmap as JPEG under an app-private directory. Each path
 * is built as a "directory/filename" string and resolved by whichever FileSystem was injected.
 */
package com.syrinia.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.IOException
import javax.inject.Inject
import okio.BufferedSource
import okio.FileSystem
import okio.buffer
import okio.Path.Companion.toPath

open class OkioFileUtils @Inject constructor(
  val fileSystem: FileSystem,
) : FileUtils {
  /**
   * Returns null when the file does not exist. Otherwise it loads the whole content into memory.
   */
  override suspend fun read(directory: String, filename: String): String? {
    val path = "$directory/$filename".toPath()
    var outString: String? = null
    if (fileSystem.exists(path)) {
      fileSystem.source(path).buffer().use {
        outString = it.readUtf8() // read all itself
      }
    }
    return outString
  }

  override suspend fun write(
    directory: String,
    filename: String,
    source: BufferedSource,
  ) {
    val path = "$directory/$filename".toPath()
    // Any failure, including one raised while reading source, is rethrown as an IOException that
    // names the path.
    try {
      fileSystem.sink(path).buffer().use {
        it.writeAll(source)
      }
    } catch (e: Throwable) {
      e.printStackTrace()
      throw IOException("Failed to write to file $path")
    }
  }

  override suspend fun saveBitmapToFile(
      context: Context,
      bitmap: Bitmap,
      filename: String,
      dir: String
  ): String {
    // getDir creates the private directory if it is missing. createDirectories also covers any
    // subfolders inside filename. Quality is fixed at 90. Returns the path, or "" on IOException.
    val directory = context.getDir(dir, Context.MODE_PRIVATE)
    val path = "$directory/$filename".toPath()
    fileSystem.createDirectories(path.parent!!)
    try {
      fileSystem.sink(path).buffer().use { bufferedSink ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferedSink.outputStream())
      }
      return path.toString()
    } catch (e: IOException) {
      e.printStackTrace()
      return ""
    }
  }
}

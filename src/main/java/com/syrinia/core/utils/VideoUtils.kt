/*
 * Grabs a video frame near a given time as a viewSize thumbnail, working on the IO dispatcher.
 */
package com.syrinia.core.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

suspend fun getThumbnail(path: String, seconds: Long, viewSize: Int): Bitmap? {
  return kotlinx.coroutines.withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    kotlin.runCatching {
      retriever.setDataSource(path)
      // From API 27 the retriever scales the frame itself, keeping its aspect ratio within
      // viewSize bounds. Older versions fetch the full frame and stretch it to a viewSize square.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        retriever.getScaledFrameAtTime(
            seconds * 1000,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
            viewSize,
            viewSize
        )
      } else {
        retriever.getFrameAtTime(seconds * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            ?.let { bitmap: Bitmap ->
              Bitmap.createScaledBitmap(bitmap, viewSize, viewSize, true)
            }
      }
    }.getOrElse { e: Throwable ->
      Timber.e(e, "getThumbnail error")
      null
    }.also {
      retriever.close()
    }
  }
}

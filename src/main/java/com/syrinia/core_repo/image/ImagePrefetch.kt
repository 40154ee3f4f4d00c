/*
 * Defines ways to fetch a remote image into a file, a cache file, a bitmap callback or Coil's
 * cache, and its companion helpers call Coil's image loader directly from a Context.
 */
package com.syrinia.core_repo.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface ImagePrefetch {

    /** 下載圖片 取得 [File] */
    suspend fun toFile(
        url: String?,
        file: File,
        overrideIfExist: Boolean = false
    )

    /** 下載圖片 取得 [File] */
    suspend fun toCacheFile(
        url: String?,
        overrideIfExist: Boolean = false
    ): File?

    /** 下載圖片 進行後續處裡 ([callback] 為處理分支) */
    suspend fun toBitmap(
        url: String?,
        callback: suspend (Bitmap?) -> Unit
    )

    /** 下載圖片至 Coil cache */
    suspend fun toCoilCache(url: String)

    companion object {
        suspend fun toCoilBitmap(
            context: Context,
            url: String
        ): Bitmap {
            return withContext(Dispatchers.IO) {
                val loader = context.imageLoader
                // Hardware bitmaps are disabled so that the returned Bitmap can be read and drawn
                // in software.
                val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
                // A failed load gives a non-success result, so this cast throws instead of
                // returning null.
                val result = loader.execute(request) as SuccessResult
                // This also throws when the decoded drawable is not a BitmapDrawable.
                return@withContext (result.drawable as BitmapDrawable).bitmap
            }
        }
        
        suspend fun toCoilCache(
            context: Context,
            url: String
        ) {
            val request = ImageRequest.Builder(context)
                .data(url)
                .build()
            // Runs on the caller's context and discards the result, since only Coil's caching side
            // effect matters.
            context.imageLoader.execute(request)
        }
    }
}

/*
 * Downloads remote images through ExternalApi into local files on the IO dispatcher. Files go to a
 * caller-given path, to a temp file decoded into a Bitmap, or to a cache file under
 * cacheDir/chat_images named by the URL's md5. toBitmap reuses toFile and then hands the decoded
 * result to a callback. toCoilCache only runs a Coil request. Null or empty URLs are logged and
 * skipped.
 */
package com.syrinia.core_repo.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil.Coil
import coil.request.ImageRequest
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.md5
import com.syrinia.core.extension.retry
import com.syrinia.core.utils.inputStreamToFile
import com.syrinia.core_repo.api.ExternalApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

class ImagePrefetchImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val dispatchers: AppCoroutineDispatchers,
    private val externalApi: ExternalApi
) : ImagePrefetch {
    /**
     * The bitmap is recycled right after the callback returns, so the callback must not keep it.
     * If the callback itself throws, it is called again with null.
     */
    override suspend fun toBitmap(url: String?, callback: suspend (Bitmap?) -> Unit) {
        if (url.isNullOrEmpty()) {
            Timber.w("url null, ignore")
            callback(null)
            return
        }

        withContext(dispatchers.io) {
            // The temp file already exists once it is created, so toFile is called with
            // overrideIfExist true; otherwise its exists check would skip the download.
            val file = File.createTempFile("tmp_icon_", ".tmp", context.cacheDir)

            // Timeouts count as failures, any other cancellation is rethrown
            val result: Result<Boolean> = try {
                toFile(url, file, true)
                // decodeFile yields null for data that is not an image, and the callback then gets
                // null while the result still counts as success.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                callback(bitmap)
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // The success value is only whether the temp file was deleted, and nothing reads
                // it.
                Result.success(file.delete())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onFailure {
                Timber.e(it, "error download image")
                file.delete()
                callback(null)
            }
        }
    }

    override suspend fun toCoilCache(url: String) {
        val request = ImageRequest.Builder(context).data(url).build()
        // The result is discarded; the request runs only to fill Coil's caches.
        Coil.imageLoader(context).execute(request)
    }

    /**
     * 指定目录下载文件，若文件存在，直接复用
     */
    override suspend fun toFile(url: String?, file: File, overrideIfExist: Boolean) {
        withContext(dispatchers.io) {
            if (url.isNullOrEmpty()) {
                Timber.w("url null, ignore")
                return@withContext
            }

            // Even an empty file that already exists counts as present here.
            if (file.exists() && !overrideIfExist) {
                Timber.d("ignore, file exist: ${file.absolutePath}")
                return@withContext
            }

            file.parentFile?.mkdirs()
            Timber.d("start to download file: ${file.absolutePath}, url $url")

            // download
            val body = retry(3) {
                externalApi.download(url)
            }
            file.inputStreamToFile(BufferedInputStream(body.byteStream(), 10240))
        }
    }

    /**
     * 参考 [toFile]，自动命名文件到缓存目录
     */
    override suspend fun toCacheFile(url: String?, overrideIfExist: Boolean): File? =
        withContext(dispatchers.io) {
            if (url.isNullOrEmpty()) {
                Timber.w("url null, ignore")
                return@withContext null
            }

            val cacheDir = File(context.cacheDir, "chat_images").apply { mkdirs() }
            // The same URL always maps to the same file name, which lets later calls reuse it.
            val file = File(cacheDir, url.md5())
            if (!overrideIfExist) {
                // Reuse depends on a non-zero length, so a missing file (length 0) or an empty
                // leftover triggers a fresh download.
                if (file.length() != 0L) {
                    Timber.d("ignore, file exist: ${file.absolutePath}, ${file.length()}")
                    return@withContext file
                }
            }

            Timber.d("start to download file: ${file.absolutePath}, url $url")

            // download
            val body = retry(3) {
                externalApi.download(url)
            }
            file.inputStreamToFile(BufferedInputStream(body.byteStream(), 10240))

            file
        }
}

/*
 * Implements audio storage on Firebase Cloud Storage. Uploads run on the IO dispatcher and write
 * to category/subCategory/tag_timestamp as audio/mpeg. They can report percent progress and return
 * the download URL. Deletion logs failures instead of throwing, but rethrows cancellation.
 */
package com.syrinia.core_repo.storage

import android.net.Uri
import com.syrinia.core.AppCoroutineDispatchers
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storageMetadata
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseAudioStorage @Inject constructor(
    private val storage: FirebaseStorage,
    private val dispatchers: AppCoroutineDispatchers
) : AudioStorage {
    private val rootReference = storage.reference

    override suspend fun getStoragePath(url: String): String {
        // Drops the leading slash, so /ai_cut/a/b becomes ai_cut/a/b.
        return storage.getReferenceFromUrl(url).path.removePrefix("/")
    }

    override suspend fun delete(url: String) {
        // An empty URL returns without touching storage.
        if (url.isEmpty()) return
        try {
            val ref = storage.getReferenceFromUrl(url)
            ref.delete().await()
        } catch (e: TimeoutCancellationException) {
            Timber.e(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override suspend fun upload(
        file: File,
        category: String,
        subCategory: String,
        tag: String,
        onProgressUpdate: ((progress: Double) -> Unit)?
    ): String {
        return withContext(dispatchers.io) {

            Timber.d("upload to $category, subCategory $subCategory, tag $tag")

            val filePath = Uri.fromFile(file)

            // The millisecond suffix gives uploads with the same tag different names when they
            // start in different milliseconds.
            val storeRef = rootReference.child(
                "$category/$subCategory/${tag}_${System.currentTimeMillis()}"
            )
            val metadata = storageMetadata {
                contentType = "audio/mpeg"
            }

            val task = storeRef.putFile(filePath, metadata)

            onProgressUpdate?.let {
                // Percent of bytes sent, e.g. 512 of 2048 bytes gives 25.0.
                task.addOnProgressListener { taskSnapshot ->
                    val progress =
                        (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount

                    onProgressUpdate.invoke(progress)
                }
            }

            // Waits for the upload, then asks the uploaded reference for its download URL, which
            // is returned as a string.
            return@withContext task.await().storage.downloadUrl.await().toString()
        }
    }
}

/*
 * Uploads media files to Firebase Storage and deletes them, implementing MediaStorage on one
 * FirebaseStorage instance. upload runs on the IO dispatcher. It stores the file under
 * category/subCategory with a timestamped name and returns the download URL. delete and
 * getStoragePath take such URLs and resolve them back to storage references.
 */
package com.syrinia.core_repo.storage

import android.net.Uri
import com.syrinia.core.AppCoroutineDispatchers
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.ktx.storageMetadata
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseMediaStorage @Inject constructor(
    private val storage: FirebaseStorage,
    private val dispatchers: AppCoroutineDispatchers
) : MediaStorage {
    private val rootReference = storage.reference

    private fun getMetadata(type: MediaStorageType): StorageMetadata =
        storageMetadata { contentType = type.mime }

    /**
     * The millisecond suffix gives repeated uploads with the same tag different names, for example
     * a/b/thumb_1700000000000.
     */
    private fun getRefName(category: String, subCategory: String, tag: String): String =
        "$category/$subCategory/${tag}_${System.currentTimeMillis()}"

    override suspend fun delete(url: String) {
        if (url.isEmpty()) return
        try {
            storage.getReferenceFromUrl(url).delete().await()
        } catch (e: TimeoutCancellationException) {
            Timber.e(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override suspend fun getStoragePath(url: String): String {
        val path = storage.getReferenceFromUrl(url).path
        // Strips the leading slash of the reference path, so /a/b/c becomes a/b/c.
        return path.removePrefix("/")
    }

    override suspend fun upload(
        file: File,
        category: String,
        subCategory: String,
        tag: String,
        type: MediaStorageType,
        onProgressUpdate: ((Double) -> Unit)?
    ): String = withContext(dispatchers.io) {
        Timber.d("upload to $category, subCategory $subCategory, tag $tag")
        val uri = Uri.fromFile(file)
        val ref = rootReference.child(getRefName(category, subCategory, tag))
        val uploadTask = ref.putFile(uri, getMetadata(type))
        if (onProgressUpdate != null) {
            // Reports the fraction of bytes sent, so 512 of 2048 gives 0.25.
            uploadTask.addOnProgressListener { snapshot ->
                onProgressUpdate(snapshot.bytesTransferred.toDouble() / snapshot.totalByteCount)
            }
        }
        val taskSnapshot = uploadTask.await()
        // A second request fetches the download URL after the upload finishes. A failure in either
        // await reaches the caller.
        taskSnapshot.storage.downloadUrl.await().toString()
    }

}

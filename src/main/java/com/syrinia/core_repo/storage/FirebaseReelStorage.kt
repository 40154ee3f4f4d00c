/*
 * Uploads reel files to Firebase Storage on the IO dispatcher and returns their download URLs,
 * optionally reporting progress as a percentage. Deletes an object by its URL, logging failures
 * rather than throwing. Also turns a download URL back into the object's bucket-relative path.
 * Every upload path ends in the current time in milliseconds, so repeated uploads with the same
 * tag get different paths.
 */
package com.syrinia.core_repo.storage

import android.net.Uri
import com.syrinia.core.AppCoroutineDispatchers
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.storageMetadata
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import se.ansman.dagger.auto.AutoBind
import timber.log.Timber

@AutoBind
class FirebaseReelStorage @Inject constructor(
        private val storage: FirebaseStorage,
        private val dispatchers: AppCoroutineDispatchers
) : ReelStorage {

    private val rootReference = storage.reference

    override suspend fun delete(url: String) {
        if (url.isEmpty()) return
        try {
            storage
                    .getReferenceFromUrl(url)
                    .delete()
                    .await()
        } catch (timeout: TimeoutCancellationException) {
            Timber.e(timeout)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override suspend fun upload(
            file: File,
            category: String,
            subCategory: String,
            tag: String,
            onProgressUpdate: ((Double) -> Unit)?
    ): String {
        return withContext(dispatchers.io) {
            Timber.d("upload to $category, subCategory $subCategory, tag $tag")
            val uri = Uri.fromFile(file)
            // For example, "reels", "user1" and "clip" at 1700 ms give "reels/user1/clip_1700".
            val path = "$category/$subCategory/${tag}_${System.currentTimeMillis()}"
            val storageRef = rootReference.child(path)
            storageRef
                    .putFile(uri, storageMetadata { })
                    .apply {
                        // The listener is attached only when a callback is given. It is attached
                        // before await so it receives updates while the transfer is running.
                        onProgressUpdate?.let {
                            addOnProgressListener { task: UploadTask.TaskSnapshot ->
                                val progress = 100.0 * task.bytesTransferred / task.totalByteCount
                                it.invoke(progress)
                            }
                        }
                    }
                    .await()
                    .storage
                    .downloadUrl
                    .await()
                    .toString()
        }
    }

    /**
     * Unlike delete, this has no empty check and no catch, so a bad URL fails in the caller. The
     * reference path's leading slash is stripped, e.g. "/reels/user1/clip_1700" becomes
     * "reels/user1/clip_1700".
     */
    override suspend fun getStoragePath(url: String): String =
            storage
                    .getReferenceFromUrl(url)
                    .path
                    .removePrefix("/")

}

/*
 * Uploads a local file to Firebase Storage and returns its download URL, and deletes a stored
 * object given that URL. Upload builds the object path from the category, the optional tag and the
 * current time in milliseconds, and runs on the IO dispatcher. Delete logs any failure instead of
 * throwing it, but still rethrows coroutine cancellation.
 */
package com.syrinia.core_repo.storage

import android.net.Uri
import com.syrinia.core.AppCoroutineDispatchers
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storageMetadata
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebasePhotoStorage @Inject constructor(
        private val storage: FirebaseStorage,
        auth: FirebaseAuth,
        private val dispatchers: AppCoroutineDispatchers
) : PhotoStorage {

    private val rootReference = storage.reference

    override suspend fun delete(url: String) {
        // An empty URL is treated as nothing stored, so the storage lookup is skipped.
        if (url.isEmpty()) return
        try {
            storage
                    .getReferenceFromUrl(url)
                    .delete()
                    .await()
        } catch (e: CancellationException) {
            // Rethrown so the caller's coroutine still cancels; without this, the Throwable catch
            // below would swallow it.
            throw e
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override suspend fun upload(
            file: File,
            category: String,
            tag: String?,
            withTimestamp: Boolean
    ): String {
        return withContext(dispatchers.io) {
            val uri = Uri.fromFile(file)
            // With category "avatars" at 1700 ms: a null tag gives "avatars/1700" whatever
            // withTimestamp is; tag "me" with withTimestamp gives "avatars/me_1700"; without it,
            // "avatars/me", which reuses the same path on every upload.
            val path = when {
                tag == null -> "$category/${System.currentTimeMillis()}"
                withTimestamp -> "$category/${tag}_${System.currentTimeMillis()}"
                else -> "$category/$tag"
            }
            val storageRef = rootReference.child(path)
            Timber.d("upload: save to $path")
            // This awaits the upload, then awaits the download URL from the snapshot's reference.
            // Unlike delete, any failure here propagates to the caller.
            storageRef
                    .putFile(uri, storageMetadata { })
                    .await()
                    .storage
                    .downloadUrl
                    .await()
                    .toString()
        }
    }
}

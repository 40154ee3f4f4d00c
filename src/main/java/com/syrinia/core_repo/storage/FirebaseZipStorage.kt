/*
 * Uploads a local file to Firebase Storage at the path category/subCategory/tag and returns its
 * download URL. It also deletes or resolves stored objects from such a URL. upload switches to the
 * IO dispatcher, can report progress as a percentage, then awaits the upload and a second request
 * for the URL.
 */
package com.syrinia.core_repo.storage

import android.net.Uri
import com.syrinia.core.AppCoroutineDispatchers
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storageMetadata
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class FirebaseZipStorage @Inject constructor(
    private val storage: FirebaseStorage,
    private val dispatchers: AppCoroutineDispatchers
) : ZipStorage {

    private val rootReference: StorageReference = storage.reference
    override suspend fun upload(
        file: File,
        category: String,
        subCategory: String,
        tag: String,
        onProgressUpdate: ((Double) -> Unit)?
    ) = withContext(dispatchers.io) {
        Timber.d("upload to $category, subCategory $subCategory, tag $tag")
        val fileUri = Uri.fromFile(file)
        val reference = rootReference.child("$category/$subCategory/$tag")
        // Every upload carries the custom metadata "human" set to "false".
        reference.putFile(fileUri, storageMetadata {
            setCustomMetadata("human", "false")
        }).apply {
            // The progress listener is only attached when a callback is given; for example, 512 of
            // 2048 bytes transferred reports 25.0.
            onProgressUpdate?.let {
                addOnProgressListener { taskSnapshot ->
                    val progress = (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
                    it(progress)
                }
            }
        }.await().let { uploadTask ->
            uploadTask.storage.downloadUrl.await().toString()
        }
    }

    override suspend fun delete(url: String) {
        // An empty URL is ignored, and failures while deleting are logged rather than thrown.
        if (url.isNotEmpty()) {
            try {
                val reference = storage.getReferenceFromUrl(url)
                reference.delete().await()
            } catch (e: TimeoutCancellationException) {
                Timber.e(e)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override suspend fun getStoragePath(url: String): String {
        val reference = storage.getReferenceFromUrl(url)
        // The reference path begins with a slash, so "/ai_cut/a/b" becomes "ai_cut/a/b".
        return reference.path.removePrefix("/")
    }

}

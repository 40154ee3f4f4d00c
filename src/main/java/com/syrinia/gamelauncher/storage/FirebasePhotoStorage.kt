package com.syrinia.gamelauncher.storage

import android.net.Uri
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.runCatchingCancellable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storageMetadata
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class FirebasePhotoStorage @Inject constructor(
    private val storage: FirebaseStorage,
    auth: FirebaseAuth,
    private val dispatchers: AppCoroutineDispatchers
) : PhotoStorage {

    private val rootReference: StorageReference = storage.reference

    override suspend fun upload(file: File, category: String, tag: String?): String {
        return withContext(dispatchers.io) {
            Timber.d("upload")
            val uri = Uri.fromFile(file)
            // Object name: "<category>/<tag>_<millis>" or "<category>/<millis>" when no tag is given
            val presetRef = rootReference.child(
                tag?.let { "$category/${it}_${System.currentTimeMillis()}" }
                    ?: "$category/${System.currentTimeMillis()}"
            )
            // Always labelled as JPEG, whatever the file holds.
            val uploadTask = presetRef.putFile(uri, storageMetadata { contentType = "image/jpeg" })
            val result = uploadTask.await()
            // The download URL is returned so that delete can later resolve it through
            // getReferenceFromUrl.
            result.storage.downloadUrl.await().toString()
        }
    }

    override suspend fun delete(url: String) {
        // Empty means nothing was stored. Other failures, such as a url this storage cannot
        // resolve, are logged and never thrown; a cancellation is passed on.
        if (url.isEmpty()) return

        runCatchingCancellable {
            val imageRef = storage.getReferenceFromUrl(url)
            imageRef.delete().await()
        }.onFailure { Timber.e(it) }
    }
}

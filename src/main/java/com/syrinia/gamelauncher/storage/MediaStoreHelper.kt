/*
 * Deletes a content URI on the IO dispatcher and suspends until the outcome is known. A direct
 * delete resumes with true. On a SecurityException it looks for a user-consent IntentSender, hands
 * the continuation out through onContinuationUpdated and launches the request, so the launcher's
 * result callback resumes it later. Without a sender it resumes with false.
 */
package com.syrinia.gamelauncher.storage

import android.content.Context
import android.app.RecoverableSecurityException
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.syrinia.core.extension.resumeIfActive
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MediaStoreHelper(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val onContinuationUpdated: (CancellableContinuation<Boolean>) -> Unit,
) {
    suspend fun delete(uri: Uri): Boolean =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val contentResolver = context.contentResolver
                try {
                    contentResolver.delete(uri, null, null)
                    continuation.resumeIfActive(true)
                } catch (e: SecurityException) {
                    // On API 30 and up a delete request is built for this URI. On API 29 the
                    // exception's recovery action is used, which is null unless it is a
                    // RecoverableSecurityException.
                    val intentSender = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            MediaStore.createDeleteRequest(contentResolver, listOf(uri)).intentSender
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                            (e as? RecoverableSecurityException)?.userAction?.actionIntent?.intentSender
                        }
                        else -> null
                    }
                    if (intentSender != null) {
                        // The continuation is stored before launch so the result callback already
                        // finds it when it fires.
                        onContinuationUpdated(continuation)
                        launcher.launch(IntentSenderRequest.Builder(intentSender).build())
                    } else {
                        continuation.resumeIfActive(false)
                    }
                }
            }
        }
}

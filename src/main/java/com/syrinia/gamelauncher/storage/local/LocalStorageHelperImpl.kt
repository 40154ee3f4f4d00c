/*
 * Deletes a content URI through the activity's content resolver and, when the platform throws a
 * SecurityException, asks the user for consent through a system intent sender, suspending until
 * the answer arrives. attach must run before the activity reaches onCreate, so that this
 * observer's onCreate can register the launcher; the delete call reads both weakActivity and
 * launcher and would fail if either were uninitialized. The pending continuation is the shared
 * state between the suspended delete call and the launcher's result callback.
 */
package com.syrinia.gamelauncher.storage.local

import android.app.Activity
import android.app.RecoverableSecurityException
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import android.os.Build.VERSION_CODES.R
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LocalStorageHelperImpl @Inject constructor() : LocalStorageHelper {

  lateinit var weakActivity: WeakReference<FragmentActivity>
  lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
  private var resultCallback: ((StorageResult) -> Unit)? = null
  /**
   * Set only while a consent request is on screen; the launcher callback resumes it and then
   * clears it.
   */
  private var pendingContinuation: CancellableContinuation<Boolean>? = null

  override fun attach(activity: FragmentActivity, storageResult: (StorageResult) -> Unit) {
    weakActivity = WeakReference(activity)
    resultCallback = storageResult
    activity.lifecycle.addObserver(this)
  }

  /**
   * Resumes true after a direct delete, and false when the activity is gone or no consent path
   * exists; otherwise it resumes with the user's answer.
   */
  override suspend fun deleteFileFromExternalStorage(uri: Uri): Boolean =
      suspendCancellableCoroutine { continuation ->
        val activity = weakActivity.get() ?: return@suspendCancellableCoroutine continuation.resume(false)
        try {
          activity.contentResolver.delete(uri, null, null)
          continuation.resume(true)
        } catch (securityException: SecurityException) {
          // The continuation is resumed once the user answers the system delete request
          pendingContinuation = continuation
          // API 30 and later build a delete request for the URI; API 29 reuses the action carried
          // by RecoverableSecurityException; older releases have no recovery path.
          val intentSender = when {
            SDK_INT >= R -> MediaStore.createDeleteRequest(activity.contentResolver, listOf(uri)).intentSender
            SDK_INT >= Q -> (securityException as? RecoverableSecurityException)?.userAction?.actionIntent?.intentSender
            else -> null
          }
          if (intentSender != null) {
            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
          } else {
            // Cleared because nothing was launched, so no callback should find this continuation.
            pendingContinuation = null
            continuation.resume(false)
          }
        }
      }

  override fun onCreate(owner: LifecycleOwner) {
    val activity = weakActivity.get() ?: return
    // Registering with an owner is allowed only before the lifecycle reaches STARTED, which is why
    // it happens in onCreate. The callback treats RESULT_OK as consent; any other code, including
    // a cancel, yields false.
    launcher = activity.activityResultRegistry.register(
        "LocalStorageHelperImpl",
        owner,
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
      pendingContinuation?.resume(result.resultCode == Activity.RESULT_OK)
      pendingContinuation = null
    }
  }
}

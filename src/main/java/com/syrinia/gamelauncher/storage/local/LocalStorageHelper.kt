/*
 * Contract for an activity-bound lifecycle observer that deletes a file by URI and suspends until
 * the outcome is known.
 */
package com.syrinia.gamelauncher.storage.local

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver

interface LocalStorageHelper : DefaultLifecycleObserver {

  fun attach(activity: FragmentActivity, storageResult: (StorageResult) -> Unit = {})

  suspend fun deleteFileFromExternalStorage(uri: Uri): Boolean
}

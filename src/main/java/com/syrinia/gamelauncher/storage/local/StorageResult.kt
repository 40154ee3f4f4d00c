/*
 * Storage outcomes: a target URI to delete, or permission denied.
 */
package com.syrinia.gamelauncher.storage.local

import android.net.Uri

sealed class StorageResult {
    data class DeleteTargetFileFromUri(val uri: Uri) : StorageResult()
    object PermissionDenied : StorageResult()
}

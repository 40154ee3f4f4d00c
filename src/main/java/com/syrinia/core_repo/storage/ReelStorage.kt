/*
 * Declares upload, path lookup and deletion for reels, with the same signatures as ZipStorage.
 */
package com.syrinia.core_repo.storage

import java.io.File

interface ReelStorage {
    suspend fun upload(
        file: File,
        category: String,
        subCategory: String,
        tag: String,
        onProgressUpdate: ((Double) -> Unit)? = null,
    ): String

    suspend fun getStoragePath(url: String): String

    suspend fun delete(url: String)

    companion object {
        const val CATEGORY_REELS = "reels"
    }
}

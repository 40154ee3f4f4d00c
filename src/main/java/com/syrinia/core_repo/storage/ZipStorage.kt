/*
 * Declares upload, path lookup and deletion for zip archives; FirebaseZipStorage implements it,
 * and its upload returns a download URL.
 */
package com.syrinia.core_repo.storage

import java.io.File

interface ZipStorage {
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
        const val CATEGORY_AI_CUT = "ai_cut"
    }
}

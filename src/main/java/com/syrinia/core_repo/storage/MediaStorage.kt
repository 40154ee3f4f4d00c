/*
 * Declares upload, path lookup and deletion for media files. By default, upload uses the audio
 * type and no progress callback, and it returns a String.
 */
package com.syrinia.core_repo.storage

import java.io.File

interface MediaStorage {
    suspend fun upload(
        file: File,
        category: String,
        subCategory: String,
        tag: String,
        type: MediaStorageType = MediaStorageType.AUDIO,
        onProgressUpdate: ((Double) -> Unit)? = null,
    ): String

    suspend fun getStoragePath(url: String): String

    suspend fun delete(url: String)

    companion object {
        const val CATEGORY_AI_CUT = "ai_cut"
        const val CATEGORY_UNI_AI_CUT = "uni_ai_cut"

    }
}

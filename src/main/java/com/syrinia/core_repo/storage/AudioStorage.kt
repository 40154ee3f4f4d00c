/*
 * Contract for audio storage addressed by URL: resolve a path, delete a file, or upload one under
 * category folders and get back a string.
 */
package com.syrinia.core_repo.storage

import java.io.File

interface AudioStorage {
    suspend fun getStoragePath(url: String): String

    suspend fun delete(url: String)

    suspend fun upload(
        file: File,
        category: String,
        subCategory: String,
        tag: String,
        onProgressUpdate: ((progress: Double) -> Unit)? = null
    ): String

    companion object {
        const val CATEGORY_AI_CUT = "ai_cut"
    }
}

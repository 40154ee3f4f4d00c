/*
 * Declares photo upload and deletion; by default, uploads have no tag and are timestamped.
 */
package com.syrinia.core_repo.storage

import java.io.File

interface PhotoStorage {
    suspend fun upload(file: File, category: String, tag: String? = null, withTimestamp: Boolean = true): String
    suspend fun delete(url: String)
}

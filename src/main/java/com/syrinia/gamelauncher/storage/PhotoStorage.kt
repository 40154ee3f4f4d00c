/*
 * Contract for uploading a file under a name and optional folder, and deleting by path.
 */
package com.syrinia.gamelauncher.storage

import java.io.File

interface PhotoStorage {
    suspend fun upload(file: File, fileName: String, folder: String? = null): String

    suspend fun delete(path: String)
}

/*
 * Declares a single call that opens a named file as an InputStream and throws
 * FileNotFoundException when the file cannot be found.
 */
package com.syrinia.core_repo.fake

import java.io.FileNotFoundException
import java.io.InputStream

interface FakeAssetManager {
    @Throws(FileNotFoundException::class)
    fun open(fileName: String): InputStream
}

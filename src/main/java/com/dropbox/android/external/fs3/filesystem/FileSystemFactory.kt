/*
 * Returns a FileSystemImpl rooted at the given directory as the FileSystem.
 */
package com.dropbox.android.external.fs3.filesystem

import java.io.File
import java.io.IOException

object FileSystemFactory {
    @Throws(IOException::class)
    fun create(root: File): FileSystem {
        return FileSystemImpl(root)
    }
}

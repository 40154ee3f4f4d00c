// Stand-in for Store4 fs3's FSFile (see FileSystemImpl): one file under the file system's root.
package com.dropbox.android.external.fs3.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class FSFile(root: File, private val pathValue: String) {
    private val file = File(root, pathValue)

    fun path(): String = pathValue

    fun exists(): Boolean = file.exists()

    fun lastModified(): Long = file.lastModified()

    /** Writes through a temporary file of its own, so a reader never sees half a record, nor two writers mix theirs. */
    fun write(source: BufferedSource) {
        file.parentFile?.mkdirs()
        val tmp = File.createTempFile(file.name, ".tmp", file.parentFile)
        tmp.sink().buffer().use { it.writeAll(source) }
        if (!tmp.renameTo(file)) {
            file.delete()
            if (!tmp.renameTo(file)) throw IOException("Can't write $pathValue")
        }
    }

    fun source(): BufferedSource {
        if (!file.exists()) throw FileNotFoundException(pathValue)
        return file.source().buffer()
    }

    fun delete() {
        if (file.exists() && !file.delete()) throw IOException("Can't delete $pathValue")
    }
}

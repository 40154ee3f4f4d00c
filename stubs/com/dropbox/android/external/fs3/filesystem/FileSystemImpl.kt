// Stand-in for Store4 fs3's FileSystemImpl (com.dropbox.android.external.fs3), which no registry here serves: the
// project's FileSystem kept as files under a root folder (field root, read by the project's app.filesystem callables).
package com.dropbox.android.external.fs3.filesystem

import app.filesystem.FileSystemCallable
import com.dropbox.android.external.fs3.RecordState
import java.io.File
import java.io.FileNotFoundException
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import okio.BufferedSource

class FileSystemImpl(root: File) : FileSystem {
    @JvmField val root: File = root

    init {
        root.mkdirs()
    }

    private fun file(path: String): FSFile = FileSystemCallable(this, path).call()

    override fun write(path: String, source: BufferedSource) = file(path).write(source)

    override fun read(path: String): BufferedSource = file(path).source()

    override fun exists(file: String): Boolean = file(file).exists()

    override fun delete(path: String) = file(path).delete()

    override fun list(path: String): Collection<String> {
        val dir = File(root, path)
        if (!dir.isDirectory) throw FileNotFoundException(path)
        return dir.walkTopDown().filter { it.isFile }.map { it.relativeTo(root).path }.toList()
    }

    override fun deleteAll(path: String) {
        File(root, path).deleteRecursively()
    }

    @ExperimentalTime
    override fun getRecordState(expirationDuration: Duration, path: String): RecordState {
        val f = file(path)
        return when {
            !f.exists() -> RecordState.MISSING
            System.currentTimeMillis() - f.lastModified() >= expirationDuration.inWholeMilliseconds -> RecordState.STALE
            else -> RecordState.FRESH
        }
    }
}

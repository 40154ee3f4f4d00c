// Stand-in for Store4 fs3's FileSystemPersister (see filesystem.FileSystemImpl): a key's record read and written as
// a file; read gives null when there is none.
package com.dropbox.android.external.fs3

import com.dropbox.android.external.fs3.filesystem.FileSystem
import okio.BufferedSource

open class FileSystemPersister<Key : Any> protected constructor(
    protected val fileSystem: FileSystem,
    protected val pathResolver: PathResolver<Key>,
) {
    private val writer = FSWriter(fileSystem, pathResolver)

    suspend fun read(key: Key): BufferedSource? {
        val path = pathResolver.resolve(key)
        return if (fileSystem.exists(path)) fileSystem.read(path) else null
    }

    suspend fun write(key: Key, raw: BufferedSource): Boolean = writer.write(key, raw)

    companion object {
        fun <Key : Any> create(fileSystem: FileSystem, pathResolver: PathResolver<Key>): FileSystemPersister<Key> =
            FileSystemPersister(fileSystem, pathResolver)
    }
}

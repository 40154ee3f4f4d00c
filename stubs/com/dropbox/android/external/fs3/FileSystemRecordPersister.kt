// Stand-in for Store4 fs3's FileSystemRecordPersister (see filesystem.FileSystemImpl): a FileSystemPersister whose
// records go stale once older than the expiration duration.
package com.dropbox.android.external.fs3

import com.dropbox.android.external.fs3.filesystem.FileSystem
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

class FileSystemRecordPersister<Key : Any> private constructor(
    fileSystem: FileSystem,
    pathResolver: PathResolver<Key>,
    private val expirationDuration: Duration,
) : FileSystemPersister<Key>(fileSystem, pathResolver) {

    @OptIn(ExperimentalTime::class)
    fun getRecordState(key: Key): RecordState =
        fileSystem.getRecordState(expirationDuration, pathResolver.resolve(key))

    companion object {
        fun <Key : Any> create(
            fileSystem: FileSystem,
            pathResolver: PathResolver<Key>,
            expirationDuration: Duration,
        ): FileSystemRecordPersister<Key> = FileSystemRecordPersister(fileSystem, pathResolver, expirationDuration)
    }
}

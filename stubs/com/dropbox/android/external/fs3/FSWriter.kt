// Stand-in for Store4 fs3's FSWriter (see filesystem.FileSystemImpl): writes a key's record; the project's
// app.fs.write.FileWriteCoroutine does the write, reading the resolver as field pathResolver.
package com.dropbox.android.external.fs3

import app.fs.write.FileWriteCoroutine
import com.dropbox.android.external.fs3.filesystem.FileSystem
import okio.BufferedSource

open class FSWriter<Key : Any>(@JvmField val fileSystem: FileSystem, @JvmField val pathResolver: PathResolver<Key>) {
    fun write(key: Key, source: BufferedSource): Boolean = FileWriteCoroutine(this, key, source).run()
}

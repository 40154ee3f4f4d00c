/*
 * Resolves the key with the writer's own path resolver, then writes the buffered source to that
 * path, returning true once the write call returns.
 */
package app.fs.write

import com.dropbox.android.external.fs3.FSWriter
import okio.BufferedSource

class FileWriteCoroutine<Key : Any>(
    private val writer: FSWriter<Key>,
    private val key: Key,
    private val source: BufferedSource,
) {
    fun run(): Boolean {
        val path = writer.pathResolver.resolve(key)
        writer.fileSystem.write(path, source)
        return true
    }
}

/*
 * Maps the stored string to a path through the resolver, then deletes that path only if the file
 * system reports that it exists.
 */
package app.fs.remove

import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.filesystem.FileSystem

class StringPathDeleteCoroutine(
    protected val resolver: PathResolver<String>,
    private val path: String,
    private val fileSystem: FileSystem,
) {

    fun run() {
        val path = resolver.resolve(path)
        if (fileSystem.exists(path)) {
            fileSystem.delete(path)
        }
    }
}
